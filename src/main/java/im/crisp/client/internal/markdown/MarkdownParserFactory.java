/*
 * Supplies a new ColorInlineParser for each context it receives, so '$' tokens and colours are
 * parsed inline.
 */
package im.crisp.client.internal.markdown;

import o000oooo.o000O00_2;
import o000oooo.o000O0o_2;

import app.connection.o00000OO_2;

public final class MarkdownParserFactory implements o000O00_2 {
    @Override
    public final o000O0o_2 OooOOO(o00000OO_2 context) {
        return new ColorInlineParser(context);
    }
}
