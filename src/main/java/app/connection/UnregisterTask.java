/*
 * ApiCall with version 4 that completes a TaskCompletionSource. runTask calls unregister, which
 * sets the result to FALSE, and any failure is routed to the same source. isSupported returns
 * false and getRequiredFeatures returns null, unless the request's clients map holds a value under
 * the null key; in that case both throw ClassCastException.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.tasks.TaskCompletionSource;

import app.api.ApiKey;

public final class UnregisterTask extends ApiCall {

    public final TaskCompletionSource callback;

    public UnregisterTask(TaskCompletionSource source) {
        super(4);
        callback = source;
    }

    @Override
    public final boolean isSupported(ApiRequest request) {
        if (request.clients.get(null) != null) {
            throw new ClassCastException();
        }

        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiRequest request) {
        if (request.clients.get(null) != null) {
            throw new ClassCastException();
        }

        return null;
    }

    @Override
    public final void setFailedResult(Status status) {
        // Wraps the Status in an ApiException so the task fails carrying that status.
        callback.setException(new ApiException(status));
    }

    @Override
    public final void setFailure(RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void notifyDisconnected(ApiKey apiKey, final boolean flag) {
    }

    @Override
    public final void runTask(ApiRequest request) throws DeadObjectException {
        // A DeadObjectException fails the callback and is then rethrown so the caller sees the
        // dead connection. Other RemoteExceptions only fail the callback. RuntimeExceptions,
        // including the ClassCastException from unregister, are set on the callback directly.
        try {
            // Lets the checked remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            unregister(request);
        } catch (DeadObjectException e) {
            setFailedResult(ApiCall.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedResult(ApiCall.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            callback.setException(e3);
        }
    }

    public final void unregister(ApiRequest request) {
        // Removes any entry stored under the null key. If one was there, it throws, and runTask
        // turns that into a failed callback.
        if (request.clients.remove(null) != null) {
            throw new ClassCastException();
        }

        callback.trySetResult(Boolean.FALSE);
    }
}
