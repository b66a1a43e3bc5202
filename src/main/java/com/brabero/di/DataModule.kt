/*
 * Supplies Dagger bindings for preference storage and a loading dialog view, both singleton-scoped
 * so every injection point in the component shares one instance.
 */
package com.brabero.di

import android.content.Context
import com.brabero.data.PreferenceStorage
import com.brabero.data.SharedPreferenceStorage
import com.brabero.widget.LoadingDialogView
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataModule {

    /**
     * The application context is used, so the singleton storage is not tied to any one screen's
     * context.
     */
    @Singleton
    @Provides
    fun providesPreferenceStorage(
        @ApplicationContext context: Context
    ): PreferenceStorage = SharedPreferenceStorage(context)

    @Provides
    @Singleton
    fun providesLoadingDialogView(): LoadingDialogView {
        return LoadingDialogView()
    }
}
