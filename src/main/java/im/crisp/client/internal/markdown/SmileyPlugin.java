/*
 * Wires smiley and colour support into rendering: configureParser adds MarkdownParserPlugin,
 * configureVisitor and configureSpansFactory register ColorVisitor and ColorSpanFactory for
 * ColorNode, and configureConfiguration sets LinkResolver. Smileys come from SmileyTextListener,
 * which configure registers on the core plugin. processMarkdown stores the trimmed markdown length
 * that the listener later passes to SmileyUtils, and each text callback then pushes one span per
 * smiley found.
 */
package im.crisp.client.internal.markdown;

import OooOoo0.o000OOo0_2;

import android.content.Context;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.bumptech.glide.OooOO0_2;
import com.google.common.reflect.MultiRoleImpl;
import com.google.firebase.messaging.o00O0O_2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;

import im.crisp.client.internal.color.ColorNode;
import im.crisp.client.internal.color.ColorProps;
import im.crisp.client.internal.color.ColorSpanFactory;
import im.crisp.client.internal.link.LinkResolver;
import im.crisp.client.internal.smiley.SmileySpan;
import im.crisp.client.internal.smiley.SmileyUtils;

import app.text.o00Oo0_2;

import o000Oo0o.o000000_2;
import o000Oo0o.o00000_2;
import o000Oo0o.o000oOoO_2;
import o000Oo0o.o00oO0o;
import o000Oo0o.o0OO00O;
import o000Oo0o.o0ooOOo_2;
import o000Oo0o.oo0o0Oo_2;

import o000ooO0.OooOo00_2;

import o000oooo.o000O00O;

/**
 * Integration plugin for inserting smiley in markdown content
 */
public final class SmileyPlugin extends o000oOoO_2 {

    /**
     * Size handed to ColorSpanFactory; -1 when a factory method without a size is used.
     */
    private int smileySize;
    /**
     * Passed to MarkdownParserPlugin, where it decides whether images get wrapped in links.
     */
    private final boolean colorEnabled;
    private final SmileyTextListener textListener;

    private SmileyPlugin(@NonNull Context context, int smileySize, boolean colorEnabled) {
        this.textListener = new SmileyTextListener(context);
        this.smileySize = smileySize;
        this.colorEnabled = colorEnabled;
    }

    @NonNull
    public static SmileyPlugin create(@NonNull Context context) {
        return new SmileyPlugin(context, -1, false);
    }

    @NonNull
    public static SmileyPlugin createWithSize(@NonNull Context context, int smileySize) {
        return new SmileyPlugin(context, smileySize, false);
    }

    @NonNull
    public static SmileyPlugin createWithSizeAndColor(@NonNull Context context, int smileySize, boolean colorEnabled) {
        return new SmileyPlugin(context, smileySize, colorEnabled);
    }

    @NonNull
    public static SmileyPlugin createWithColor(@NonNull Context context, boolean colorEnabled) {
        return new SmileyPlugin(context, -1, colorEnabled);
    }

    private void registerListener(final o00Oo0_2 plugin) {
        plugin.OooO00o.add(textListener);
    }

    @Override
    public void configure(@NonNull o00oO0o registry) {
        final o00Oo0_2 plugin = (o00Oo0_2) ((MultiRoleImpl) registry).requireCorePlugin();
        registerListener(plugin);
    }

    @NonNull
    @Override
    public String processMarkdown(@NonNull String markdown) {
        // Leading and trailing whitespace is not counted, so for "  hi :)  " the listener receives
        // 5.
        textListener.advance(markdown.trim().length());
        return super.processMarkdown(markdown);
    }

    @Override
    public void configureConfiguration(@NonNull o000Oo0o.o00Oo0_2 builder) {
        builder.OooO0Oo = new LinkResolver();
    }

    @Override
    public void configureVisitor(@NonNull o000Oo0o.o0OOO0o visitorBuilder) {
        ColorVisitor colorVisitor = new ColorVisitor();
        ((OooOO0_2) visitorBuilder).OooO00o(ColorNode.class, colorVisitor);
    }

    @Override
    public void configureParser(@NonNull o000O00O parserBuilder) {
        Set<OooOo00_2> markdownParserPlugins = Collections.singleton(MarkdownParserPlugin.create(colorEnabled));
        parserBuilder.OooO00o(markdownParserPlugins);
    }

    @Override
    public void configureSpansFactory(@NonNull o0ooOOo_2 factory) {
        ColorSpanFactory colorSpanFactory = new ColorSpanFactory(smileySize);
        ((OooOO0_2) factory).OooO0O0(ColorNode.class, colorSpanFactory);
    }

    public static void visitColor(o00O0O_2 visitor, ColorNode colorNode) {
        applyColorNode(visitor, colorNode);
    }

    /**
     * Records the output length, visits the node's children and stores the node's colour under
     * ColorProps.COLOR. It then calls OooOO0 with the node and that start length, following the
     * same record-then-visit order that ImageVisitor uses before applying its span.
     */
    private static void applyColorNode(o0OO00O visitor, ColorNode colorNode) {
        o00O0O_2 visitorImpl = (o00O0O_2) visitor;
        final int length = visitorImpl.OooO0oo();
        visitorImpl.OooOO0o(colorNode);
        oo0o0Oo_2 colorKey = ColorProps.COLOR;
        Integer color = colorNode.getColor();
        colorKey.OooO0O0((o000OOo0_2) visitorImpl.OooO0O0, color);
        visitorImpl.OooOO0(colorNode, length);
    }

    /**
     * Turns each text callback into smiley image spans. It holds the context weakly, so once the
     * context has been collected no spans are added; position is whatever processMarkdown stored
     * last.
     */
    public static final class SmileyTextListener implements o000Oo.o00O0O_2 {
        private int position;
        private final WeakReference<Context> contextRef;

        private SmileyTextListener(@NonNull Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        /**
         * Each call overwrites the stored value rather than adding to it.
         */
        public void advance(int position) {
            this.position = position;
        }

        @Override
        public void onTextAdded(@NonNull o0OO00O visitor, @NonNull String text, int start) {
            o00O0O_2 visitorImpl = (o00O0O_2) visitor;
            o00000_2 builder = (o00000_2) visitorImpl.OooO0OO;
            Context context = contextRef.get();
            if (context != null) {
                // Offsets from SmileyUtils are relative to the added text, so start is added to
                // them: text added at 10 with a smiley at 2 to 4 yields a span from 12 to 14.
                for (SmileySpan smileySpan : SmileyUtils.getSmileySpans(context, text, position)) {
                    ImageSpan imageSpan = smileySpan.getSpan();
                    o000000_2 span = new o000000_2(imageSpan,
                            start + smileySpan.getStart(),
                            start + smileySpan.getEnd(),
                            smileySpan.getFlags()
                    );

                    // Spans are pushed onto builder.OooO0O0 with the flags that SmileyUtils chose.
                    builder.OooO0O0.push(span);
                }
            }
        }
    }
}
