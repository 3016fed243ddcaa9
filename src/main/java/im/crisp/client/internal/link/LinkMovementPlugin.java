/*
 * Plugin that sets a LinkMovementMethod built for the given view on each TextView after its text
 * is set, together with a transparent highlight colour. In configure it sets OooO0O0 to true on
 * the core plugin taken from the registry. Instances are made only through create.
 */
package im.crisp.client.internal.link;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.reflect.MultiRoleImpl;

import app.text.o00Oo0_2;

import o000Oo0o.o000oOoO_2;
import o000Oo0o.o00oO0o;

public final class LinkMovementPlugin extends o000oOoO_2 {
    @NonNull
    private final LinkMovementMethod movementMethod;

    private LinkMovementPlugin(@NonNull View view) {
        this.movementMethod = new LinkMovementMethod(view);
    }

    @NonNull
    public static LinkMovementPlugin create(@NonNull View view) {
        return new LinkMovementPlugin(view);
    }

    @Override
    public void afterSetText(@NonNull TextView textView) {
        // A transparent highlight colour keeps a tapped link from being painted with the default
        // selection background.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(movementMethod);
    }

    @Override
    public void configure(@NonNull o00oO0o registry) {
        o00Oo0_2 textPlugin = (o00Oo0_2) ((MultiRoleImpl) registry).requireCorePlugin();
        textPlugin.OooO0O0 = true;
    }
}
