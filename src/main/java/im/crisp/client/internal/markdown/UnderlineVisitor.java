/*
 * Sends visits of underline nodes to UnderlinePlugin.visitUnderline. It casts the node to
 * UnderlineNode and the visitor to o00O0O_2, and throws ClassCastException if either has another
 * type.
 */
package im.crisp.client.internal.markdown;

import com.google.firebase.messaging.o00O0O_2;

import node.MarkdownNode;

import render.MarkdownVisitor;
import render.NodeVisitor;

/**
 * Visitor that renders UnderlineNode nodes.
 */
public final class UnderlineVisitor implements NodeVisitor {
    @Override
    public final void visit(MarkdownVisitor visitor, MarkdownNode visitedNode) {
        UnderlineNode node = (UnderlineNode) visitedNode;
        UnderlinePlugin.visitUnderline((o00O0O_2) visitor, node);
    }
}
