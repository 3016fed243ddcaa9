/*
 * Markdown node that carries an int color for text written as ${color}[#RRGGBB](text), with the
 * matching pattern shared as a constant.
 */
package im.crisp.client.internal.color;

import java.util.regex.Pattern;

import node.MarkdownNode;

/**
 * {@link MarkdownNode} for ${color}[#FF0000](text)
 */
public final class ColorNode extends MarkdownNode {

    /**
     * Anchored at the start of the input; group 1 is the hex color including '#', and group 2 is
     * the text, which cannot contain ')'.
     */
    public static final Pattern COLOR_PATTERN = Pattern.compile("^\\$\\{color\\}\\[(#[a-fA-F0-9]{6})\\]\\(([^\\)]+)\\)");

    private final int color;

    public ColorNode(int color) {
        super();
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toStringAttributes() {
        return "color=" + color;
    }
}
