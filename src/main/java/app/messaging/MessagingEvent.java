/*
 * Holds one messaging client event as thirteen public final fields that the single constructor
 * fills in argument order. Nothing is checked, so any reference or enum field may be null and the
 * numeric fields take any int or long value the caller passes.
 */
package app.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent.Event;
import com.google.firebase.messaging.reporting.MessagingClientEvent.MessageType;
import com.google.firebase.messaging.reporting.MessagingClientEvent.SDKPlatform;

/**
 * Message event. Immutable.
 *
 */
public final class MessagingEvent
{
    public static final int NONE = 0;

    public final long timeMillis;
    public final String messageId;
    public final String packageName;
    public final MessageType messageType;
    public final SDKPlatform sdkPlatform;
    public final String instanceId;
    public final String projectNumber;
    /**
     * Stored as given; no range is enforced here.
     */
    public final int priority;
    public final int ttl;
    public final String topic;
    public final Event event;
    public final String collapseKey;
    public final String campaignId;

    static
    {
        MessageType defaultMessageType = MessageType.UNKNOWN;
        SDKPlatform defaultSdkPlatform = SDKPlatform.UNKNOWN_OS;
        Event defaultEvent = Event.UNKNOWN_EVENT;
    }

    /**
     * Assigns each argument to the field of the same name without null checks, so a null enum
     * argument leaves that field null rather than falling back to an UNKNOWN constant.
     */
    public MessagingEvent(long timeMillis, String messageId, String packageName,
                          MessageType messageType, SDKPlatform sdkPlatform, String instanceId,
                          String projectNumber, int priority, int ttl, String topic,
                          Event event, String collapseKey, String campaignId)
    {
        this.timeMillis = timeMillis;
        this.messageId = messageId;
        this.packageName = packageName;
        this.messageType = messageType;
        this.sdkPlatform = sdkPlatform;
        this.instanceId = instanceId;
        this.projectNumber = projectNumber;
        this.priority = priority;
        this.ttl = ttl;
        this.topic = topic;
        this.event = event;
        this.collapseKey = collapseKey;
        this.campaignId = campaignId;
    }
}
