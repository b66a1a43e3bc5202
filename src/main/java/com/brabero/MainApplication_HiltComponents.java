/*
 * Declares the Dagger component tree: a singleton ApplicationC at the root, with
 * ActivityRetainedC, ActivityC, FragmentC, ViewC, ViewWithFragmentC and ServiceC as nested
 * subcomponents. Each builder module lists one subcomponent and binds its Builder to a Hilt
 * builder interface, so the component that installs the module can create that child. The
 * *_GeneratedInjector interfaces that a component implements give it inject methods for the
 * application, activities and fragments. Bindings flow downward, so anything a parent provides is
 * visible to every child.
 */
package com.brabero;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.brabero.di.DataModule;
import com.brabero.ui.SplashActivity_GeneratedInjector;
import com.brabero.ui.bulletin.BulletinFragment_GeneratedInjector;
import com.brabero.ui.bulletin.BulletinViewModel_HiltModule;
import com.brabero.ui.home.HomeFragment_GeneratedInjector;
import com.brabero.ui.home.HomeViewModel_HiltModule;
import com.brabero.ui.live.LiveMatchListFragment_GeneratedInjector;
import com.brabero.ui.live.LiveMatchViewModel_HiltModule;
import com.brabero.ui.live.info.LiveMatchInfoActivity_GeneratedInjector;
import com.brabero.ui.live.info.LiveMatchInfoViewModel_HiltModule;
import com.brabero.ui.login.LoginViewModel_HiltModule;
import com.brabero.ui.main.MainActivity_GeneratedInjector;
import com.brabero.ui.main.MainFragment_GeneratedInjector;
import com.brabero.ui.main.MainViewModel_HiltModule;
import com.brabero.ui.standings.StandingsFragment_GeneratedInjector;
import com.brabero.ui.standings.StandingsViewModel_HiltModule;
import com.belmero.di.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only holds the nested types; the private constructor prevents instances.
 */
public final class MainApplication_HiltComponents {
    private MainApplication_HiltComponents() {
    }

    /**
     * Installed in ApplicationC, so the application component can create ServiceC instances.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        // @Binds only aliases the Builder to the Hilt interface; Dagger supplies the
        // implementation.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Also installed in ApplicationC, which makes ActivityRetainedC a direct child of the
     * application component.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so each ActivityC is created under an activity-retained
     * component.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    @Component(modules = {AppModule.class, ApplicationContextModule.class, DataModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    @Singleton
    public static abstract class ApplicationC implements MainApplication_GeneratedInjector, ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    }

    /**
     * Installed in ActivityC, so fragments get activity-level bindings.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Also installed in ActivityC, which makes ViewC a child of the activity component.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in FragmentC, so views created inside a fragment also see that fragment's
     * bindings.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * All seven ViewModel modules are installed here, so ViewModel bindings come from the
     * activity-retained level rather than from ActivityC. ActivityCBuilderModule lets this
     * component create ActivityC.
     */
    @Subcomponent(modules = {BulletinViewModel_HiltModule.class, HomeViewModel_HiltModule.class, LiveMatchInfoViewModel_HiltModule.class, LiveMatchViewModel_HiltModule.class, LoginViewModel_HiltModule.class, ActivityCBuilderModule.class, MainViewModel_HiltModule.class, StandingsViewModel_HiltModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {

        // The Builder is what ActivityRetainedCBuilderModule binds to
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * It implements three activity injector interfaces, giving inject methods for SplashActivity,
     * LiveMatchInfoActivity and MainActivity. Both ActivityModule entries supply the ViewModel
     * factory wiring at activity level.
     */
    @Subcomponent(modules = {DefaultViewModelFactories.ActivityModule.class, HiltWrapper_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class, ViewModelFactoryModules.ActivityModule.class})
    public static abstract class ActivityC implements SplashActivity_GeneratedInjector, LiveMatchInfoActivity_GeneratedInjector, MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * It implements five fragment injector interfaces, and its two FragmentModule entries provide
     * ViewModel factory wiring for fragments.
     */
    @Subcomponent(modules = {DefaultViewModelFactories.FragmentModule.class, ViewWithFragmentCBuilderModule.class, ViewModelFactoryModules.FragmentModule.class})
    public static abstract class FragmentC implements BulletinFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LiveMatchListFragment_GeneratedInjector, MainFragment_GeneratedInjector, StandingsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * ServiceC has no modules of its own, so it provides only what ApplicationC provides.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * ViewC has no modules; its bindings come entirely from ActivityC and the components above it.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * ViewWithFragmentC has no modules; it sees the bindings of FragmentC and every component
     * above it.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
