/*
 * Finds text emoticons in messages and turns them into inline images. getSmileySpans goes through
 * getList in order, matches each smiley's pattern against the message, and builds an ImageSpan
 * over the emoticon characters with a bitmap loaded from the drawable named crisp_smiley_ plus the
 * key. getSmiledString then applies those spans to a SpannableStringBuilder. toText gives a
 * written emoticon for each smiley, while NONE has no pattern and empty text.
 */
package im.crisp.client.internal.smiley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.internal.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import json.JsonKey;

/**
 * Represents smiley/emoticon enum.
 */
public enum Smiley {

    /** Angry. */
    @JsonKey("angry") ANGRY("angry"),

    /** Blushing. */
    @JsonKey("blushing") BLUSHING("blushing"),

    /** Confused. */
    @JsonKey("confused") CONFUSED("confused"),

    /** Cool. */
    @JsonKey("cool") COOL("cool"),

    /** Crying. */
    @JsonKey("crying") CRYING("crying"),

    /** Embarrased. */
    @JsonKey("embarrased") EMBARRASED("embarrased"),

    /** Heart. */
    @JsonKey("heart") HEART("heart"),

    /** Laughing. */
    @JsonKey("laughing") LAUGHING("laughing"),

    /** Sad. */
    @JsonKey("sad") SAD("sad"),

    /** Sick. */
    @JsonKey("sick") SICK("sick"),

    /** Big smile. */
    @JsonKey("big-smile") BIG_SMILE("bigsmile"),

    /** Small smile. */
    @JsonKey("small-smile") SMALL_SMILE("smallsmile"),

    /** Surprised. */
    @JsonKey("surprised") SURPRISED("surprised"),

    /** Thumbs up. */
    @JsonKey("thumbs-up") THUMBS_UP("thumbsup"),

    /** Tongue. */
    @JsonKey("tongue") TONGUE("tongue"),

    /** Winking. */
    @JsonKey("winking") WINKING("winking"),

    /** None. */
    @JsonKey("none") NONE("none");

    /**
     * Each pattern has three groups. Group 1 needs the start of text, whitespace or an opening
     * parenthesis; group 2 is the emoticon, usually with an optional hyphen nose; group 3 needs
     * the end of text, whitespace or a closing parenthesis. In "ok :-@ now", group 2 is ":-@",
     * while "a:@" does not match.
     */
    private static final Pattern REGEX_ANGRY = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?@)($|\\s|\\))");
    private static final Pattern REGEX_BLUSHING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\$)($|\\s|\\))");
    private static final Pattern REGEX_CONFUSED = Pattern.compile("(^|\\s|\\()(x(?:-)?\\))($|\\s|\\))");
    private static final Pattern REGEX_COOL = Pattern.compile("(^|\\s|\\()(8(?:-)?\\))($|\\s|\\))");
    /**
     * The tear may be a straight apostrophe or a right single quotation mark, and the optional
     * hyphen comes after it, as in ":'-(". In LAUGHING the hyphen comes before the tear, as in
     * ":-'D".
     */
    private static final Pattern REGEX_CRYING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:'|’)(?:-)?\\()($|\\s|\\))");
    private static final Pattern REGEX_EMBARRASED = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\/)($|\\s|\\))");
    private static final Pattern REGEX_HEART = Pattern.compile("(^|\\s|\\()(<3)($|\\s|\\))");
    private static final Pattern REGEX_LAUGHING = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?(?:'|’)D)($|\\s|\\))");
    /**
     * Matches both ":(" and ":|", with or without a hyphen.
     */
    private static final Pattern REGEX_SAD = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?(?:\\(|\\|))($|\\s|\\))");
    private static final Pattern REGEX_SICK = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?S)($|\\s|\\))");
    private static final Pattern REGEX_BIG_SMILE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?D)($|\\s|\\))");
    private static final Pattern REGEX_SMALL_SMILE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?\\))($|\\s|\\))");
    private static final Pattern REGEX_SURPRISED = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?o)($|\\s|\\))");
    private static final Pattern REGEX_THUMBS_UP = Pattern.compile("(^|\\s|\\()(\\+1)($|\\s|\\))");
    private static final Pattern REGEX_TONGUE = Pattern.compile("(^|\\s|\\()((?:=|:)(?:-)?P)($|\\s|\\))");
    /**
     * Only a semicolon is accepted as the eyes here; "=" is not.
     */
    private static final Pattern REGEX_WINKING = Pattern.compile("(^|\\s|\\()(;(?:-)?\\))($|\\s|\\))");

    /** Drawable alignment. */
    private static final int ALIGN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
            ImageSpan.ALIGN_CENTER :
            ImageSpan.ALIGN_BOTTOM;

    /**
     * Smiley size.
     */
    public enum SmileySize {
        /** Small smiley size (16). */
        SMALL(16),
        /** Large smiley size (32). */
        LARGE(32);

        /**
         * Raw size passed to ResourceUtils.toPixels; the result becomes both the width and the
         * height of the scaled bitmap.
         */
        private final int size;

        SmileySize(int size) {
            this.size = size;
        }
    }

    /**
     * Suffix of the drawable resource name. It can differ from the JsonKey: BIG_SMILE uses
     * "bigsmile" for the resource but "big-smile" for JSON.
     */
    @NonNull
    private final String key;

    /**
     * Instantiates a new Smiley.
     */
    Smiley(@NonNull String key) {
        this.key = key;
    }

    /**
     * Returns null when the resource id is 0 or the resource does not decode. Otherwise the bitmap
     * is scaled, without filtering, to a square whose side is the converted size.
     */
    @Nullable
    private Bitmap getDrawable(@NonNull Context context, SmileySize size) {
        int resId = getDrawableResId(context);
        if (resId == 0) {
            return null;
        }

        int sizeInPx = ResourceUtils.toPixels(context, size.size);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return Bitmap.createScaledBitmap(bitmap, sizeInPx, sizeInPx, false);
        }
        return null;
    }

    /**
     * Gets list.
     *
     * @return the list of smiley
     */
    public static List<Smiley> getList() {
        // Fixed order in which getSmileySpans tries the patterns. NONE is left out, which matters
        // because its getRegex is null and matching it would throw NullPointerException.
        return Arrays.asList(
                ANGRY,
                BIG_SMILE,
                BLUSHING,
                CONFUSED,
                COOL,
                CRYING,
                EMBARRASED,
                LAUGHING,
                SAD,
                SICK,
                SMALL_SMILE,
                SURPRISED,
                TONGUE,
                WINKING,
                THUMBS_UP,
                HEART
        );
    }

    /**
     * Returns null only for NONE.
     */
    private Pattern getRegex() {
        switch (this) {
            case ANGRY:
                return REGEX_ANGRY;
            case BLUSHING:
                return REGEX_BLUSHING;
            case CONFUSED:
                return REGEX_CONFUSED;
            case COOL:
                return REGEX_COOL;
            case CRYING:
                return REGEX_CRYING;
            case EMBARRASED:
                return REGEX_EMBARRASED;
            case HEART:
                return REGEX_HEART;
            case LAUGHING:
                return REGEX_LAUGHING;
            case SAD:
                return REGEX_SAD;
            case SICK:
                return REGEX_SICK;
            case BIG_SMILE:
                return REGEX_BIG_SMILE;
            case SMALL_SMILE:
                return REGEX_SMALL_SMILE;
            case SURPRISED:
                return REGEX_SURPRISED;
            case THUMBS_UP:
                return REGEX_THUMBS_UP;
            case TONGUE:
                return REGEX_TONGUE;
            case WINKING:
                return REGEX_WINKING;
            default:
                return null;
        }
    }

    /**
     * Gets smiled string.
     *
     * @param context Context
     * @param message Message
     * @return the smiled string
     */
    @NonNull
    public static SpannableStringBuilder getSmiledString(@NonNull Context context, @NonNull String message) {
        // Passes the whole message length as baseLength, so a match that covers the whole message
        // gets the LARGE image. For ":)" or " :) ", the matched length equals the message length,
        // so the image is LARGE. For "hi :)", the match " :)" has length 3 against 5, so the image
        // is SMALL.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
        List<SmileySpan> spanList = getSmileySpans(context, message, message.length());

        for (SmileySpan span : spanList) {
            spannableString.setSpan(span.getSpan(), span.getStart(), span.getEnd(), span.getFlags());
        }

        return spannableString;
    }

    /**
     * Finds the smileys in a message and returns their image spans.
     *
     * @param context    Context
     * @param message    Message
     * @param baseLength the base length
     * @return the smiley spans
     */
    @NonNull
    public static List<SmileySpan> getSmileySpans(@NonNull Context context, @NonNull String message, int baseLength) {
        List<SmileySpan> spanList = new ArrayList<>();

        for (Smiley smiley : getList()) {
            Matcher m = smiley.getRegex().matcher(message);

            // The bitmap is loaded once per smiley on its first match, and its size comes from
            // that match only. Later matches reuse it, but each one still gets its own ImageSpan.
            Bitmap drawable = null;
            // Each search starts right after the last smiley, so the boundary that closed it can
            // open the next one, as in ":) :)".
            int from = 0;
            while (m.find(from)) {
                from = m.end(2);
                // length counts the whole match including the boundary characters, so for " :)" it
                // is 3 even though the span covers only 2 characters.
                int length = m.group().length();
                int start = m.start(2); // The group #2 is the smiley itself exclude spaces and parenthesis
                int end = m.end(2);

                if (drawable == null) {
                    drawable = smiley.getDrawable(context, length == baseLength ? SmileySize.LARGE : SmileySize.SMALL);
                }
                // When loading fails, the match gets no span, and the next match of the same
                // smiley tries loading again, possibly at a different size.
                if (drawable == null) {
                    continue;
                }

                spanList.add(new SmileySpan(
                        new ImageSpan(context, drawable, ALIGN),
                        start,
                        end
                ));
            }
        }

        return spanList;
    }

    /**
     * Builds the name from the key, for example crisp_smiley_bigsmile for BIG_SMILE; getDrawable
     * treats a returned 0 as no image.
     */
    public final int getDrawableResId(@NonNull Context context) {
        return ResourceUtils.getDrawableId(context, "crisp_smiley_" + key);
    }

    /**
     * Convert Smiley to text.
     *
     * @return the text
     */
    public final String toText() {
        // Each returned text is a colon-eyed (semicolon for WINKING), hyphen-free form that the
        // smiley's own pattern matches when it stands alone or between spaces. NONE returns an
        // empty string, which no pattern matches.
        switch (this) {
            case ANGRY:
                return ":@";
            case BLUSHING:
                return ":$";
            case CONFUSED:
                return "x)";
            case COOL:
                return "8)";
            case CRYING:
                return ":'(";
            case EMBARRASED:
                return ":/";
            case HEART:
                return "<3";
            case LAUGHING:
                return ":'D";
            case SAD:
                return ":(";
            case SICK:
                return ":S";
            case BIG_SMILE:
                return ":D";
            case SMALL_SMILE:
                return ":)";
            case SURPRISED:
                return ":o";
            case THUMBS_UP:
                return "+1";
            case TONGUE:
                return ":P";
            case WINKING:
                return ";)";
            default:
                return "";
        }
    }
}
