/*
 * On write, replaces the content field of a text outgoing message with the plain text string;
 * other message types are left as they are, and reading does nothing.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.outgoing.OutgoingMessage;

public final class TextContentAdapter extends BaseTypeAdapterFactory<OutgoingMessage> {

	public TextContentAdapter() {
		super(OutgoingMessage.class);
	}

	@Override
	public void write(OutgoingMessage src, JsonElement jsonElement) {
		ChatMessage.Type type = src.getType();
		if (type == ChatMessage.Type.TEXT) {
			// The cast relies on every TEXT message holding a TextContent.
			TextContent content = (TextContent) src.getContent();
			jsonElement.getAsJsonObject().add("content", new JsonPrimitive(content.getText()));
		}
	}

	@Override
	public void read(JsonElement jsonElement, OutgoingMessage src) {
		// do nothing
	}
}
