/*
 * Image target that receives Glide-loaded drawables; the base class takes the view and an optional
 * shimmer layout, while this class clears the view and places the result. A DrawableImageView gets
 * a raw bitmap when the drawable wraps one and the drawable itself otherwise, and any other image
 * view gets setImageDrawable.
 */
package im.crisp.client.internal.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.internal.target.BaseImageTarget;
import im.crisp.client.internal.widget.DrawableImageView;

/**
 * Image target that sets the loaded drawable on an image view, with an optional {@link ShimmerFrameLayout}.
 */
public final class ShimmerImageTarget extends BaseImageTarget {

    public ShimmerImageTarget(@NonNull AppCompatImageView view) {
        super(view);
    }

    public ShimmerImageTarget(@NonNull AppCompatImageView view, @Nullable ShimmerFrameLayout shimmerFrameLayout) {
        super(view, shimmerFrameLayout);
    }

    @Override
    public void onClear(@NonNull AppCompatImageView view) {
        // Removes the previous image so the view shows nothing once the load is cleared.
        view.setImageDrawable(null);
    }

    @Override
    public void onResourceReady(@NonNull AppCompatImageView view, @NonNull Drawable resource) {
        if (view instanceof DrawableImageView) {
            DrawableImageView drawableImageView = (DrawableImageView) view;
            // Bitmap-backed drawables are unwrapped so the custom view gets the bitmap itself; a
            // drawable that is not a BitmapDrawable, such as a vector drawable, goes to
            // setDrawable instead.
            if (resource instanceof BitmapDrawable) {
                drawableImageView.setBitmap(((BitmapDrawable) resource).getBitmap());
            } else {
                drawableImageView.setDrawable(resource);
            }
        } else {
            view.setImageDrawable(resource);
        }
    }
}
