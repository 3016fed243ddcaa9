/*
 * Builds a ChatMessage from JSON in two steps: the superclass builds the message through
 * createMessage, and then this class fills in the client-side fields the superclass does not read.
 * Those fields are the send timestamp, the delivery flags, the streak flags and the read mark. If
 * reading these extra fields fails, a warning is logged and the message is still returned.
 */
package im.crisp.client.internal.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.content.MessageContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Profile;
import im.crisp.client.internal.model.Attachment;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class ChatMessageAdapter extends AbstractMessageDeserializer<ChatMessage> {

    public ChatMessageAdapter() {
        // The tag is prefixed to the warning that deserialize logs when the extra fields cannot be
        // read.
        this.tag = "ChatMessage";
    }

    /**
     * Factory hook called by the superclass; it passes every argument to the ChatMessage
     * constructor in the same order.
     */
    @Override
    public ChatMessage createMessage(final @NonNull MessageContent parsedContent,
                                     final long timestamp,
                                     final @NonNull ChatMessage.Sender from,
                                     final boolean mine,
                                     final @NonNull ChatMessage.Status status,
                                     final @Nullable List<Attachment> refAttachments,
                                     final @NonNull Date date,
                                     final @NonNull ChatMessage.Kind type,
                                     final boolean edited,
                                     final @Nullable Profile profile,
                                     final boolean indicatorVisibility) {
        return new ChatMessage(parsedContent,
                timestamp,
                from,
                mine,
                status,
                refAttachments,
                date,
                type,
                edited,
                profile,
                indicatorVisibility);
    }

    @Override
    public ChatMessage deserialize(final JsonElement element, final Type type,
                                   final JsonDeserializationContext context) throws JsonParseException
    {
        // A null result from the superclass is returned as is, and the extra fields are not read.
        final ChatMessage message = super.deserialize(element, type, context);

        if (message == null) {
            return null;
        }

        try {
            final JsonObject object = element.getAsJsonObject();
            // A missing key and an explicit JSON null both leave sendTimestamp null; any other
            // value is converted by whatever Date deserializer the context has registered.
            final JsonElement sendTimestampElement = object.has("sendTimestamp") ? object.get("sendTimestamp") : null;
            @Nullable Date sendTimestamp = null;
            if (sendTimestampElement != null && !(sendTimestampElement instanceof JsonNull)) {
                final JsonPrimitive primitive = sendTimestampElement.getAsJsonPrimitive();
                sendTimestamp = context.deserialize(primitive, Date.class);
            }
            // Each flag is false when its key is absent from the object.
            final boolean delivering = object.has("delivering") && object.OooOO0("delivering").getAsBoolean();
            final boolean deliveryFailed = object.has("deliveryFailed") && object.OooOO0("deliveryFailed").getAsBoolean();
            final boolean isFirstMessageStreak = object.has("isFirstMessageStreak") && object.OooOO0("isFirstMessageStreak").getAsBoolean();
            final boolean isLastMessageStreak = object.has("isLastMessageStreak") && object.OooOO0("isLastMessageStreak").getAsBoolean();
            final boolean displayReadMark = object.has("displayReadMark") && object.OooOO0("displayReadMark").getAsBoolean();

            // When no send timestamp was present, the message date is used instead.
            message.setSendTimestamp(sendTimestamp != null ? sendTimestamp : message.getDate());
            message.setDelivering(delivering);
            message.setDeliveryFailed(deliveryFailed);
            message.setFirstMessageStreak(isFirstMessageStreak);
            message.setLastMessageStreak(isLastMessageStreak);
            message.setDisplayReadMark(displayReadMark);
        } catch (IllegalStateException | JsonParseException err) {
            // If the exception carries no message, a fixed text is used; the raw element is always
            // included in the log line.
            final String errMessage = err.getLocalizedMessage();
            Crisp.log(Logger.Level.WARN,
                    "Crisp",
                    tag
                            + ": "
                            + element
                            + "\n"
                            + (errMessage != null ? errMessage : "Error while parsing transient fields of message") + " ignoring...");
        }

        return message;
    }
}
