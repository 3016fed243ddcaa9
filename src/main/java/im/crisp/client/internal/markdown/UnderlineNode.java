/*
 * Marks underlined content in the parse tree; its opening and closing delimiters are the same
 * double-underscore string.
 */
package im.crisp.client.internal.markdown;

import node.DelimitedNode;

/**
 * The type UnderlineNode.
 */
final class UnderlineNode extends DelimitedNode {
    private static final String DELIMITER = "__";

    public String getOpeningDelimiter() {
        return DELIMITER;
    }

    public String getClosingDelimiter() {
        return DELIMITER;
    }
}
