/*
 * Wires underline support into the markdown pipeline. configureParser registers UnderlineExtension
 * so double-underscore runs parse into UnderlineNode, configureSpansFactory maps UnderlineNode to
 * UnderlineSpanFactory, and configureVisitor maps it to UnderlineVisitor, which calls
 * visitUnderline. The builder casts expect OooOO0_2 instances, and any other builder type throws
 * ClassCastException.
 */
package im.crisp.client.internal.markdown;

import androidx.annotation.NonNull;

import com.bumptech.glide.OooOO0_2;
import com.google.firebase.messaging.o00O0O_2;

import java.util.Collections;

import parser.ParserBuilder;

import render.MarkdownPluginBase;
import render.MarkdownVisitor;
import render.SpansFactoryBuilder;
import render.VisitorBuilder;

/**
 * The type UnderlinePlugin.
 *
 * Renders UnderlineNode as underlined text.
 */
public final class UnderlinePlugin extends MarkdownPluginBase {
    public static void visitUnderline(o00O0O_2 visitor, UnderlineNode node) {
        replaceNode(visitor, node);
    }

    /**
     * Create UnderlinePlugin.
     *
     * @return A UnderlinePlugin instance
     */
    @NonNull
    public static UnderlinePlugin create() {
        return new UnderlinePlugin();
    }

    @Override
    public void configureParser(@NonNull ParserBuilder builder) {
        builder.addExtensions(Collections.singleton(UnderlineExtension.create()));
    }

    @Override
    public void configureSpansFactory(@NonNull SpansFactoryBuilder builder) {
        UnderlineSpanFactory factory = new UnderlineSpanFactory();
        ((OooOO0_2) builder).OooO0O0(UnderlineNode.class, factory);
    }

    @Override
    public void configureVisitor(@NonNull VisitorBuilder builder) {
        UnderlineVisitor visitor = new UnderlineVisitor();
        ((OooOO0_2) builder).OooO00o(UnderlineNode.class, visitor);
    }

    /**
     * Reads an int from the visitor before handing the node to OooOO0o, then passes the node and
     * that earlier value to OooOO0. Swapping the first two steps would capture the value after
     * OooOO0o has run.
     */
    private static void replaceNode(MarkdownVisitor node, UnderlineNode underlineNode) {
        o00O0O_2 visitor = (o00O0O_2) node;

        int length = visitor.OooO0oo();

        visitor.OooOO0o(underlineNode);
        visitor.OooOO0(underlineNode, length);
    }
}
