package im.crisp.client.external.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.text.OooO00o_2;

import app.dispatch.DispatchRunnable;
import events.EventSubscriber;
import app.platform.PlatformHelper;
import app.tasks.ListenerForwarder;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskConstants;
import app.tasks.TaskImpl;

import com.google.firebase.OooOO0O_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Oooo000_2;
import com.google.firebase.messaging.RemoteMessage;
import com.pelmelio.ui.node.NodeDispatcher;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.storage.SessionStorage;
import im.crisp.client.internal.storage.SettingsStorage;
import im.crisp.client.internal.theme.ThemeProvider;
import im.crisp.client.internal.util.PermissionUtils;
import im.crisp.client.internal.util.ResourceUtils;

import java.util.Map;
import java.util.Objects;

import kotlin.io.path.OooOO0_2;

/**
 * Static helpers that turn Crisp FCM data messages into notifications and route notification taps
 * back to the right website and session. Each website gets its own channel and its own
 * notification slot.
 */
public final class CrispNotificationClient {
    /**
     * These keys are read from the push data payload and are also written as extras on tap
     * intents.
     */
    private static final String KEY_TITLE = "title";

    private static final String KEY_BODY = "body";
    private static final String KEY_WEBSITE_ID = "website_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_SENDER = "sender";
    /**
     * This value under KEY_SENDER marks both Crisp push messages and Crisp tap intents.
     */
    private static final String CRISP_SENDER_VALUE = "crisp";

    /**
     * These are the manifest meta-data keys also used for Firebase's default notification. The
     * icon entry holds a drawable resource id and the color entry a color resource id.
     */
    private static final String ICON_META_DATA_KEY = "com.google.firebase.messaging.default_notification_icon";
    private static final String COLOR_META_DATA_KEY = "com.google.firebase.messaging.default_notification_color";
    private static final int FLAG_CHANNEL_CREATED = 1;

    public interface TokenCallback {
        void onToken(@Nullable String token);
    }

private static void createChannel(@NonNull Context context, @NonNull String websiteId, @NonNull String websiteName) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        SettingsStorage settingsStorage = SettingsStorage.get(context);
        int channelCreated = settingsStorage.getChannelState(websiteId);
        // The channel is created once per website. The flag is stored only after
        // createNotificationChannel returns, so an exception before that leaves the state unset
        // and the next initialize tries again.
        if (channelCreated < FLAG_CHANNEL_CREATED) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            OooO00o_2.OooOo00();
            NotificationChannel channel = OooOO0_2.OooO0oO(context.getString(R.string.crisp_sdk_notification_channel_id, websiteId),
                    context.getString(R.string.crisp_sdk_notification_channel_name, websiteName));
            OooOO0_2.OooOOoo(channel);
            OooOO0_2.OooOoo(channel);
            channel.setSound(getNotificationSoundUri(context), new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            OooOO0_2.OooOooO(channel);
            PlatformHelper.enableLights(channel);
            // The channel light uses the same color as the notifications: the manifest color if
            // one is declared, otherwise the website's theme color.
            channel.setLightColor(getNotificationColor(context, websiteId));

            // Register the channel with the system after its full configuration above.
            notificationManager.createNotificationChannel(channel);
            // The website id is written to the log only when the level is DEBUG or finer.
            boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(Logger.Level.INFO, "Crisp", "Notification channel created for website" + (verbose ? " " + websiteId : ""));
            settingsStorage.setChannelState(websiteId, FLAG_CHANNEL_CREATED);
        }
    }
}

    // region Intent

    private static void putRoutingExtras(@NonNull Intent intent, @Nullable String websiteId, @Nullable String sessionId) {
        intent.putExtra(KEY_SENDER, CRISP_SENDER_VALUE);
        intent.putExtra(KEY_WEBSITE_ID, websiteId);
        intent.putExtra(KEY_SESSION_ID, sessionId);
    }

    @NonNull
    private static Intent createChatIntent(@NonNull Context context, @Nullable String websiteId, @Nullable String sessionId) {
        Intent intent = new Intent(context, ChatActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings back an existing ChatActivity and drops anything above
        // it, so repeated taps do not stack more chat screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        putRoutingExtras(intent, websiteId, sessionId);
        return intent;
    }

    @DrawableRes
    private static int getNotificationIcon(@NonNull Context context) {
        Bundle metaData = getMetaData(context);
        // A missing meta-data bundle or key falls back to the SDK's own icon.
        return metaData != null ? metaData.getInt(ICON_META_DATA_KEY, R.drawable.crisp_sdk_notification_icon)
                : R.drawable.crisp_sdk_notification_icon;
    }

    private static Uri getNotificationSoundUri(@NonNull Context context) {
        return Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + ResourceUtils.getRawResourceId(context, "crisp_chat_message_receive"));
    }

    private static int getNotificationColor(@NonNull Context context, @NonNull String websiteId) {
        Bundle metaData = getMetaData(context);
        // A value of 0 means no color resource was declared, so the website's theme color is used
        // instead.
        int defaultNotificationColor = metaData != null ? metaData.getInt(COLOR_META_DATA_KEY, 0) : 0;
        if (defaultNotificationColor != 0) {
            return context.getResources().getColor(defaultNotificationColor);
        }
        return ThemeProvider.INSTANCE.getThemeColor(context, websiteId).getRegular(context, websiteId);
    }

    @Nullable
    private static PendingIntent createContentIntent(@NonNull Context context,
                                                     @Nullable TaskStackBuilder backStack,
                                                     boolean shouldAddChatIntentOnTop,
                                                     @Nullable String websiteId,
                                                     @Nullable String sessionId) {
        TaskStackBuilder chatIntent = backStack != null ? backStack : createBackStackBuilder(context);
        // When no stack is given and the package has no launch intent, this stays null and the
        // notification is posted with no tap action.
        if (chatIntent != null) {
            // True pushes ChatActivity on top of the stack. False leaves the stack as it is and
            // only tags its last intent, so the app's own activity receives the routing extras and
            // can hand them to openChatbox.
            if (shouldAddChatIntentOnTop) {
                chatIntent.addNextIntent(createChatIntent(context, websiteId, sessionId));
            } else {
                int countIntent = chatIntent.getIntentCount();
                if (countIntent > 0) {
                    Intent intent = chatIntent.editIntentAt(countIntent - 1);
                    if (intent != null) {
                        putRoutingExtras(intent, websiteId, sessionId);
                    }
                }
            }
        }
        return chatIntent != null
                ? chatIntent.getPendingIntent(Objects.hashCode(websiteId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : null;
    }

    @Nullable
    private static TaskStackBuilder createBackStackBuilder(@NonNull Context context) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            stackBuilder.addNextIntent(intent);
            return stackBuilder;
        }
        return null;
    }

    private static boolean hasActiveNotification(@NonNull Context context, @NonNull String websiteId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Only tags are compared, and handleNotification always uses the website id as the tag.
        for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
            if (websiteId.equals(statusBarNotification.getTag())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static Bundle getMetaData(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }

    private static boolean sessionExists(@NonNull Context context, @Nullable String websiteId, @Nullable String sessionId) {
        // A session cannot be looked up without a website id, so a null website id is never
        // treated as existing.
        if (websiteId == null) {
            return false;
        }
        SessionStorage sessionStorage = SessionStorage.get(context);
        SessionJoinedEvent event = sessionStorage.getSession(websiteId);
        String id = event != null ? event.getSessionId() : null;
        // Objects.equals treats two nulls as equal. With a known website but no stored session, an
        // intent without a session id still counts as existing.
        return Objects.equals(sessionId, id);
    }

    private static boolean isCurrentSessionMatch(@NonNull Context context,
                                                 @Nullable String websiteId,
                                                 @Nullable String sessionId) {
        SessionStorage sessionStorage = SessionStorage.get(context);
        String currentWebsiteId = sessionStorage.getWebsiteId();
        SessionJoinedEvent currentSession = sessionStorage.getCurrentSession();
        String currentSessionId = currentSession != null ? currentSession.getSessionId() : null;
        // Both the website and the session must match the current ones. Missing ids on both sides
        // match as well.
        return Objects.equals(websiteId, currentWebsiteId) && Objects.equals(sessionId, currentSessionId);
    }

    // endregion

    // region Public - Token

    /**
     * Asynchronously gets the "Firebase registration token"
     *
     * @param callback Asynchronous callback to listen the registration token
     */
    public static void fetchToken(@NonNull TokenCallback callback) {
        final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        // The token is fetched on Firebase's executor, which completes tokenSource
        firebaseMessaging.OooO0o.execute(new DispatchRunnable(12, firebaseMessaging, tokenSource));
        NodeDispatcher listener = new NodeDispatcher(callback, 8);
        TaskImpl tokenTask = tokenSource.task;
        tokenTask.listenerQueue.add(new ListenerForwarder(TaskConstants.DEFAULT_EXECUTOR, listener));
        tokenTask.flushIfComplete();
    }

    public static void onTokenTaskComplete(TokenCallback callback, Task task) {
        handleTokenResult(callback, task);
    }

    private static void handleTokenResult(TokenCallback callback, Task task) {
        // A failed task and a null result are handled the same way: the callback receives null.
        String token = task.isSuccessful() ? (String) task.getResult() : null;
        if (token != null) {
            boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            // The full token is logged only at DEBUG level.
            Crisp.log(Logger.Level.INFO, "Crisp", "FCM registration token fetched" + (verbose ? " " + token : ""));
            callback.onToken(token);
            return;
        }
        Throwable exception = task.getException();
        String cause = exception != null ? exception.getLocalizedMessage() : null;
        Crisp.log(Logger.Level.WARN, "Crisp", "FCM registration token fetch failed" + (cause != null ? " (cause: " + cause + ')' : ""));
        callback.onToken(null);
    }

    /**
     * Sends the "Firebase registration token" to Crisp
     *
     * @param context The application's context
     * @param token   A valid "Firebase registration token"
     */
    public static void sendTokenToCrisp(@NonNull Context context, @NonNull String token) {
        SessionStorage sessionStorage = SessionStorage.get(context);
        // The token is sent only when saveToken returns true, so a token it reports as already
        // stored is not pushed again.
        boolean isNew = sessionStorage.saveToken(token);
        if (isNew) {
            Crisp.sendPushToken(context, token);
        }
    }

    // endregion

    // region Public - Notification

    /**
     * Sneaky check of FCM setup.
     *
     * @return true if FCM is successfully configured, false otherwise
     */
    public static boolean isFirebaseConfigured() {
        boolean result = true;
        try {
            // An IllegalStateException here is read as "not configured". The warning is logged on
            // every call that fails.
            OooOO0O_2.OooO0OO();
        } catch (IllegalStateException exception) {
            result = false;
            Crisp.log(Logger.Level.WARN, "Crisp", "Firebase is not configured, notifications are disabled.");
        }
        return result;
    }

    /**
     * Tells if this {@link RemoteMessage} is a Crisp one.
     *
     * @param pushMessage {@link RemoteMessage} that you got with your {@link com.google.firebase.messaging.FirebaseMessagingService}.
     * @return True if the notification originates from Crisp
     */
    public static boolean isCrispNotification(@NonNull RemoteMessage pushMessage) {
        Map<String, String> pushMessageData = pushMessage.getData();
        return CRISP_SENDER_VALUE.equals(pushMessageData.get(KEY_SENDER));
    }

    /**
     * Tells if this {@link Intent} is a Crisp one
     *
     * @param intent {@link Intent} that contains a Crisp notification
     * @return True if the intent originates from a Crisp notification.
     */
    public static boolean isCrispIntent(@NonNull Intent intent) {
        // This needs only the sender extra. The website and session extras are not checked here.
        return CRISP_SENDER_VALUE.equals(intent.getStringExtra(KEY_SENDER));
    }

    /**
     * Tells if the notification was about the current session.
     * The current session is the one that is displayed in the {@link ChatActivity}.
     *
     * @param context Application's context
     * @param intent  {@link Intent} that contains a Crisp notification
     * @return True if the session token that comes with the intent is the current one, false otherwise
     */
    public static boolean isCurrentSession(@NonNull Context context, @NonNull Intent intent) {
        String notificationSessionWebsiteId = intent.getStringExtra(KEY_WEBSITE_ID);
        String notificationCurrentSessionId = intent.getStringExtra(KEY_SESSION_ID);
        return isCurrentSessionMatch(context, notificationSessionWebsiteId, notificationCurrentSessionId);
    }

    /**
     * Tells if the notification is about a locally known <b>session</b>.
     *
     * @param context Application's context
     * @param intent  {@link Intent} that contains a Crisp notification
     * @return True if the session token that comes with the intent is known, false otherwise.
     */
    public static boolean isSessionExist(@NonNull Context context, @NonNull Intent intent) {
        String notificationSessionWebsiteId = intent.getStringExtra(KEY_WEBSITE_ID);
        String notificationCurrentSessionId = intent.getStringExtra(KEY_SESSION_ID);
        return sessionExists(context, notificationSessionWebsiteId, notificationCurrentSessionId);
    }

    /**
     * Fetches and intercepts if the notification is about a session.
     *
     * @param intent {@link Intent} that contains a Crisp notification
     * @return The session token or null if the intent does not contain a Crisp session
     */
    public static String getSessionId(@NonNull Intent intent) {
        return intent.getStringExtra(KEY_SESSION_ID);
    }

    /**
     * Fetches and intercepts if the notification is about a website.
     *
     * @param intent {@link Intent} that contains a Crisp notification
     * @return The website token or null if the intent does not contain a Crisp website token
     */
    public static String getWebsite(@NonNull Intent intent) {
        return intent.getStringExtra(KEY_WEBSITE_ID);
    }

    /**
     * Forwards {@link RemoteMessage} coming from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)}.
     * Calling this method in your messaging service is mandatory for Crisp SDK to display the notification.
     *
     * @param context                  The application's context
     * @param pushMessage              Data let by the backend from which we can display notification
     */
    public static void handleNotification(@NonNull Context context,
                                          @NonNull RemoteMessage pushMessage) {
        handleNotification(context, pushMessage, null, true);
    }

    /**
     * Forwards {@link RemoteMessage} coming from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)}.
     * Calling this method in your messaging service is mandatory for Crisp SDK to display the notification.
     *
     * @param context                  The application's context
     * @param pushMessage              Data let by the backend from which we can display notification
     * @param shouldAddChatIntentOnTop If true, the content intent of the notification will always add
     *                                 a {@link Intent} to the {@link ChatActivity}.
     *                                 If false, the user's {@link Activity} will be reused if possible.
     */
    public static void handleNotification(@NonNull Context context,
                                          @NonNull RemoteMessage pushMessage,
                                          boolean shouldAddChatIntentOnTop) {
        handleNotification(context, pushMessage, null, shouldAddChatIntentOnTop);
    }

    /**
     * Forwards {@link RemoteMessage} coming from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)}.
     * Calling this method in your messaging service is mandatory for Crisp SDK to display the notification.
     *
     * @param context      The application's context
     * @param pushMessage  Data let by the backend from which we can display notification
     * @param backStacking You might provide your own stacking of {@link Activity}s.
     *                     If you do not, {@link TaskStackBuilder#create(Context)} will be called to build one.
     */
    public static void handleNotification(@NonNull Context context,
                                          @NonNull RemoteMessage pushMessage,
                                          @Nullable TaskStackBuilder backStacking) {
        handleNotification(context, pushMessage, backStacking, true);
    }

    /**
     * Forwards {@link RemoteMessage} coming from {@link FirebaseMessagingService#onMessageReceived(RemoteMessage)}.
     * Calling this method in your messaging service is mandatory for Crisp SDK to display the notification.
     *
     * @param context                  The application's context
     * @param pushMessage              Data let by the backend from which we can display notification
     * @param backStacking             You might provide your own stacking of {@link Activity}s.
     *                                 If you do not, {@link TaskStackBuilder#create(Context)} will be called to build one.
     * @param shouldAddChatIntentOnTop If true, the content intent of the notification will always add
     *                                 a {@link Intent} to the {@link ChatActivity}.
     *                                 If false, the user's {@link Activity} will be reused if possible.
     */
    @SuppressLint("MissingPermission")
    public static void handleNotification(@NonNull Context context,
                                          @NonNull RemoteMessage pushMessage,
                                          @Nullable TaskStackBuilder backStacking,
                                          boolean shouldAddChatIntentOnTop) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The system-level switch and the runtime permission are both checked before any payload
        // is read. Either one failing drops the message after a warning.
        if (!notificationManager.areNotificationsEnabled() || !areNotificationsPermitted(context)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Notifications are disabled or permission is denied");
            return;
        }

        Map<String, String> pushMessageData = pushMessage.getData();
        String title = pushMessageData.get(KEY_TITLE);
        String body = pushMessageData.get(KEY_BODY);
        String notificationSessionWebsiteId = pushMessageData.get(KEY_WEBSITE_ID);
        String notificationCurrentSessionId = pushMessageData.get(KEY_SESSION_ID);
        // The payload may carry "google.sent_time" either as a Long or as a String. If it is
        // missing, is another type or fails to parse, the time falls back to 0.
        Object sentTimeObject = pushMessage.bundle.get("google.sent_time");
        long sentTime;
        if (sentTimeObject instanceof Long) {
            sentTime = (Long) sentTimeObject;
        } else if (sentTimeObject instanceof String) {
            try {
                sentTime = Long.parseLong((String) sentTimeObject);
            } catch (NumberFormatException nfe) {
                sentTime = 0;
                Objects.toString(sentTimeObject);
            }
        } else {
            sentTime = 0;
        }

        boolean sessionExist = sessionExists(context, notificationSessionWebsiteId, notificationCurrentSessionId);
        // This check must stay before the channel id is built: sessionExists returns false for a
        // null website id, so the code below never formats or tags with a null website.
        if (!sessionExist) {
            boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
            Crisp.log(Logger.Level.WARN, "Crisp", "Notification session " + (verbose ? notificationCurrentSessionId + " (website: " + notificationSessionWebsiteId + ") " : "") + "not found, ignoring...");
            return;
        }

        // This must produce the same id that createChannel registers for this website. If no
        // channel with this id exists on Android 8 and later, the notification is not shown.
        String channelId = context.getString(R.string.crisp_sdk_notification_channel_id, notificationSessionWebsiteId);

        @DrawableRes final int smallIcon = getNotificationIcon(context);
        final PendingIntent contentIntent = createContentIntent(context,
                backStacking,
                shouldAddChatIntentOnTop,
                notificationSessionWebsiteId,
                notificationCurrentSessionId);
        final int notificationColor = getNotificationColor(context, notificationSessionWebsiteId);
        boolean newline = hasActiveNotification(context, notificationSessionWebsiteId);
        // The earlier message for this website is about to be replaced, so the body is prefixed to
        // show that text came before. For example, an active notification plus body "Hello" gives
        // "[…]\nHello".
        String bodyText = (newline ? "[…]\n" : "") + body;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(bodyText)
                .setWhen(sentTime)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(contentIntent)
                .setColor(notificationColor)
                .setLights(notificationColor, 500, 2000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setSound(getNotificationSoundUri(context))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        // The tag is the website id and the id is always 0, so each website has a single
        // notification slot. A new message replaces the one already shown for that website instead
        // of adding a second entry.
        notificationManager.notify(notificationSessionWebsiteId, 0, notificationBuilder.build());
    }

    /**
     * Checks if the {@link Crisp} push notifications are currently allowed by the user.
     *
     * @param context Application's context
     * @return True if notifications are allowed, false otherwise.
     */
    public static boolean areNotificationsPermitted(@NonNull Context context) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, notifications
        // count as permitted.
        return Build.VERSION.SDK_INT < 33 || PermissionUtils.getInstance().isGranted(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Opens the given {@link Intent} (which has to be a {@link CrispNotificationClient#isCrispIntent(Intent)})
     * alternative to
     * <code>
     * context.startActivity(new Intent(context, ChatActivity.class));
     * </code>
     *
     * @param context Activity's context to open the chatbox from
     * @param intent  The {@link Intent} of the clicked a Crisp notification
     *                (obtained in {@link Activity#onCreate(Bundle)} or {@link Activity#onNewIntent(Intent)})
     * @return false if the chatbox could not be opened, true if it was (=intent is a Crisp one and session exists)
     */
    public static boolean openChatbox(@NonNull Context context, @NonNull Intent intent) {
        if (!isCrispIntent(intent)) {
            Crisp.log(Logger.Level.WARN, "Crisp", "Intent is not a Crisp one, abort chatbox opening...");
            return false;
        }

        boolean verbose = Crisp.getLogLevel().isAtLeast(Logger.Level.DEBUG);
        String notificationSessionWebsiteId = getWebsite(intent);
        String notificationCurrentSessionId = getSessionId(intent);
        // This text stays null when either id is missing. It is used only for verbose logging.
        String session = notificationSessionWebsiteId != null && notificationCurrentSessionId != null
                ? notificationCurrentSessionId + " (website: " + notificationSessionWebsiteId + ") "
                : null;
        // An intent for the session already displayed only needs the chat screen opened. The
        // website is switched only when the session is stored for another website.
        boolean sessionExist = isCurrentSessionMatch(context, notificationSessionWebsiteId, notificationCurrentSessionId);
        if (sessionExist) { // Current and shown, open and matching
            Crisp.log(Logger.Level.INFO, "Crisp", "Session " + (verbose ? session : "") + "is current, opening chatbox...");
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, which is not set here. That is why the context must be an
            // Activity's.
            context.startActivity(new Intent(context, ChatActivity.class));
            return true;
        } else {
            sessionExist = sessionExists(context, notificationSessionWebsiteId, notificationCurrentSessionId);
            if (sessionExist) { // Session existing, open and match
                Crisp.log(Logger.Level.INFO, "Crisp", "Session " + (verbose ? session : "") + "exists, switching website and opening chatbox...");
                // The website is configured before ChatActivity starts so that the chat opens on
                // the notification's website.
                Crisp.configure(context, notificationSessionWebsiteId);
                context.startActivity(new Intent(context, ChatActivity.class));
                return true;
            } else { // Session not found, ignore
                Crisp.log(Logger.Level.WARN, "Crisp", "Session " + (verbose ? session : "") + "not found, abort chatbox opening...");
            }
        }
        return false;
    }

    /**
     * Initializes Firebase automatic registration token generation and FCM notification channel
     *
     * @param context The application's context
     */
    public static void initialize(@NonNull Context context, @NonNull String websiteId, @NonNull String websiteName) {
        Crisp.log(Logger.Level.INFO, "Crisp", "FCM init");
        final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        final Oooo000_2 firebaseMessagingLocalStore = firebaseMessaging.OooO0o0;
        // All the field changes below happen while holding the store's lock, so they are applied
        // as one step with respect to other code that locks the same store.
        synchronized (firebaseMessagingLocalStore) {
            firebaseMessagingLocalStore.OooO00o();

            // I. Drop the pending event handler, if any

            final androidx.media3.extractor.mp3.MultiInterfaceLambda oldTopicsTask =
                    (androidx.media3.extractor.mp3.MultiInterfaceLambda) firebaseMessagingLocalStore.OooO0OO;
            if (oldTopicsTask != null) {
                final EventSubscriber asyncSubtask = (EventSubscriber) firebaseMessagingLocalStore.OooO0O0;
                asyncSubtask.unsubscribe(oldTopicsTask);
                firebaseMessagingLocalStore.OooO0OO = null;
            }

            // II. Make sure auto init is enabled

            OooOO0O_2 firebaseApp = ((FirebaseMessaging) firebaseMessagingLocalStore.OooO0o0).OooO00o;
            firebaseApp.OooO00o();
            SharedPreferences sharedPreferences = firebaseApp.OooO00o
                    .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Writing auto_init to the "com.google.firebase.messaging" preferences keeps the
            // setting across process restarts.
            editor.putBoolean("auto_init", true);
            editor.apply();

            FirebaseMessaging firebaseMessagingImpl = (FirebaseMessaging) firebaseMessagingLocalStore.OooO0o0;
            firebaseMessagingImpl.OooO0oo();

            firebaseMessagingLocalStore.OooO0Oo = true;
        }

        // III. Create if not exist notification channel
        createChannel(context, websiteId, websiteName);
    }

    // endregion

    public enum RequestState {
        NONE,
        ASKED,
        REPLIED
    }
}
