/*
 * Runnable that carries one of two deferred jobs, chosen by which constructor built it: delivering
 * a ConnectionResult to a ClientState, or expiring a PendingRequest held by a ConnectionManager.
 * The kind field records that choice, and run dispatches on it, casting payload and target back to
 * the types that constructor stored.
 */
package app.connection;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO00o_2;

import messaging.ConnectionManager;
import messaging.PendingRequest;

public final class CallbackTask implements Runnable {
    /**
     * 0 when built from a ClientState, 1 when built from a ConnectionManager.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public CallbackTask(ConnectionManager manager, PendingRequest request) {
        this.kind = 1;
        this.payload = manager;
        this.target = request;
    }

    public CallbackTask(ClientState state, ConnectionResult result) {
        this.kind = 0;
        this.target = state;
        this.payload = result;
    }

    // kind 0 delivers a connection result, any other kind times out a pending request
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CallbackTask.handleConnectionResult((ClientState) target, (ConnectionResult) payload);
                break;
            default:
                CallbackTask.handleTimeout((ConnectionManager) payload, (PendingRequest) target);
                break;
        }
    }

    private static void handleConnectionResult(ClientState clientState, ConnectionResult connectionResult) {
        // Does nothing when the owner's slots map has no entry for this client's key.
        SlotState cachedResult = ((SlotState) clientState.owner.slots.get(clientState.key));
        if (cachedResult != null) {
            // A zero OooO0O0 takes the ready path; any other value goes straight to the slot's
            // onComplete.
            if ((connectionResult.OooO0O0 == 0) == true) {
                clientState.ready = true;
                OooO00o_2 cacheFetchTask = clientState.client;
                if (cacheFetchTask.OooOO0O()) {
                    if (clientState.ready != false && clientState.callback != null) {
                        cacheFetchTask.OooO0o(clientState.callback, clientState.extras);
                    }
                } else {
                    try {
                        cacheFetchTask.OooO0o(null, cacheFetchTask.OooO00o());
                    } catch (SecurityException e) {
                        cacheFetchTask.OooO0O0("Failed to get service from broker.");
                        cachedResult.onComplete(new ConnectionResult(10), null);
                    }
                }
            } else {
                cachedResult.onComplete(connectionResult, null);
            }
        }
    }

    private static void handleTimeout(ConnectionManager slot, PendingRequest pendingResponse) {
        int requestId = pendingResponse.requestId;
        // Lookup and removal happen under the manager's lock; if the id is no longer pending, the
        // timeout does nothing.
        synchronized (slot) {
            PendingRequest pending = (PendingRequest) slot.pendingResponses.get(requestId);
            if (pending != null) {
                slot.pendingResponses.remove(requestId);
                // Fails the request with zzt code 3 and the timeout message, then lets the manager
                // check whether it is idle.
                pending.setException(new zzt(3, "Timed out waiting for response", null));
                slot.notifyIfIdle();
            }
        }
    }
}
