/*
 * Supplies the span for underline nodes. getSpans ignores its configuration and properties and
 * returns a new UnderlineSpan on each call, so nodes never share a span instance.
 */
package im.crisp.client.internal.markdown;

import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import render.NodeSpanFactory;
import render.RenderConfiguration;
import render.RenderProperties;

/**
 * The type UnderlineSpanFactory.
 *
 * SpanFactory to render +UnderlineSpan+ for UnderlineNode.
 */
final class UnderlineSpanFactory implements NodeSpanFactory {
    @Override
    @NonNull
    public Object getSpans(@NonNull RenderConfiguration visitor, @NonNull RenderProperties props) {
        return new UnderlineSpan();
    }
}
