package app.text;

import app.markdown.MarkdownVisitor;

/**
 * Callback notified when text is added during rendering.
 */
public interface TextAddedListener {
    void onTextAdded(MarkdownVisitor node, String text, int position);
}
