/*
 * Base class for a call run against an ApiRequest. Subclasses report whether the request supports
 * them and which features it needs, deliver failures as a Status or a RuntimeException, and do
 * their work in runTask, which may throw DeadObjectException.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.api.ApiKey;

public abstract class ApiCall {
    /**
     * Set once by the constructor; UnregisterTask passes 4.
     */
    public final int version;

    public ApiCall(int i) {
        this.version = i;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, then ": ",
     * then its localized message. String.valueOf turns a null message into the text "null" when
     * sizing the builder, and append does the same in the text.
     */
    public static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length()).append(simpleName).append(": ").append(localizedMessage).toString(), null, null);
    }

    public abstract boolean isSupported(ApiRequest apiRequest);

    public abstract Feature[] getRequiredFeatures(ApiRequest apiRequest);

    public abstract void setFailedResult(Status status);

    public abstract void setFailure(RuntimeException runtimeException);

    public abstract void notifyDisconnected(ApiKey resultHandler, boolean z);

    public abstract void runTask(ApiRequest apiRequest) throws DeadObjectException;
}
