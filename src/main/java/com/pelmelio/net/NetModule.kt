/*
 * Builds one configured OkHttp client and the Retrofit services that use it. Call
 * providesOkHttpClient first and pass its client into each provider, so all services share the
 * same timeouts, retry setting and connection specs. ApiService takes its base URL from
 * ConfigHelper. The three control services take theirs from OooO0o_2.OooO0o0, reduced by
 * urlOrigin.
 */
package com.pelmelio.net

import com.bumptech.glide.OooO0o_2
import com.pelmelio.app.urlOrigin
import com.pelmelio.helper.ConfigHelper
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetModule {

    fun providesOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            // OkHttp retries failed connections itself before an error reaches the caller.
            retryOnConnectionFailure(true)
            // dynamic base url
            dynamicBaseUrl()
            // Allows plain HTTP as well as TLS with every platform-enabled version and cipher
            // suite, so hosts using either can be reached.
            connectionSpecs(
                listOf(
                    ConnectionSpec.CLEARTEXT,
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .allEnabledTlsVersions()
                        .allEnabledCipherSuites()
                        .build()
                )
            )
        }
        return builder.build()
    }

    fun providesApiService(
        client: OkHttpClient
    ): ApiService {
        // The base URL is fixed when this runs, so a later change in ConfigHelper only takes
        // effect in a newly built service.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(ConfigHelper.instance.getBaseUrl())
            .build().create(ApiService::class.java)
    }

    fun providesControlApiService(client: OkHttpClient): ControlApiService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlOrigin())
            .build().create(ControlApiService::class.java)
    }

    fun providesControlLastApiService(client: OkHttpClient): ControlLastApiService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlOrigin())
            .build().create(ControlLastApiService::class.java)
    }

    fun providesControlSpareApiService(client: OkHttpClient): ControlSpareApiService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlOrigin())
            .build().create(ControlSpareApiService::class.java)
    }
}
