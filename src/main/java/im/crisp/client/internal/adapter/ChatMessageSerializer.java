/*
 * When a ChatMessage of kind TEXT is written, the default "content" entry is replaced with the
 * plain text string. Reading is left unchanged to the default adapter.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;

public final class ChatMessageSerializer extends BaseTypeAdapterFactory<ChatMessage> {

    public ChatMessageSerializer() {
        super(ChatMessage.class);
    }

    @Override
    public void onRead(final JsonElement json, final ChatMessage value) {
        // Nothing to implement
    }

    @Override
    public void onWrite(final ChatMessage value, final JsonElement json) {
        // Other kinds keep whatever content tree the delegate produced; add overwrites any
        // existing "content" member.
        if (value.getKind() == ChatMessage.Kind.TEXT) {
            // The cast relies on TEXT messages always carrying a TextContent.
            final TextContent textContent = (TextContent) value.getContent();
            json.getAsJsonObject().add("content", new JsonPrimitive(textContent.getText()));
        }
    }
}
