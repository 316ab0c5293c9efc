/*
 * Binds application-wide objects for Dagger: the Application itself, the Application again as a
 * qualified Context, and interface-to-implementation bindings for Configuration and Preferences.
 * It also builds a license-plate recognizer pool. Dagger constructs the implementation classes
 * itself and passes them in as parameters.
 */
package com.zennovex.zennovex.modules

import android.app.Application
import android.content.Context

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.CurrentConfiguration
import com.zennovex.zennovex.utils.PersistentPreferences
import com.zennovex.zennovex.utils.Preferences

import dagger.Module
import dagger.Provides

import fi.brivevo.alpr.AlprRecognizerPool

import javax.inject.Singleton

@Module
class AppModule(val application: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    /**
     * Not scoped, but it returns the same application object every time. The qualifier keeps it
     * apart from other Context bindings.
     */
    @ApplicationContext
    @Provides
    fun provideApplicationContext(): Context = application

    @Provides
    @Singleton
    fun provideConfiguration(configuration: CurrentConfiguration): Configuration = configuration

    @Provides
    @Singleton
    fun providePreferences(preferences: PersistentPreferences): Preferences = preferences

    /**
     * Creates one recognizer for each processor core, each with minimum detection widths of 0.25
     * for both one-line and two-line configurations.
     */
    @Provides
    @Singleton
    fun provideAlprRecognizer(): AlprRecognizerPool =
        AlprRecognizerPool.builder()
            .addRecognizerPerProcessorCore { config ->
                config.oneLineMinDetectionWidth(0.25)
                config.twoLineMinDetectionWidth(0.25)
            }
            .build(application)
}
