/*
 * Markdown plugin that wires node types to visitors and span factories and prepares the target
 * TextView around each setText. configureVisitor and configureSpansFactory fill registries keyed
 * by node class. appendLinkText is a static helper that writes a url block into the builder and
 * applies a node's spans to it. beforeSetText measures numbered-item markers with the view's paint
 * and binds one TextViewSpan to the text, and afterSetText makes links clickable.
 */
package app.text;

import app.props.RenderProps;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.OooOO0_2;

import java.util.ArrayList;

import app.markdown.BaseMarkdownPlugin;
import app.markdown.MarkdownConfiguration;
import app.markdown.SpannableTextBuilder;
import app.markdown.SpansFactoryBuilder;
import app.markdown.VisitorBuilder;

import app.spans.NumberedItemSpan;
import app.spans.TextViewSpan;

import app.visitors.PluginVisitor;

import app.nodes.BlockQuote;
import app.nodes.BulletList;
import app.nodes.ClientHolder;
import app.nodes.Code;
import app.nodes.FencedCodeBlock;
import app.nodes.HardLineBreak;
import app.nodes.Heading;
import app.nodes.Image;
import app.nodes.IndentedCodeBlock;
import app.nodes.Link;
import app.nodes.ListItem;
import app.nodes.Node;
import app.nodes.OrderedList;
import app.nodes.Paragraph;
import app.nodes.SoftLineBreak;
import app.nodes.StrongEmphasis;
import app.nodes.Text;
import app.nodes.ThematicBreak;

/** Core markdown plugin: registers span factories and node visitors and
 *  sets up the TextView before and after its text is set. */
public final class MarkwonTextPlugin extends BaseMarkdownPlugin {

    public final ArrayList<Object> spanList = new ArrayList<>(0);
    /**
     * When true, afterSetText leaves the TextView's movement method as it is.
     */
    public boolean linkMovementSuppressed;

    /** Registers a visitor for each node type. */
    @Override
    public final void configureVisitor(VisitorBuilder visitor) {
        // Text nodes go to a PluginVisitor that holds this plugin, and every other node type below
        // gets a CoreNodeVisitor picked by its number.
        PluginVisitor linkHandler = new PluginVisitor(this, 4);
        OooOO0_2 registry = (OooOO0_2) visitor;
        registry.OooO00o(Text.class, linkHandler);
        registry.OooO00o(StrongEmphasis.class, new CoreNodeVisitor(6));
        registry.OooO00o(ClientHolder.class, new CoreNodeVisitor(7));
        registry.OooO00o(BlockQuote.class, new CoreNodeVisitor(8));
        registry.OooO00o(Code.class, new CoreNodeVisitor(9));
        registry.OooO00o(FencedCodeBlock.class, new CoreNodeVisitor(10));
        registry.OooO00o(IndentedCodeBlock.class, new CoreNodeVisitor(11));
        registry.OooO00o(Image.class, new CoreNodeVisitor(12));
        // BulletList and OrderedList both use selector 14, so both kinds of list are visited the
        // same way.
        registry.OooO00o(BulletList.class, new CoreNodeVisitor(14));
        registry.OooO00o(OrderedList.class, new CoreNodeVisitor(14));
        registry.OooO00o(ListItem.class, new CoreNodeVisitor(13));
        registry.OooO00o(ThematicBreak.class, new CoreNodeVisitor(0));
        registry.OooO00o(Heading.class, new CoreNodeVisitor(1));
        registry.OooO00o(SoftLineBreak.class, new CoreNodeVisitor(2));
        registry.OooO00o(HardLineBreak.class, new CoreNodeVisitor(3));
        registry.OooO00o(Paragraph.class, new CoreNodeVisitor(4));
        registry.OooO00o(Link.class, new CoreNodeVisitor(5));
    }

    /** Span-factory registration — provides span factories for each
     *  node type. */
    @Override
    public final void configureSpansFactory(SpansFactoryBuilder factory) {
        io.noties.markwon.image.o000oOoO_2 image =
                new io.noties.markwon.image.o000oOoO_2(8);
        // One shared instance serves both FencedCodeBlock and IndentedCodeBlock.
        io.noties.markwon.image.o000oOoO_2 leading =
                new io.noties.markwon.image.o000oOoO_2(2);

        // Casts the builder to the same registry type used in configureVisitor, which here stores
        // span factories instead of visitors.
        OooOO0_2 registry = (OooOO0_2) factory;
        registry.OooO0O0(StrongEmphasis.class, image);
        registry.OooO0O0(ClientHolder.class, new io.noties.markwon.image.o000oOoO_2(4));
        registry.OooO0O0(BlockQuote.class, new io.noties.markwon.image.o000oOoO_2(1));
        registry.OooO0O0(Code.class, new io.noties.markwon.image.o000oOoO_2(3));
        registry.OooO0O0(FencedCodeBlock.class, leading);
        registry.OooO0O0(IndentedCodeBlock.class, leading);
        registry.OooO0O0(ListItem.class, new io.noties.markwon.image.o000oOoO_2(7));
        registry.OooO0O0(Heading.class, new io.noties.markwon.image.o000oOoO_2(5));
        registry.OooO0O0(Link.class, new io.noties.markwon.image.o000oOoO_2(6));
        registry.OooO0O0(ThematicBreak.class, new io.noties.markwon.image.o000oOoO_2(9));
    }

    /**
     * Helper: appends {@code url} as a block framed by non-breaking spaces,
     * stores {@code label} as a render property and applies the node's spans.
     */
    public static void appendLinkText(
            com.google.firebase.messaging.o00O0O_2 builder,
            String label,
            String url,
            Node node) {
        builder.OooO0Oo();
        // Read before anything is appended and passed back with the node at the end.
        int prevLen = builder.OooO0oo();
        SpannableTextBuilder mapping = (SpannableTextBuilder) builder.OooO0OO;
        StringBuilder sb = mapping.builder;
        sb.append('\u00a0');
        sb.append('\n');
        ((MarkdownConfiguration) builder.OooO00o).syntaxHighlight.getClass();
        // Called with the offset where url will start: if sb held "ab", the space and newline
        // bring it to 4, and url then fills from 4.
        mapping.copySpans(sb.length(), url);
        sb.append((CharSequence) url);
        builder.OooO0Oo();
        mapping.append('\u00a0');
        // The label is stored in the render properties before the two calls that take the node.
        CoreProps.BLOCK_INFO.set((RenderProps) builder.OooO0O0, label);
        builder.OooOO0(node, prevLen);
        builder.OooO0O0(node);
    }

    /**
     * afterSetText — installs LinkMovementMethod unless suppressed or one is already set.
     */
    @Override
    public final void afterSetText(TextView textView) {
        // Installs LinkMovementMethod only when no movement method exists, so one set by the
        // caller is kept.
        if (!linkMovementSuppressed && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * beforeSetText — pre-compute item-span widths and attach the TextView span.
     */
    @Override
    public final void beforeSetText(TextView textView, Spanned markdown) {
        if (markdown != null) {
            // Measured with the TextView's own paint so the stored width matches the font the text
            // is drawn in.
            NumberedItemSpan[] imageSpans = markdown.getSpans(0, markdown.length(), NumberedItemSpan.class);
            if (imageSpans != null) {
                Paint paint = textView.getPaint();
                for (NumberedItemSpan is : imageSpans) {
                    // Adding 0.5 before the int cast rounds non-negative widths to the nearest
                    // integer: 12.4 becomes 12 and 12.6 becomes 13.
                    is.width = (int) (paint.measureText(is.text) + 0.5f);
                }
            }
        }

        // Only a Spannable can have spans removed and added, so other Spanned text skips this
        // step.
        if (markdown instanceof Spannable) {
            Spannable sp = (Spannable) markdown;
            TextViewSpan[] coll =
                    sp.getSpans(0, sp.length(), TextViewSpan.class);
            // Older TextViewSpans are removed first, so text that is set again carries one span
            // bound to the current view instead of one per call.
            if (coll != null) {
                for (TextViewSpan c : coll) {
                    sp.removeSpan(c);
                }
            }
            // The new span covers the whole text, from 0 to its length.
            sp.setSpan(new TextViewSpan(textView), 0, sp.length(), 18);
        }
    }
}
