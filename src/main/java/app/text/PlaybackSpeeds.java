/*
 * Immutable value holding a shared table of six float multipliers and twelve integers copied from
 * a PlaybackSpeedsConfig at construction.
 */
package app.text;

/**
 * PlaybackSpeeds — a table of size multipliers plus twelve integer values
 * copied from a PlaybackSpeedsConfig.
 */
public final class PlaybackSpeeds {
    /**
     * Shared by all instances and ordered from the largest multiplier, 2.0, down to the smallest,
     * 0.67.
     */
    public static final float[] PLAYBACK_SPEEDS = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public final int index;
    public final int width;
    public final int height;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final int gravity;

    /**
     * Every field is copied from config as a primitive, so later changes to config do not reach
     * this object, and a null config throws NullPointerException on the first read.
     */
    public PlaybackSpeeds(PlaybackSpeedsConfig config) {
        this.index = config.index;
        this.width = config.width;
        this.height = config.height;
        this.paddingLeft = config.paddingLeft;
        this.paddingTop = config.paddingTop;
        this.paddingRight = config.paddingRight;
        this.paddingBottom = config.paddingBottom;
        this.marginLeft = config.marginLeft;
        this.marginTop = config.marginTop;
        this.marginRight = config.marginRight;
        this.marginBottom = config.marginBottom;
        this.gravity = config.gravity;
    }
}
