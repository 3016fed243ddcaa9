/*
 * Parser extension that always installs MarkdownParserFactory on the builder. Only when created
 * with enabled set does it also add an ImageLinkWrapper to the builder's OooO0OO collection.
 * SmileyPlugin creates it with its colorEnabled flag.
 */
package im.crisp.client.internal.markdown;

import im.crisp.client.internal.image.ImageLinkWrapper;

import o000ooO0.OooOo00_2;

import o000oooo.o000O0;
import o000oooo.o000O00O;

final class MarkdownParserPlugin implements o000O0 {

    private final boolean enabled;

    private MarkdownParserPlugin(boolean enabled) {
        this.enabled = enabled;
    }

    public static OooOo00_2 create(boolean enabled) {
        return new MarkdownParserPlugin(enabled);
    }

    @Override
    public void extend(o000O00O builder) {
        builder.OooO0o0 = new MarkdownParserFactory();
        if (enabled) {
            ImageLinkWrapper imageLinkWrapper = new ImageLinkWrapper();
            builder.OooO0OO.add(imageLinkWrapper);
        }
    }
}
