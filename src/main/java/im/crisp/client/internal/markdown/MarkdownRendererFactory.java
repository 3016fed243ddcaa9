/*
 * Builds a Markdown renderer for a chat text view in fixed stages. First it derives image and text
 * themes from the primary color and screen density, then assembles a plugin list. Each plugin then
 * configures the parser, theme, render config, visitors and span factories. Defaults fill any
 * renderer slot no plugin set, and a parser is wired from the collected factories. The result
 * bundles parser, visitor and plugins.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.OooOO0O_2;
import com.bumptech.glide.OooOO0_2;
import com.google.common.reflect.MultiRoleImpl;

import im.crisp.client.internal.link.LinkMovementPlugin;

import io.noties.markwon.image.OooO_2;
import io.noties.markwon.image.Oooo0_2;
import io.noties.markwon.image.o0OoOo0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.PlaybackSpeeds;
import text.TextPlugin;
import text.ThemeBuilder;

import render.MarkdownRenderer;
import render.MarkdownVisitor;
import render.Plugin;
import render.RenderConfig;
import render.RenderConfigBuilder;

import style.ImageTheme;

import extra.ExtraPlugin;

import parser.ParserBuilder;
import parser.ParserRegistry;

import resolver.DefaultLinkResolver;

import app.connection.PendingDialog;

import api.ApiKey;

/**
 * Factory for creating a configured {@link MarkdownVisitor}.
 */
public final class MarkdownRendererFactory {

    /**
     * Creates a new {@link MarkdownVisitor} using the primary color
     * as a colored outline for the images.
     *
     * @param context   Android context
     * @param textView  TextView for which the Markdown will be set
     * @param holder    Primary color
     * @param linkColor Color of the link
     * @return Configured Markdown renderer
     */
    public static MarkdownVisitor build(@NonNull Context context, @NonNull View textView, @ColorInt int holder, @ColorInt int linkColor) {
        // Only the RGB channels of the primary color are kept; alpha is replaced below, so every
        // tint follows the hue even when holder is transparent.
        final int red = Color.red(holder);
        final int green = Color.green(holder);
        final int blue = Color.blue(holder);

        final float density = context.getResources().getDisplayMetrics().density;
        final ImageTheme imageTheme = new ImageTheme();

        imageTheme.strokeWidth = -1;
        // Dp to pixel conversion with +0.5f rounding; at density 2.0, 4dp gives (int) 8.5 = 8 px
        // and 1dp gives (int) 2.5 = 2 px.
        imageTheme.cornerRadius = (int) (4 * density + 0.5f);
        imageTheme.strokeWidth = (int) (1 * density + 0.5f);

        // Alpha 0 makes the fill fully transparent, while stroke at 38/255 (about 15%) and ripple
        // at 64/255 (about 25%) keep the outline faint.
        imageTheme.fillColor = Color.argb(0, red, green, blue);
        imageTheme.strokeColor = Color.argb(38, red, green, blue);
        imageTheme.rippleColor = Color.argb(64, red, green, blue);

        // Separate copy for the second image plugin, so later changes to one theme object do not
        // reach the other.
        final ImageTheme imageThemeMessage = new ImageTheme();
        imageThemeMessage.cornerRadius = imageTheme.cornerRadius;
        imageThemeMessage.rippleColor = imageTheme.rippleColor;
        imageThemeMessage.strokeWidth = imageTheme.strokeWidth;
        imageThemeMessage.fillColor = imageTheme.fillColor;
        imageThemeMessage.strokeColor = imageTheme.strokeColor;

        // Add plugins
        final List<Plugin> plugins = new ArrayList<>(3);
        final TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        // Eight plugins are added; ThemePlugin gets both colors, and o0OoOo0_2 is added twice,
        // once without and once with the copied image theme.
        plugins.add(UnderlinePlugin.create());
        plugins.add(SmileyPlugin.createWithSize(context, holder));
        plugins.add(LinkMovementPlugin.create(textView));
        plugins.add(new TextPlugin());
        plugins.add(new o0OoOo0_2());
        plugins.add(ThemePlugin.create(context, holder, linkColor));
        plugins.add(new ExtraPlugin());
        plugins.add(new o0OoOo0_2(imageThemeMessage));

        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Each plugin goes through configurePlugin in insertion order, and the plugin list used
        // from here on is read back from OooO0OO rather than from plugins.
        final MultiRoleImpl pluginFactory = new MultiRoleImpl(plugins);
        final int pluginCount = plugins.size();
        for (int i = 0; i < pluginCount; i++) {
            pluginFactory.configurePlugin(plugins.get(i));
        }

        final List<Plugin> listPlugins = (ArrayList<Plugin>) pluginFactory.OooO0OO;

        // Create parser, theme and configuration builders, then let every plugin configure them
        final ParserBuilder parserBuilder = new ParserBuilder();
        final RenderConfigBuilder configBuilder;
        final OooOO0_2 visitorBuilder;
        final OooOO0_2 spansFactoryBuilder;

        final float density2 = context.getResources().getDisplayMetrics().density;
        final ThemeBuilder themeBuilder = new ThemeBuilder();

        themeBuilder.ruleHeight = -1;
        themeBuilder.listIndent = -1;

        // Same dp rounding; at density 3.0 the 24dp list item indent is (int) 72.5 = 72 px and the
        // 1dp rule height is (int) 3.5 = 3 px.
        themeBuilder.blockMargin = (int) (8 * density2 + 0.5f);
        themeBuilder.listItemIndent = (int) (24 * density2 + 0.5f);
        themeBuilder.headingMargin = (int) (4 * density2 + 0.5f);
        themeBuilder.codeBlockPadding = (int) (1 * density2 + 0.5f);
        // ThemePlugin.configureTheme runs later and sets ruleHeight to 0, so this value is
        // replaced whenever that plugin is among the configured ones.
        themeBuilder.ruleHeight = (int) (1 * density2 + 0.5f);
        themeBuilder.listIndent = (int) (4 * density2 + 0.5f);

        configBuilder = new RenderConfigBuilder();
        // Separate builders collect visitors and span factories; ThemePlugin casts what it
        // receives back to OooOO0_2, so these must stay that type.
        visitorBuilder = new OooOO0_2(3);
        spansFactoryBuilder = new OooOO0_2(2);

        // Each plugin runs all five configure steps before the next starts, so for a shared
        // builder field the last plugin in the list wins.
        for (final Plugin plugin : listPlugins) {
            plugin.configureParser(parserBuilder);
            plugin.configureTheme(themeBuilder);
            plugin.configureConfiguration(configBuilder);
            plugin.configureVisitor(visitorBuilder);
            plugin.configureSpansFactory(spansFactoryBuilder);
        }

        // Do render
        final PlaybackSpeeds thisTheme = new PlaybackSpeeds(themeBuilder);
        // Span factories are wrapped in a read-only view only after every plugin has registered
        // its own.
        final OooOO0O_2 spanFactoryMap = new OooOO0O_2(Collections.unmodifiableMap(spansFactoryBuilder.OooO00o));
        configBuilder.theme = thisTheme;
        configBuilder.spanFactories = spanFactoryMap;

        // Defaults apply only where no plugin set a value; ThemePlugin sets imageSizeResolver, so
        // Oooo0_2 is used only when no plugin sets one.
        if (configBuilder.imageLoader == null)
            configBuilder.imageLoader = new OooO_2();

        if (configBuilder.blockProvider == null)
            configBuilder.blockProvider = new com.google.firebase.heartbeatinfo.OooO_2(26);

        if (configBuilder.inlineProvider == null)
            configBuilder.inlineProvider = new com.google.firebase.heartbeatinfo.OooO_2(21);

        if (configBuilder.linkResolver == null)
            configBuilder.linkResolver = new DefaultLinkResolver();

        if (configBuilder.imageSizeResolver == null)
            configBuilder.imageSizeResolver = new Oooo0_2();

        // The config is built after the defaults so every slot is filled; the visitor builder and
        // config then go into ApiKey, which becomes the renderer's second argument.
        final RenderConfig config = new RenderConfig(configBuilder);
        final ApiKey apiKey = new ApiKey(18, visitorBuilder, config);

        // Do parser
        final com.google.firebase.messaging.o00O0O_2 markdownParser = new com.google.firebase.messaging.o00O0O_2();
        // Plugin parser factories come first, then one entry per registered node class looked up
        // in OooOOo0, in the set's iteration order.
        ArrayList blockParserFactories = new ArrayList();
        List paramList = parserBuilder.parserFactories;
        Set nodeTypes = parserBuilder.nodeClasses;
        LinkedHashSet blockNodeClasses = org.commonmark.internal.OooOO0O_2.OooOOOo;
        blockParserFactories.addAll(paramList);

        //noinspection unchecked
        for (Class nodeType : (Set<Class>) nodeTypes) {
            blockParserFactories.add(org.commonmark.internal.OooOO0O_2.OooOOo0.get(nodeType));
        }
        markdownParser.OooO00o = blockParserFactories;
        ParserRegistry paramParserRegistry = parserBuilder.registry;
        // A default registry is used when no plugin set one; the chosen registry is stored on the
        // parser and also receives a PendingDialog built from the block parsers and an empty link
        // reference map.
        if (paramParserRegistry == null)
            paramParserRegistry = new com.google.firebase.heartbeatinfo.OooO_2(24);
        markdownParser.OooO0OO = paramParserRegistry;
        markdownParser.OooO0Oo = parserBuilder.options;
        ArrayList arrayList = parserBuilder.blockParsers;
        markdownParser.OooO0O0 = arrayList;
        Map linkRefs = Collections.emptyMap();
        paramParserRegistry.register(new PendingDialog(arrayList, linkRefs));

        // The renderer gets a read-only view, so it cannot add or remove plugins through this
        // list.
        List<Plugin> pluginsList = Collections.unmodifiableList(listPlugins);
        return new MarkdownRenderer(markdownParser, apiKey, pluginsList);
    }
}
