/*
 * Callback that receives true when the app moves to the background and false when it returns.
 */
package app.connection;

public interface ForegroundListener {
    void onForegroundChanged(boolean background);
}
