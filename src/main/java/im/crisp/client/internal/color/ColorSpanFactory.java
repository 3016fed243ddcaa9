package im.crisp.client.internal.color;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import props.RenderProps;

import render.PropertyKey;
import render.RenderConfig;
import render.SpanFactory;
import render.SpanProps;

/**
 * Span factory creating a {@link ForegroundColorSpan} from the color stored in the render props,
 * or from the fallback color when none is set.
 */
public final class ColorSpanFactory implements SpanFactory {
    private final int fallbackColor;

    public ColorSpanFactory(int fallbackColor) {
        this.fallbackColor = fallbackColor;
    }

    @NonNull
    @Override
    public Object getSpans(@NonNull RenderConfig renderConfig, @NonNull SpanProps spanProps) {
        PropertyKey colorKey = ColorKeys.COLOR_KEY;
        Object def = Integer.valueOf(fallbackColor);
        RenderProps renderProps = (RenderProps) spanProps;

        // Throws NullPointerException here if the key is null, before any lookup.
        colorKey.getClass();
        Object res = renderProps.values.get(colorKey);
        // A missing value keeps the fallback color. A stored value that is not an Integer makes
        // the cast below throw ClassCastException.
        if (res != null) {
            def = res;
        }
        return new ForegroundColorSpan(((Integer) def).intValue());
    }
}
