/*
 * Immutable outcome of one HTTP attempt: status code, optional redirect location and a retry
 * delay.
 */
package app.dispatch;

import java.net.URL;

public final class HttpResult {
    public final int responseCode;
    public final long retryDelay;
    public final URL location;

    public HttpResult(int responseCode, URL url, long retryDelay) {
        this.responseCode = responseCode;
        this.location = url;
        this.retryDelay = retryDelay;
    }
}
