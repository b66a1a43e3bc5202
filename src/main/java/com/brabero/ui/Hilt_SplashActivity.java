package com.brabero.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SplashActivity: it injects the activity from its activity component before
 * onCreate, and its view models come from Hilt's default factory.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    // Made on first use: the manager needs the activity attached to its application.
    private ActivityComponentManager componentManager;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
