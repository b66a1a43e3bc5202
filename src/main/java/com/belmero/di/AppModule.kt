/*
 * Dagger provider methods for app-wide objects. A Gson converter that reads ServerMessage values
 * through MessageDeserializer is built first and passed into the Retrofit builder. The builder
 * adds a call adapter from LiveDataCallAdapterFactory and creates one BrabeRoServices instance per
 * component. The analytics helper is also kept once per component. The converter factory and the
 * PowerManager are not scoped, so they are provided again for each injection.
 */
package com.belmero.di

import android.content.Context
import android.os.PowerManager
import com.brabero.BuildConfig
import com.brabero.data.PreferenceStorage
import com.brabero.data.api.BrabeRoServices
import com.brabero.data.api.MessageDeserializer
import com.brabero.model.api.ServerMessage
import com.brabero.util.LiveDataCallAdapterFactory
import com.brabero.util.analytics.AnalyticsHelper
import com.brabero.util.analytics.FirebaseAnalyticsHelper
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    /**
     * Server messages in the JSON are read through MessageDeserializer.
     */
    @Provides
    fun provideGsonConvertorFactory(): GsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder().registerTypeAdapter(ServerMessage::class.java, MessageDeserializer()).create()
    )

    /**
     * The system property "brabero.endpoint", when set, replaces BuildConfig.ENDPOINT_URL.
     */
    @Singleton
    @Provides
    fun provideMelvolioService(
        @ApplicationContext context: Context,
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: GsonConverterFactory
    ): BrabeRoServices = Retrofit.Builder()
        .baseUrl(System.getProperty("brabero.endpoint", BuildConfig.ENDPOINT_URL))
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
        .create(BrabeRoServices::class.java)

    /**
     * Scoped with its context to the component, so one FirebaseAnalyticsHelper serves each
     * injection there.
     */
    @Singleton
    @Provides
    fun providesAnalyticsHelper(@ApplicationContext context: Context): AnalyticsHelper =
        FirebaseAnalyticsHelper(context)

    /**
     * Not scoped, so each injection calls getSystemService again.
     */
    @Provides
    fun providesPowerManager(@ApplicationContext context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
}
