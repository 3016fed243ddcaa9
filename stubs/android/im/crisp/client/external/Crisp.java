/*
 * Both calls ignore their Context, and a reset keeps the website id.
 */
package im.crisp.client.external;

import android.content.Context;

/**
 * Stand-in for the Crisp support-chat SDK (im.crisp:crisp-sdk, not served by any registry here). A chat
 * service is not rebuilt: it keeps the website id the app configures and starts a new, empty chat
 * session when the app resets it.
 */
public final class Crisp {
    private static String websiteId;
    private static int session;

    private Crisp() {
    }

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }

    static String getWebsiteId() {
        return websiteId;
    }

    public static void resetChatSession(Context context) {
        session++;
    }
}
