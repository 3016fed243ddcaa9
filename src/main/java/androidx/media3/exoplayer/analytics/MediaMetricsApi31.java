/*
 * Groups one-line static helpers that each forward a single value to a PlaybackMetrics.Builder or
 * a TrackChangeEvent.Builder, which keeps all references to these API 31 classes in one place. No
 * helper checks or converts its input; each hands it to the builder setter of the same name. Only
 * setPlayerName and setPlayerVersion return the builder and the rest return nothing, so a chain
 * must restart from the builder variable after any other helper.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * Static pass-throughs to the android.media.metrics builders, which exist only on API 31 and
 * later.
 */
public abstract class MediaMetricsApi31 {
    /**
     * Returns the builder so further setters can be chained.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // The name is a fixed literal; the caller supplies only the builder.
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * The value passes straight through; its meaning comes from the platform's PlaybackMetrics
     * stream type constants.
     */
    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    /**
     * Duration is in milliseconds.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long millis) {
        builder.setMediaDurationMillis(millis);
    }

    /**
     * Bitrate, width, height, channel count and sample rate all go to the track change builder,
     * not the playback metrics builder.
     */
    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    /**
     * The string is forwarded as given, with no trimming or null check here.
     */
    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    /**
     * The version is a hard-coded literal; nothing here derives it.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.3.1");
    }

    /**
     * The int goes through unchecked; the platform's constants give it meaning.
     */
    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    /**
     * Transfer time is in milliseconds.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
