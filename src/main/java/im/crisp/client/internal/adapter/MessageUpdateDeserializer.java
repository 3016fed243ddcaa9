/*
 * Parses a message-update payload into a MessageUpdatedEvent that carries the fingerprint and the
 * new content. The fingerprint is looked up in the ChatStore singleton first, because the content
 * class comes from the stored message's type rather than from the payload. Content is then parsed
 * with the same text-versus-object rule used for new messages. An unknown fingerprint, an
 * unsupported type, unusable content or a caught parse error gives null.
 */
package im.crisp.client.internal.adapter;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.event.MessageUpdatedEvent;
import im.crisp.client.internal.store.ChatStore;

import java.lang.reflect.Type;

public final class MessageUpdateDeserializer implements JsonDeserializer<MessageUpdatedEvent> {

  @Nullable
  @Override
  public MessageUpdatedEvent deserialize(
      JsonElement jsonElement, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    MessageUpdatedEvent socketEvent = null;
    try {
      JsonObject baseModel = jsonElement.getAsJsonObject();
      long fingerprint = baseModel.getAsJsonPrimitive("fingerprint").getAsLong();

      // The lookup must come before content parsing: without the stored message there is no type
      // to pick a content class, so an update for a message the store does not hold is logged and
      // dropped.
      ChatMessage message = ChatStore.getInstance().getMessage(fingerprint);
      if(message == null) {
        Crisp.log(
                Logger.Level.ERROR,
                "Crisp",
                "message:updated: message with fingerprint "
                        + fingerprint
                        + " not found, ignoring...");

        return null;
      }

      // The stored type is reused, so an update cannot change a message's type; content whose
      // shape differs from that type fails below.
      ChatMessage.Type type_ = message.getType();
      final Class<? extends Content> contentClass = ChatMessage.Type.TYPE_TO_CLASS.get(type_);
      if (contentClass == null) {
        Crisp.log(
                Logger.Level.ERROR,
                "Crisp",
                "message:updated: type field - expected one of [text, file, animation, audio, picker, field, carousel] found "
                        + type_
                        + ", ignoring...");

        return null;
      }

      final Content content;
      JsonElement contentJson = baseModel.get("content");

      // Text updates need a JSON string; any other shape leaves content null, which at the check
      // below yields no event and no log line.
      if (type_ == ChatMessage.Type.TEXT) {
        if (contentJson.isJsonPrimitive()
                && contentJson.getAsJsonPrimitive().isString()) {
          content = new TextContent(contentJson.getAsString());
        } else {
          content = null;
        }
      } else {
        // Non-text content must be a JSON object, otherwise getAsJsonObject throws
        // IllegalStateException and the catch logs the payload.
        content = context.deserialize(contentJson.getAsJsonObject(), contentClass);
      }

      if (content != null) {
        socketEvent = new MessageUpdatedEvent(fingerprint, content);
      }
    } catch (ClassCastException | IllegalArgumentException | IllegalStateException
             | JsonParseException e) {
      String defaultErrorMessage = "Error while parsing message";
      String localizedErrorMessage = e.getLocalizedMessage();
      Crisp.log(
          Logger.Level.ERROR,
          "Crisp",
          "message:updated: "
              + jsonElement
              + "\n"
              + (localizedErrorMessage != null ? localizedErrorMessage : defaultErrorMessage)
              + " ignoring...");
    }

    return socketEvent;
  }
}
