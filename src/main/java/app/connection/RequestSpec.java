package app.connection;

import app.info.ConnectionInfo;

/**
 * Immutable value holding a target ClientInfo, integer flags and ConnectionInfo options.
 */
public final class RequestSpec {
    public final ClientInfo target;
    public final int flags;
    public final ConnectionInfo options;

    public RequestSpec(ClientInfo target, int flags, ConnectionInfo options) {
        this.target = target;
        this.flags = flags;
        this.options = options;
    }
}
