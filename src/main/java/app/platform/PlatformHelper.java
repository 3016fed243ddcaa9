/*
 * Static one-call wrappers over platform APIs that reset bitmap decode options, clip a canvas
 * outside a rectangle, build and configure notification channels, enqueue job work items, fetch a
 * job engine's binder, and set configuration and launch-display values.
 */
package app.platform;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public abstract class PlatformHelper {
    /**
     * Each clear method sets one field of the given Options object to null in place.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static NotificationChannel createAppUpdateChannel() {
        // Uses the fixed channel id appUpdate with low importance, which shows notifications
        // without sound.
        return new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enqueueJob(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // enqueue adds the work item to the queue of that job instead of scheduling a separate job
        // for each item.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static IBinder getBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Writes the raw value without checks, so callers must pass Configuration color-mode bits.
        configuration.colorMode = i;
    }

    public static void setLaunchDisplayId(ActivityOptions activityOptions, int i) {
        activityOptions.setLaunchDisplayId(i);
    }
}
