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
    public static PlaybackMetrics.Builder OooO(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void OooOO0o(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    /**
     * Duration is in milliseconds.
     */
    public static void OooOOO0(PlaybackMetrics.Builder builder, long millis) {
        builder.setMediaDurationMillis(millis);
    }

    public static void OooOOOo(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void OooOOo0(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    /**
     * The version is a hard-coded literal; nothing here derives it.
     */
    public static PlaybackMetrics.Builder OooOOoo(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.3.1");
    }

    /**
     * The int goes through unchecked; the platform's constants give it meaning.
     */
    public static void OooOo(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    /**
     * Transfer time is in milliseconds.
     */
    public static void OooOo0(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }

    public static void OooOo00(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void OooOo0O(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void OooOo0o(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void OooOoO(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void OooOoO0(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void OooOoOO(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void OooOoo(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void OooOoo0(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void OooOooO(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
