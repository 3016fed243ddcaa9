/*
 * Builds the span for one image by reading the destination, in-link flag and video flag that
 * ImageVisitor stored in the render props, and wrapping a RoundedImageDrawable in an
 * AsyncDrawableSpan. The play button drawable and the 4 dp padding are resolved once in the
 * constructor and shared by every span the factory makes.
 */
package im.crisp.client.internal.image;

import OooOoo0.o000OOo0_2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import im.crisp.client.internal.util.ResourceUtils;

import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.OooOOOO_2;
import io.noties.markwon.image.o000oOoO_2;

import app.text.o00oO0o;

import o000Oo0o.o00Ooo_2;
import o000Oo0o.o0O0O00;

public final class ImageSpansFactory extends o000oOoO_2 {
    private final int padding;
    private final BitmapDrawable playButton;

    public ImageSpansFactory(@NonNull Context context) {
        super(0);
        this.padding = ResourceUtils.dpToPx(context, 4);

        int playButtonResId = ResourceUtils.getDrawableId(context, "crisp_play_button");
        // A resource id of 0 is treated as missing and leaves playButton null.
        this.playButton = playButtonResId != 0 ? (BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), playButtonResId, null) : null;
    }

    @Override
    @NonNull
    public Object getSpans(@NonNull o00Ooo_2 props, @NonNull o0O0O00 state) {
        o00oO0o theme = props.OooO00o;
        String destination = (String) OooOOOO_2.OooO00o.OooO00o(state);
        o000OOo0_2 renderProps = (o000OOo0_2) state;
        // ImageVisitor passes null for this key just before calling here; any other value ends the
        // call with a ClassCastException.
        if (renderProps.OooO00o.get(OooOOOO_2.OooO0OO) != null) {
            throw new ClassCastException();
        }
        Boolean isVideo = (Boolean) renderProps.OooO00o.get(ImageProps.IMAGE_IS_VIDEO);
        BitmapDrawable playButton = this.playButton;
        // The 4 dp padding goes into the drawable's radius slot, so images get 4 dp corners;
        // isVideo may still be null here, and the drawable reads null as false.
        RoundedImageDrawable drawable = new RoundedImageDrawable(destination, props.OooO0O0, props.OooO0o, null, padding, isVideo, playButton);
        Object inLinkValue = renderProps.OooO00o.get(OooOOOO_2.OooO0O0);
        // A missing in-link value counts as false.
        boolean inLink = (Boolean) (inLinkValue != null ? inLinkValue : Boolean.FALSE);
        return new AsyncDrawableSpan(theme, drawable, inLink);
    }
}
