package im.crisp.client.internal.color;

import render.PropertyKey;

/**
 * Render property keys for colors.
 */
public abstract class ColorKeys {

    /**
     * Values stored under this key are read back by ColorSpanFactory.
     */
    public static final PropertyKey COLOR_KEY = new PropertyKey("color");

    /**
     * Private constructor, so no instances can be made.
     */
    private ColorKeys() {

    }
}
