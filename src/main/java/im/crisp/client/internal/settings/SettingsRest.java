/*
 * Fetches chat settings through two chained HTTP calls and reports the outcome to a single
 * SettingsListener. start reads the website id and requests the prelude. If the prelude reports
 * the socket as enabled and includes a socket URL, its nonce and URL are used to request the
 * settings; the settings are then tagged with the website id and socket URL, prepared, and passed
 * to onSuccess. The other outcomes in the code here call onError: SocketDisabledException or
 * EmptyResponseException for unusable responses, and NetworkException for transport failures. Both
 * calls share one lazily built Retrofit service.
 */
package im.crisp.client.internal.settings;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.adapter.JsonConfig;
import im.crisp.client.internal.exception.EmptyResponseException;
import im.crisp.client.internal.exception.NetworkException;
import im.crisp.client.internal.exception.SettingsParseException;
import im.crisp.client.internal.exception.SocketDisabledException;
import im.crisp.client.internal.http.HttpClients;
import im.crisp.client.internal.model.PreludeResponse;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.util.Nonce;

import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

public final class SettingsRest {

    /**
     * Callback pair for a settings load; each path in this class calls exactly one of the two
     * methods.
     */
    public interface SettingsListener {
        void onSuccess(final SettingsEvent settingsEvent);
        void onError(final Throwable reason);
    }

    private static final String TAG = "CrispSettingsREST";
    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";
    /**
     * Built on first use by getService and reused by every later request.
     */
    private static SettingsService service;

    /**
     * Public entry point that skips the prelude, for callers that already hold a nonce and a
     * socket URL.
     */
    public static void requestSettings(final String websiteId, final long nonce, final URL socketUrl, final SettingsListener settingsListener) {
        loadSettings(websiteId, nonce, socketUrl, settingsListener);
    }

    private static void loadSettings(final String websiteId, final long nonce, final @NonNull URL socketUrl, final SettingsListener settingsListener) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading settings.");
        final Call<SettingsEvent> call = getService().getSettings(websiteId, nonce);
        call.enqueue(new Callback<SettingsEvent>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(final Call<SettingsEvent> call, final Response<SettingsEvent> response) {
                // A non-2xx response and a 2xx response without a body are both reported as
                // EmptyResponseException.
                if (response.isSuccessful()) {
                    final SettingsEvent settingsEvent = response.body();
                    if (settingsEvent != null) {
                        // The website id and socket URL are attached from the method arguments
                        // before prepare runs, so both prepare and the listener see them.
                        settingsEvent.setWebsiteId(websiteId);
                        settingsEvent.setSocketUrl(socketUrl);
                        settingsEvent.prepare();
                        settingsListener.onSuccess(settingsEvent);
                    } else {
                        settingsListener.onError(new EmptyResponseException("Empty response"));
                    }
                } else {
                    settingsListener.onError(new EmptyResponseException("Empty response"));
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(final Call<SettingsEvent> call, final Throwable t) {
                // Transport failures are wrapped in NetworkException so that listeners can tell
                // them apart from empty or refused responses.
                settingsListener.onError(new NetworkException(t));
            }
        });
    }

    private static SettingsService getService() {
        if (service == null) {
            // The converter uses the Gson instance from JsonConfig, so both responses are parsed
            // with that configuration and the shared HTTP client.
            service = new Retrofit.Builder().baseUrl(BASE_URL)
                    .client(HttpClients.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(JsonConfig.getGson()))
                    .build()
                    .create(SettingsService.class);
        }
        return service;
    }

    public static void start(@NonNull final SettingsListener settingsListener) {
        try {
            // A SettingsParseException thrown synchronously during start is passed to the listener
            // instead of being thrown to the caller.
            loadPrelude(HttpClients.getWebsiteId(), settingsListener);
        } catch (SettingsParseException err) {
            settingsListener.onError(err);
        }
    }

    private static void loadPrelude(final String websiteId, final SettingsListener settingsListener) {
        Crisp.log(Logger.Level.DEBUG, TAG, "Loading prelude.");
        // Each prelude request carries a freshly generated nonce; the settings request then uses
        // the nonce that the prelude returns.
        final Call<PreludeResponse> call = getService().getPrelude(websiteId, Nonce.generate());
        call.enqueue(new Callback<PreludeResponse>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(final Call<PreludeResponse> call, final Response<PreludeResponse> response) {
                if (response.isSuccessful()) {
                    final PreludeResponse preludeResponse = response.body();
                    // A missing body, a disabled socket and a missing socket URL all end in the
                    // same SocketDisabledException below.
                    if (preludeResponse != null && preludeResponse.isSocketEnabled()) {
                        final URL socketUrl = preludeResponse.getSocketUrl();
                        if (socketUrl != null) {
                            final long nonce = preludeResponse.getNonce();
                            requestSettings(websiteId, nonce, socketUrl, settingsListener);
                            // Returns here so that the SocketDisabledException after the if blocks
                            // is not also reported.
                            return;
                        }
                    }
                    settingsListener.onError(new SocketDisabledException("Socket disabled"));
                } else {
                    // A non-2xx prelude response is also reported as a disabled socket.
                    settingsListener.onError(new SocketDisabledException("Socket disabled"));
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(final Call<PreludeResponse> call, final Throwable t) {
                settingsListener.onError(new NetworkException(t));
            }
        });
    }
}
