package com.pelmelio.app;

import com.pelmelio.net.ApiService;
import com.pelmelio.net.ApiServicePoint;
import com.pelmelio.net.ControlApiService;
import com.pelmelio.net.ControlLastApiService;
import com.pelmelio.net.ControlSpareApiService;
import com.pelmelio.net.NetModule;

import dagger.hilt.internal.GeneratedComponent;

import okhttp3.OkHttpClient;

/**
 * The application (singleton) component, written by hand in the pattern Hilt generates: it provides
 * the bindings of {@link NetModule}, each created once, when first asked for.
 */
public class AppComponent implements GeneratedComponent, ApiServicePoint, app.di.hilt.ComponentEntryPoint {
    public final AppComponent appComponent = this;

    private OkHttpClient okHttpClient;
    private ApiService apiService;
    private ControlApiService controlApiService;
    private ControlSpareApiService controlSpareApiService;
    private ControlLastApiService controlLastApiService;

    private synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = NetModule.INSTANCE.providesOkHttpClient();
        }
        return okHttpClient;
    }

    @Override
    public synchronized ApiService apiService() {
        if (apiService == null) {
            apiService = NetModule.INSTANCE.providesApiService(okHttpClient());
        }
        return apiService;
    }

    @Override
    public synchronized ControlApiService controlApiService() {
        if (controlApiService == null) {
            controlApiService = NetModule.INSTANCE.providesControlApiService(okHttpClient());
        }
        return controlApiService;
    }

    @Override
    public synchronized ControlSpareApiService controlSpareApiService() {
        if (controlSpareApiService == null) {
            controlSpareApiService = NetModule.INSTANCE.providesControlSpareApiService(okHttpClient());
        }
        return controlSpareApiService;
    }

    @Override
    public synchronized ControlLastApiService controlLastApiService() {
        if (controlLastApiService == null) {
            controlLastApiService = NetModule.INSTANCE.providesControlLastApiService(okHttpClient());
        }
        return controlLastApiService;
    }
}
