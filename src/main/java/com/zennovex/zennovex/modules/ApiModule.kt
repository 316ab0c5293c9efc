/*
 * Builds the app's shared HTTP stack for Dagger. One OkHttpClient comes first, and the Retrofit
 * instance, Picasso and every API service are built on top of it. Because NetworkHooks is a
 * singleton, the same instance supplies both an OkHttp interceptor and the Retrofit call adapter
 * factory. Retrofit parses JSON with the Gson from provideGson. Each API interface becomes a
 * Retrofit proxy that uses the configured backend base URL and the same client, interceptors and
 * timeouts.
 */
package com.zennovex.zennovex.modules

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.IdlingResources
import com.zennovex.zennovex.apis.AppApi
import com.zennovex.zennovex.apis.BookingApi
import com.zennovex.zennovex.apis.CarQueryApi
import com.zennovex.zennovex.apis.CustomerApi
import com.zennovex.zennovex.apis.EquipmentApi
import com.zennovex.zennovex.apis.GeoCodingApi
import com.zennovex.zennovex.apis.OperationApi
import com.zennovex.zennovex.apis.OperationPermissionApi
import com.zennovex.zennovex.apis.OperatorGroupApi
import com.zennovex.zennovex.apis.PaymentApi
import com.zennovex.zennovex.apis.ProductApi
import com.zennovex.zennovex.apis.SiteApi
import com.zennovex.zennovex.apis.UserApi
import com.zennovex.zennovex.apis.UserAppApi
import com.zennovex.zennovex.apis.VehicleApi
import com.zennovex.zennovex.gson.SerializableAsNullConverter
import com.zennovex.zennovex.utils.NetworkHooks
import com.zennovex.zennovex.utils.NetworkTrafficListener
import com.zennovex.zennovex.utils.UserAgent
import com.zennovex.zennovex.utils.updateAndroidSecurityProvider

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * Scoped as a singleton so the interceptor and the call adapter factory created from it share
     * one NetworkHooks instance.
     */
    @Provides
    @Singleton
    fun provideNetworkHooks(): NetworkHooks {
        return NetworkHooks()
    }

    /**
     * The single listener is attached as a network interceptor on the shared client, so it sees
     * traffic from Retrofit and Picasso alike.
     */
    @Provides
    @Singleton
    fun provideNetworkTrafficListener(): NetworkTrafficListener {
        return NetworkTrafficListener()
    }

    /**
     * The client is a singleton, so every consumer shares one connection pool, one interceptor
     * chain and one set of timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        networkHooks: NetworkHooks,
        trafficListener: NetworkTrafficListener,
        app: Application
    ): OkHttpClient {
        // Runs before the builder below, so the client is created only after this call returns.
        updateAndroidSecurityProvider(app.applicationContext)

        // The result is called through a lambda in the builder below, once for each request chain.
        val userAgentInterceptor = UserAgent(app.applicationContext).createOkHttpInterceptor()

        // Level NONE keeps this interceptor in the chain but logging nothing; raising the level
        // here is enough to turn logging on.
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        // OkHttp runs application interceptors in the order they are added: user agent first, then
        // the hooks, then logging. The network interceptor runs only for requests that actually go
        // to the network, once per network attempt. The read, write and connect timeouts are each
        // 30 seconds.
        return OkHttpClient.Builder()
            .addInterceptor { chain -> userAgentInterceptor(chain) }
            .addInterceptor(networkHooks.createOkHttpInterceptor())
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(trafficListener)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
            .also {
                // The built client is passed to IdlingResources under the name "okhttp" before it
                // is returned.
                IdlingResources.registerOkHttp(it, "okhttp")
            }
    }

    /**
     * The return type is inferred as Retrofit. Its call adapter factory comes from the same
     * NetworkHooks that already supplied an interceptor to the client.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        config: Configuration,
        networkHooks: NetworkHooks,
        gson: Gson
    ) = Retrofit.Builder()
        .baseUrl(config.backendBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(networkHooks.createRetrofitCallAdapterFactory())
        .build()

    /**
     * Not scoped, so each injection builds a new Gson. Dates use the pattern year-month-day, a
     * literal T, then time with milliseconds and a numeric zone offset such as +0000.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .registerTypeAdapterFactory(SerializableAsNullConverter())
        .create()

    /**
     * Reuses the shared client, so image downloads go through the same interceptors and timeouts
     * as API calls.
     */
    @Provides
    @Singleton
    fun providePicasso(client: OkHttpClient, app: Application): Picasso = Picasso.Builder(app)
        .downloader(OkHttp3Downloader(client))
        .build()

    /**
     * retrofit.create returns a proxy implementing the interface, and the singleton scope keeps
     * one proxy per component. The providers below all follow this pattern.
     */
    @Provides
    @Singleton
    fun providesCustomerApi(retrofit: Retrofit): CustomerApi =
            retrofit.create(CustomerApi::class.java)

    @Provides
    @Singleton
    fun providesUserApi(retrofit: Retrofit): UserApi =
            retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun providesProductApi(retrofit: Retrofit): ProductApi =
            retrofit.create(ProductApi::class.java)

    @Provides
    @Singleton
    fun providesOperatorGroupApi(retrofit: Retrofit): OperatorGroupApi =
        retrofit.create(OperatorGroupApi::class.java)

    @Provides
    @Singleton
    fun providesSiteApi(retrofit: Retrofit): SiteApi =
        retrofit.create(SiteApi::class.java)

    @Provides
    @Singleton
    fun provideVehicleApi(retrofit: Retrofit): VehicleApi =
        retrofit.create(VehicleApi::class.java)

    @Provides
    @Singleton
    fun providesEquipmentApi(retrofit: Retrofit): EquipmentApi =
        retrofit.create(EquipmentApi::class.java)

    @Provides
    @Singleton
    fun providesOperationApi(retrofit: Retrofit): OperationApi =
        retrofit.create(OperationApi::class.java)

    @Provides
    @Singleton
    fun providesOperationPermissionApi(retrofit: Retrofit): OperationPermissionApi =
        retrofit.create(OperationPermissionApi::class.java)

    @Provides
    @Singleton
    fun providesCarQueryApi(retrofit: Retrofit): CarQueryApi =
        retrofit.create(CarQueryApi::class.java)

    @Provides
    @Singleton
    fun providesGeoCodingApi(retrofit: Retrofit): GeoCodingApi =
        retrofit.create(GeoCodingApi::class.java)

    @Provides
    @Singleton
    fun providesBookingApi(retrofit: Retrofit): BookingApi =
        retrofit.create(BookingApi::class.java)

    @Provides
    @Singleton
    fun providesPaymentApi(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    @Provides
    @Singleton
    fun providesAppApi(retrofit: Retrofit): AppApi =
        retrofit.create(AppApi::class.java)

    /**
     * Like the providers above, this one takes its client, converter and call adapter from the
     * shared Retrofit.
     */
    @Provides
    @Singleton
    fun providesUserAppApi(retrofit: Retrofit): UserAppApi =
        retrofit.create(UserAppApi::class.java)
}
