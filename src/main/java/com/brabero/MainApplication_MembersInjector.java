/*
 * Sets MainApplication's preferenceStorage field. Each call to injectMembers asks the provider for
 * one value and passes it to the static setter.
 */
package com.brabero;

import com.brabero.data.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public MainApplication_MembersInjector(Provider<PreferenceStorage> provider) {
        this.preferenceStorageProvider = provider;
    }

    public static MembersInjector<MainApplication> create(Provider<PreferenceStorage> provider) {
        return new MainApplication_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MainApplication instance) {
        injectPreferenceStorage(instance, this.preferenceStorageProvider.get());
    }

    public static void injectPreferenceStorage(MainApplication instance, PreferenceStorage preferenceStorage) {
        // This is a plain field write, which compiles because the field is visible within
        // com.brabero.
        instance.preferenceStorage = preferenceStorage;
    }
}
