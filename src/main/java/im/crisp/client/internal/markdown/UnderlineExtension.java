/*
 * Hooks underline parsing into the parser. create() returns a new extension, and extend() adds one
 * UnderlineDelimiterProcessor to the builder's delimiter handlers, so double-underscore runs
 * become underline nodes.
 */
package im.crisp.client.internal.markdown;

import delimiter.DelimiterHandler;

import extension.MarkdownExtension;

import parser.ParseExtension;
import parser.ParserBuilder;

/**
 * The type UnderlineExtension.
 */
final class UnderlineExtension implements ParseExtension {
    public static MarkdownExtension create() {
        return new UnderlineExtension();
    }

    @Override
    public void extend(ParserBuilder builder) {
        DelimiterHandler delimiterProcessor = new UnderlineDelimiterProcessor();
        builder.delimiterHandlers.add(delimiterProcessor);
    }
}
