/*
 * Unlike the SDK's chat screen, nothing loads or sends; an unset id shows as blank text.
 */
package im.crisp.client.external;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Crisp support-chat SDK's chat screen (im.crisp:crisp-sdk, not served by any registry
 * here): a plain screen that shows the website id the app configured; no chat service is rebuilt.
 */
public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(Crisp.getWebsiteId() == null ? "" : Crisp.getWebsiteId());
        setContentView(text);
    }
}
