/*
 * Walks a node tree and puts each o00000O0_2 node whose parent is not an o00000OO_2 under a new
 * o00000OO_2 built from the image's destination and title, in the image's old position. process
 * handles the first child's subtree before the node itself, then continues with the next sibling,
 * so the whole tree below the starting node is covered in one call.
 */
package im.crisp.client.internal.image;

import o000oooO.o00000O0_2;
import o000oooO.o00000OO_2;
import o000oooO.o0000oo_2;

public final class ImageLinkWrapper {
    /**
     * Parent and siblings are captured before the tree is edited. Nodes already inside an
     * o00000OO_2 are returned unchanged.
     */
    private o0000oo_2 wrapInLink(o0000oo_2 node) {
        o0000oo_2 parent = node.getParent();
        o0000oo_2 next = node.getNext();
        o0000oo_2 previous = node.getPrevious();
        if (!(parent instanceof o00000OO_2)) {
            o00000O0_2 oldImageNode = (o00000O0_2) node;
            String destination = oldImageNode.getDestination();
            String title = oldImageNode.getTitle();
            o00000OO_2 newLinkNode = new o00000OO_2(destination, title);
            // Inserting beside previous and then beside next puts the link in the image's slot,
            // whichever neighbours exist.
            if (previous != null) {
                previous.insertAfter(newLinkNode);
            }
            if (next != null) {
                next.insertBefore(newLinkNode);
            }
            newLinkNode.appendChild(node);
            // With no siblings the link is appended to the parent; with no parent either, it is
            // still returned but not attached anywhere.
            if (previous == null && next == null && parent != null) {
                parent.appendChild(newLinkNode);
            }
            return newLinkNode;
        } else {
            return node;
        }
    }

    public o0000oo_2 process(o0000oo_2 node) {
        o0000oo_2 firstChild = node.getFirstChild();
        if (firstChild != null) {
            process(firstChild);
        }
        if (node instanceof o00000O0_2) {
            // Reassigning node makes the sibling step continue from the new link rather than from
            // the image now inside it.
            node = wrapInLink(node);
        }
        o0000oo_2 next = node.getNext();
        if (next != null) {
            process(next);
        }
        return node;
    }
}
