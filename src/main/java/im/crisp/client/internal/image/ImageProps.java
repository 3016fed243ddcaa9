/*
 * Holds the render-property key "image-is-video", which ImageVisitor writes and ImageSpansFactory
 * reads.
 */
package im.crisp.client.internal.image;

import o000Oo0o.oo0o0Oo_2;

abstract class ImageProps {
    private ImageProps() {
    }

    public static final oo0o0Oo_2 IMAGE_IS_VIDEO = new oo0o0Oo_2("image-is-video");
}
