/*
 * Renders an image node by visiting its children, making sure there is at least one character for
 * the span to cover, and storing the destination, in-link and video flags in the render props. It
 * then asks the span factory registered under ImageNode.class for the span and applies it from the
 * recorded start length. The props written here are the ones ImageSpansFactory reads back.
 */
package im.crisp.client.internal.image;

import OooOoo0.o000OOo0_2;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.o00O0O_2;

import io.noties.markwon.image.OooOOOO_2;

import o000Oo0o.o00000_2;
import o000Oo0o.o000OOo;
import o000Oo0o.o00Ooo_2;
import o000Oo0o.o0OO00O;
import o000Oo0o.o0Oo0oo_2;

import o000oooO.o00000O0_2;
import o000oooO.o00000OO_2;
import o000oooO.o0000oo_2;

public class ImageVisitor implements o0Oo0oo_2 {
    @Override
    public void visit(@NonNull o0OO00O visitor, @NonNull o0000oo_2 node) {
        visitImage(visitor, (o00000O0_2) node);
    }

    public void visitImage(@NonNull o0OO00O visitor, @NonNull o00000O0_2 node) {
        o00O0O_2 visitorImpl = (o00O0O_2) visitor;
        // The factory is looked up under ImageNode.class for every image node, plain o00000O0_2
        // ones included.
        final o000OOo imageSpanFactory = (o000OOo) ((o00Ooo_2) visitorImpl.OooO00o).OooO0oO.OooO00o.get(ImageNode.class);

        // no span factory registered for images
        if (imageSpanFactory == null) {
            visitorImpl.OooOO0o(node);
            return;
        }

        // The output length before the children are visited marks where the span will start.
        final int length = visitorImpl.OooO0oo();
        visitorImpl.OooOO0o(node);

        // nothing was appended for the image: insert an object replacement character
        if (length == visitorImpl.OooO0oo()) {
            ((o00000_2) visitorImpl.OooO0OO).OooO00o('\uFFFC');
        }

        // True for images that ImageLinkWrapper wrapped, because it creates parents of this same
        // o00000OO_2 type.
        final boolean inLink = node.getParent() instanceof o00000OO_2;

        final o00Ooo_2 props = (o00Ooo_2) visitorImpl.OooO00o;

        String destination = node.getDestination();

        o000OOo0_2 renderProps = (o000OOo0_2) visitorImpl.OooO0O0;

        OooOOOO_2.OooO00o.OooO0O0(renderProps, destination);

        OooOOOO_2.OooO0O0.OooO0O0(renderProps, inLink);

        OooOOOO_2.OooO0OO.OooO0O0(renderProps, null);

        // Only ImageNode carries the flag, so a plain o00000O0_2 node is stored as not a video.
        boolean isVideo = node instanceof ImageNode && ((ImageNode) node).isVideo();
        ImageProps.IMAGE_IS_VIDEO.OooO0O0(renderProps, isVideo);

        visitorImpl.OooO(length, imageSpanFactory.getSpans(props, renderProps));
    }
}
