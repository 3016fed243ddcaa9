/*
 * Abstract client base that hands null to BaseApiClient and exposes a mutable ClientState
 * reference.
 */
package app.connection;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.OooO0o_2;

import app.client.BaseApiClient;

public abstract class ClientBase extends BaseApiClient implements OooO0OO_2, OooO0o_2 {

    public ClientState client;

    protected ClientBase() {
        super(null);
    }

}
