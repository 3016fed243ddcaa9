/*
 * Adjusts a SettingsEvent being read through BaseTypeAdapterFactory. It substitutes default
 * settings when the payload's settings are missing, null or an empty object. Separately, it parses
 * the customization plugin, if present, and attaches it to the event. Writing is a no-op, so this
 * adapter only affects reading.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.Settings;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.plugin.Customization;
import im.crisp.client.internal.plugin.PluginType;

public final class SettingsEventAdapter extends BaseTypeAdapterFactory<SettingsEvent> {

  public SettingsEventAdapter() {
    super(SettingsEvent.class);
  }

  @Override
  public void write(SettingsEvent src, JsonElement jsonElement) {
  }

  @Override
  public void read(JsonElement jsonElement, final SettingsEvent src) {
    // A non-object element leaves the event untouched, defaults included.
    JsonObject baseModel = jsonElement instanceof JsonObject ? jsonElement.getAsJsonObject() : null;
    if (baseModel == null) {
      return;
    }

    // Missing or empty settings fall back to the default settings.
    JsonElement settingsObj = baseModel.get("settings");
    // This check runs before any plugin early return, so the default applies even when plugins are
    // absent; a non-empty settings object leaves src.settings as it is.
    if (settingsObj == null || settingsObj.isJsonNull() || (settingsObj.isJsonObject() && settingsObj.getAsJsonObject().entrySet().size() == 0)) {
      src.settings = Settings.DEFAULT;
    }

    JsonElement pluginsObj = baseModel.get("plugins");
    if (pluginsObj == null || !pluginsObj.isJsonObject()) {
      return;
    }

    // The plugin is looked up under the key from PluginType.CUSTOMIZATION; a missing key or a
    // non-object value skips customization without logging.
    JsonElement customizationElement = pluginsObj
        .getAsJsonObject()
        .get(PluginType.CUSTOMIZATION.getValue());
    if (customizationElement == null || !customizationElement.isJsonObject()) {
      return;
    }

    try {
      // Parsed with the shared Gson from JsonConfig; on JsonParseException the event's
      // customization is not set and the error is only logged.
      Customization customization = JsonConfig
          .getGson()
          .fromJson(customizationElement, Customization.class);
      src.setCustomization(customization);
    } catch (JsonParseException e) {
      Crisp.log(
              Logger.Level.ERROR,
              "Crisp",
              "Settings - Failed to load "
                      + "customization "
                      + "plugin"
                      + "."
                      + "(cause: "
                      + e.getLocalizedMessage()
                      + ")"
                      + ". Ignoring...");
    }
  }
}
