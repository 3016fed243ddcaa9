/*
 * An o00000O0_2 node with an added isVideo flag, false unless set through the three-argument
 * constructor; ImageVisitor reads the flag, and toStringAttributes appends it to the parent's
 * attribute text.
 */
package im.crisp.client.internal.image;

import o000oooO.o00000O0_2;

public final class ImageNode extends o00000O0_2 {
    private boolean isVideo;

    public ImageNode() {
    }

    public ImageNode(String destination, String title) {
        super(destination, title);
    }

    public ImageNode(String destination, String title, boolean isVideo) {
        super(destination, title);
        this.isVideo = isVideo;
    }

    public boolean isVideo() {
        return isVideo;
    }

    @Override
    public String toStringAttributes() {
        return super.toStringAttributes() +
                ", isVideo=" + isVideo;
    }
}
