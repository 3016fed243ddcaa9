/*
 * Extends the inline parser so that text at '$' is tried first as a token and then as a coloured
 * run, falling back to default parsing when neither fits. A token match yields the node from
 * TokenNode.toNode. A colour match yields a ColorNode holding the parsed colour, with the matched
 * content as its one text child.
 */
package im.crisp.client.internal.markdown;

import android.graphics.Color;

import java.util.BitSet;
import java.util.regex.Matcher;

import im.crisp.client.internal.color.ColorNode;
import im.crisp.client.internal.node.TokenNode;
import im.crisp.client.internal.parser.InlineParser;

import o000oooO.o0000OO0_2;
import o000oooO.o0000oo_2;

import o000oooo.o000Oo0_2;

final class ColorInlineParser extends InlineParser {

    public ColorInlineParser(o000Oo0_2 context) {
        super(context);
    }

    @Override
    public BitSet specialCharacters(BitSet bitSet) {
        BitSet specialCharacters = super.specialCharacters(bitSet);
        // '$' is marked special in addition to the characters in the base class's set.
        specialCharacters.set('$');
        return specialCharacters;
    }

    @Override
    public o0000oo_2 parseInline(o0000oo_2 defaultDelimiter) {
        o0000oo_2 special;
        if (peek() == '$') {
            special = parseSpecial();
        } else {
            special = null;
        }
        // A null from parseSpecial means neither pattern applied, and the base parser handles the
        // same position.
        if (special == null) {
            return super.parseInline(defaultDelimiter);
        } else {
            return special;
        }
    }

    private o0000oo_2 parseSpecial() {
        // The start index is saved so that every failed attempt restores it before returning null.
        int curPos = this.index;
        String string = match(TokenNode.PATTERN);
        if (string != null) {
            Matcher matcher = TokenNode.PATTERN.matcher(string);
            if (matcher.find()) {
                final String group = matcher.group(1);
                final String id = matcher.group(2);
                final String state = matcher.group(3);
                if (group != null && id != null && state != null) {
                    return TokenNode.toNode(new TokenNode(group, id, state));
                }
            }
        } else {
            // The colour pattern is tried only when the token pattern does not match at all; a
            // token match with a null group falls through to the reset instead.
            string = match(ColorNode.COLOR_PATTERN);
            if (string != null) {
                Matcher matcher = ColorNode.COLOR_PATTERN.matcher(string);
                if (matcher.find()) {
                    final String colorString = matcher.group(1);
                    final String content = matcher.group(2);
                    if (colorString != null && content != null) {
                        try {
                            // Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws
                            // IllegalArgumentException for text it does not recognise, which
                            // leaves the input to the default parser.
                            final int color = Color.parseColor(colorString);
                            ColorNode colorNode = new ColorNode(color);
                            colorNode.appendChild(new o0000OO0_2(content));
                            return colorNode;
                        } catch (IllegalArgumentException e) {
                            // not a valid color
                        }
                    }
                }
            }
        }
        this.index = curPos;
        return null;
    }
}
