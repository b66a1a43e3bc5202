// Stands in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's ViewModelFactoryModules (not
// served): a small working replacement. It puts into Hilt's default view-model factory set of each
// activity and fragment a factory that builds every view model through the assisted factory bound
// under its class name (the *_HiltModule map), so `by viewModels()` gets injected view models.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

/**
 * Each module gives Hilt a saved-state factory seeded with the intent extras or fragment
 * arguments, which builds view models from the map entry under the class name.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public static final class ActivityModule {
        private ActivityModule() {
        }

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(Activity activity,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new AssistedViewModelFactory((ComponentActivity) activity, args, factories);
        }
    }

    @Module
    public static final class FragmentModule {
        private FragmentModule() {
        }

        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            return new AssistedViewModelFactory(fragment, fragment.getArguments(), factories);
        }
    }

    static final class AssistedViewModelFactory extends AbstractSavedStateViewModelFactory {
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

        AssistedViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            super(owner, defaultArgs);
            this.factories = factories;
        }

        @Override
        protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
            // A class with no map entry fails here with a NullPointerException, whereas
            // androidx.hilt's factory falls back to SavedStateViewModelFactory.
            return modelClass.cast(factories.get(modelClass.getName()).get().create(handle));
        }
    }
}
