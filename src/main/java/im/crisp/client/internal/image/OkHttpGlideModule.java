/*
 * Glide module that gives Glide an OkHttp-backed loader factory, so image requests go through one
 * client. That client's connection pool keeps up to 100 idle connections, each for 3 seconds.
 */
package im.crisp.client.internal.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.concurrent.TimeUnit;

import loader.OkHttpLoaderFactory;

import module.GlideModuleBase;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Registers an OkHttp client with a custom connection pool for Glide.
 */
public class OkHttpGlideModule extends GlideModuleBase {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ConnectionPool connectionPool = new ConnectionPool(100, 3, TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);
        // The client is built once here, so the pool settings above apply to every request made
        // through this factory.
        registry.OooOO0(new OkHttpLoaderFactory(builder.build()));
    }
}
