/*
 * Ties BulletinFragment to Hilt through two lazily set fields: the first onAttach builds a context
 * wrapper and only then injects, and generatedComponent creates its manager on first call.
 * Afterwards, getContext hands that wrapper to every caller.
 */
package com.brabero.ui.bulletin;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of BulletinFragment: it injects the fragment from its fragment component on the first
 * onAttach, hands out a context and inflater that know the fragment, and its view models come from
 * Hilt's default factory.
 */
public abstract class Hilt_BulletinFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    private FragmentComponentManager componentManager;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Must come first, because super.getContext() below only returns the host context once the
        // base Fragment is attached.
        super.onAttach(context);
        // The wrapper doubles as an injected flag, so a fragment attached again keeps its fields
        // and is not injected a second time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((BulletinFragment_GeneratedInjector) generatedComponent()).injectBulletinFragment(UnsafeCasts.<BulletinFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach; after it, this is the wrapper rather than the host's own
        // context.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Created once, on whichever call to this method comes first.
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
