package im.crisp.client.internal.markdown;

import delimiter.DelimiterHandler;
import delimiter.DelimiterRunInfo;

import node.MarkdownNode;
import node.TextNode;

/**
 * The type UnderlineDelimiterProcessor.
 *
 * Processes underline based on a double underscore.
 */
final class UnderlineDelimiterProcessor implements DelimiterHandler {
    private static final char DELIMITER_CHAR = '_';

    @Override
    public char getOpeningCharacter() {
        return DELIMITER_CHAR;
    }

    @Override
    public char getClosingCharacter() {
        return DELIMITER_CHAR;
    }

    @Override
    public int getMinLength() {
        // A single underscore is left to other handlers.
        return 2;
    }

    @Override
    public int getDelimiterUse(DelimiterRunInfo opener, DelimiterRunInfo closer) {
        // Always two from each run, so "____a____" yields nested underline nodes.
        return 2;
    }

    @Override
    public void process(TextNode opener, TextNode closer, int delimiterUse) {
        if (delimiterUse != 2) {
            return;
        }

        MarkdownNode underline = new UnderlineNode(); // The node which will contain the underlined nodes.
        MarkdownNode next;
        MarkdownNode child = opener.getNext(); // Get first node after the opener.
        // Read next before appendChild, which moves child under underline and relinks its siblings.
        while (child != null && child != closer) {
            next = child.getNext();
            underline.appendChild(child);
            child = next;
        }
        // The delimiter text nodes themselves stay outside the new node.
        opener.insertAfter(underline);
    }
}
