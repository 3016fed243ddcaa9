/*
 * Resolves a tapped link by passing the view's context and the link string to UrlUtils.openUrl.
 */
package im.crisp.client.internal.link;

import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.util.UrlUtils;

import o000Oo0o.o0OoOo0_2;

public final class LinkResolver implements o0OoOo0_2 {
    @Override
    public void resolve(@NonNull View view, @NonNull String link) {
        UrlUtils.openUrl(view.getContext(), link);
    }
}
