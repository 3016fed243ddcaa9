/*
 * Visits a ColorNode by casting the visitor to o00O0O_2 and delegating to SmileyPlugin.visitColor,
 * which sets the colour prop and applies the node's span range.
 */
package im.crisp.client.internal.markdown;

import com.google.firebase.messaging.o00O0O_2;

import im.crisp.client.internal.color.ColorNode;

import o000Oo0o.o0OO00O;
import o000Oo0o.o0Oo0oo_2;

import o000oooO.o0000oo_2;

public final class ColorVisitor implements o0Oo0oo_2 {

    @Override
    public final void visit(o0OO00O visitor, o0000oo_2 node) {
        ColorNode colorNode = (ColorNode) node;
        SmileyPlugin.visitColor((o00O0O_2) visitor, colorNode);
    }
}
