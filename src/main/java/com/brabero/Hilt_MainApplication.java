/*
 * Base class for MainApplication that holds the app's dependency component and injects the
 * application before Application.onCreate runs.
 */
package com.brabero;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MainApplication: it owns the application component, created on first use,
 * and injects MainApplication at the start of onCreate.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Built lazily from the supplier on the first generatedComponent call, with this application
     * as the context module's context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() ->
            DaggerMainApplication_HiltComponents_ApplicationC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
                    .build());

    protected final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The manager creates the component once and returns that same one afterwards.
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses must call super.onCreate; injection runs first here, so injected fields are set
     * once that call returns.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
        super.onCreate();
    }
}
