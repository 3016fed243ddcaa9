/*
 * Markdown plugin that applies a primary and an accent color to the text theme. It routes both
 * image node kinds to one shared visitor and one shared span factory. The context is held weakly
 * and read only while span factories are configured, and the render config's image size resolver
 * is replaced with ImageConfiguration.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.OooOO0_2;

import im.crisp.client.internal.image.ImageConfiguration;
import im.crisp.client.internal.image.ImageNode;
import im.crisp.client.internal.image.ImageSpansFactory;
import im.crisp.client.internal.image.ImageVisitor;

import java.lang.ref.WeakReference;

import text.ThemeBuilder;

import render.Plugin;
import render.RenderConfigBuilder;
import render.SpansFactory;
import render.VisitorBuilder;

import node.MarkdownImage;

/**
 * Markdown plugin configuring theme colors and image handling.
 */
public final class ThemePlugin extends Plugin {
    @NonNull
    public static ThemePlugin createDefault(@NonNull Context context) {
        // -1 as a color int is opaque white (0xFFFFFFFF), so the default uses white for primary
        // and accent and a translucent white tint.
        return new ThemePlugin(context, -1, -1);
    }

    @NonNull
    public static ThemePlugin create(@NonNull Context context, @ColorInt int holder, @ColorInt int linkColor) {
        return new ThemePlugin(context, holder, linkColor);
    }

    /**
     * Weak reference so the plugin does not keep the context alive; get() can return null once the
     * context is collected, and that null is then passed to ImageSpansFactory.
     */
    private final WeakReference<Context> contextRef;
    @ColorInt
    private final int primaryColor;
    @ColorInt
    private final int accentColor;
    @ColorInt
    private final int translucentColor;

    /**
     * type is the primary color and laststatusState the accent used for links; both keep their
     * alpha as given.
     */
    public ThemePlugin(@NonNull Context context, @ColorInt int type, @ColorInt int laststatusState) {
        super();
        this.contextRef = new WeakReference<>(context);
        this.primaryColor = type;
        this.accentColor = laststatusState;
        // Primary color at alpha 51/255 (20%); for example, type 0xFF1972F5 gives 0x331972F5, the
        // background for code, quotes and tables.
        this.translucentColor = Color.argb(51, Color.red(type), Color.green(type), Color.blue(type));
    }

    @Override
    public void configureConfiguration(@NonNull RenderConfigBuilder builder) {
        // This overwrites any resolver set by earlier plugins, and a plugin configured later can
        // still replace it.
        builder.imageSizeResolver = new ImageConfiguration();
    }

    @Override
    public void configureSpansFactory(@NonNull SpansFactory builder) {
        final Context context = this.contextRef.get();
        final ImageSpansFactory imageSpansFactory = new ImageSpansFactory(context);
        // The builder must be an OooOO0_2 or the cast throws ClassCastException; both image node
        // classes share one factory instance.
        final OooOO0_2 spansBuilder = (OooOO0_2) builder;

        spansBuilder.OooO0O0(MarkdownImage.class, imageSpansFactory);
        spansBuilder.OooO0O0(ImageNode.class, imageSpansFactory);
    }

    @Override
    public void configureTheme(@NonNull ThemeBuilder builder) {
        // Rule height 0 replaces the density-based rule height that the renderer factory sets
        // before plugins run.
        builder.ruleHeight = 0;
        builder.linkColor = this.accentColor;
        builder.codeBackgroundColor = this.translucentColor;
        builder.codeColor = this.primaryColor;
        builder.quoteBackground = this.translucentColor;
        builder.blockColor = this.primaryColor;
        builder.tableBackground = this.translucentColor;
    }

    @Override
    public void configureVisitor(@NonNull VisitorBuilder builder) {
        final ImageVisitor imageVisitor = new ImageVisitor();
        final OooOO0_2 visitorBuilder = (OooOO0_2) builder;

        // Markdown images and ImageNode values are handled by the same visitor instance.
        visitorBuilder.OooO00o(MarkdownImage.class, imageVisitor);
        visitorBuilder.OooO00o(ImageNode.class, imageVisitor);
    }
}
