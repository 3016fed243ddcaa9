/*
 * Forwards foreground changes to the owning ApiManager's handler as message 1, boxing the flag as
 * the message object.
 */
package app.connection;

public final class ServiceStateNotifier implements BackgroundStateListener {
    public final ApiManager owner;

    public ServiceStateNotifier(ApiManager slot) {
        this.owner = slot;
    }

    @Override
    public final void onForegroundChanged(boolean state) {
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
