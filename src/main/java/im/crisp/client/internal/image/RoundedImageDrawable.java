/*
 * A drawable for a loaded image that clips its result to a rounded rectangle and, for videos,
 * draws a play icon on top. Loading belongs to the superclass: draw does nothing until hasResult()
 * is true, then paints getResult() into the clipped canvas on each call.
 */
package im.crisp.client.internal.image;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.image.OooO0O0_2;
import io.noties.markwon.image.OooO0OO_2;
import io.noties.markwon.image.OooOo_2;
import io.noties.markwon.image.Oooo000_2;

final class RoundedImageDrawable extends OooO0O0_2 {

    private final int radius;
    private final boolean isVideo;
    private final BitmapDrawable playIcon;

    public RoundedImageDrawable(@NonNull String destination,
                                @NonNull OooO0OO_2 sizeResolver,
                                @NonNull Oooo000_2 resultListener,
                                @Nullable OooOo_2 apiKey,
                                int radius,
                                @Nullable Boolean isVideo,
                                @NonNull BitmapDrawable playIcon) {
        super(destination, sizeResolver, resultListener);
        this.radius = radius;
        // A null isVideo counts as false.
        this.isVideo = isVideo != null && isVideo;
        this.playIcon = playIcon;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (hasResult()) {
            Rect bounds = getBounds();
            Path clippingPath = new Path();
            // bounds.width() and bounds.height() serve as the right and bottom edges, with radius
            // for both corner radii; bounds 0,0,200,100 and radius 8 give a 200 by 100 clip with 8
            // px corners.
            clippingPath.addRoundRect(new RectF(bounds.left, bounds.top, bounds.width(), bounds.height()),
                    radius,
                    radius,
                    Path.Direction.CW
            );
            canvas.clipPath(clippingPath);
            Drawable result = getResult();

            if (isVideo) {
                // The icon is centred and given the image's bounds, then stacked above the result
                // in a LayerDrawable so both are drawn in one pass; the result takes this
                // drawable's callback so its invalidations reach the same host.
                playIcon.setGravity(Gravity.CENTER);
                playIcon.setBounds(getBounds());
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{result, playIcon});
                result.setCallback(getCallback());
                layerDrawable.draw(canvas);
            } else {
                result.draw(canvas);
            }
        }
    }
}
