/*
 * Keeps each built request's settings as public final fields, and download() checks none of them
 * before storing the request; the library's download instead logs an error and stops when apkUrl
 * or apkName is empty or smallIcon is still -1, which is this Builder's default.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;

/**
 * Stand-in for the app-update library's DownloadManager (com.azhon:appupdate, not served by any registry
 * here): only the members the app calls. It downloads nothing: {@link #download()} records the request
 * (the last one is {@link #getLastRequest()}), where the library would offer the new version in its
 * update dialog and then fetch the APK with a notification.
 */
public final class DownloadManager {
    private static DownloadManager lastRequest;

    public final Activity activity;
    public final String apkUrl;
    public final String apkName;
    public final int apkVersionCode;
    public final String apkVersionName;
    public final String apkDescription;
    public final boolean forcedUpgrade;
    public final boolean showNewerToast;
    public final boolean showNotification;
    public final boolean showBgdToast;
    public final int smallIcon;
    public final boolean enableLog;

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        apkVersionCode = builder.apkVersionCode;
        apkVersionName = builder.apkVersionName;
        apkDescription = builder.apkDescription;
        forcedUpgrade = builder.forcedUpgrade;
        showNewerToast = builder.showNewerToast;
        showNotification = builder.showNotification;
        showBgdToast = builder.showBgdToast;
        smallIcon = builder.smallIcon;
        enableLog = builder.enableLog;
    }

    public static DownloadManager getLastRequest() {
        return lastRequest;
    }

    public void download() {
        lastRequest = this;
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "";
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName = "";
        private String apkDescription = "";
        private boolean forcedUpgrade;
        private boolean showNewerToast;
        private boolean showNotification = true;
        private boolean showBgdToast = true;
        private int smallIcon = -1;
        private boolean enableLog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
        public Builder apkName(String apkName) { this.apkName = apkName; return this; }
        public Builder apkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }
        public Builder apkVersionName(String apkVersionName) { this.apkVersionName = apkVersionName; return this; }
        public Builder apkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }
        public Builder forcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; return this; }
        public Builder showNewerToast(boolean showNewerToast) { this.showNewerToast = showNewerToast; return this; }
        public Builder showNotification(boolean showNotification) { this.showNotification = showNotification; return this; }
        public Builder showBgdToast(boolean showBgdToast) { this.showBgdToast = showBgdToast; return this; }
        public Builder smallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }
        public Builder enableLog(boolean enableLog) { this.enableLog = enableLog; return this; }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
