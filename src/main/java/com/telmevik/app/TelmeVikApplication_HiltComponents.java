/*
 * Defines the Dagger component tree for the application: SingletonC is the root, ActivityRetainedC
 * and ServiceC sit below it, ActivityC and ViewModelC below ActivityRetainedC, FragmentC and ViewC
 * below ActivityC, and ViewWithFragmentC below FragmentC. Each parent includes a builder module
 * whose subcomponents attribute adds the child, and whose @Binds exposes the child's Builder under
 * a Hilt builder interface. Parents also implement Hilt's builder entry points, so component
 * managers can fetch that builder from the parent and create the child. App classes get injected
 * because a component implements their injector interfaces.
 */
package com.telmevik.app;

import com.telmevik.app.di.AppModule;
import com.telmevik.app.di.RepositoryModule;
import com.telmevik.app.receiver.BootReceiver_GeneratedInjector;
import com.telmevik.app.receiver.NetworkChangeReceiver_GeneratedInjector;
import com.telmevik.app.service.FtpServerService_GeneratedInjector;
import com.telmevik.app.service.TransferService_GeneratedInjector;
import com.telmevik.app.ui.screen.client.ProfileListViewModel_HiltModules;
import com.telmevik.app.ui.screen.home.HomeViewModel_HiltModules;
import com.telmevik.app.ui.screen.server.ConnectionLogViewModel_HiltModules;
import com.telmevik.app.ui.screen.server.ServerDashboardViewModel_HiltModules;
import com.telmevik.app.ui.screen.server.UserManagerViewModel_HiltModules;
import com.telmevik.app.ui.screen.settings.AppSettingsViewModel_HiltModules;
import com.telmevik.app.ui.screen.transfer.TransferHistoryViewModel_HiltModules;
import com.telmevik.app.ui.screen.transfer.TransferQueueViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TelmeVikApplication_HiltComponents {

  /**
   * Private so the holder is never instantiated; every member is a nested type.
   */
  private TelmeVikApplication_HiltComponents() {}

  /**
   * Adds ActivityRetainedC as a child of any component that includes this module, which SingletonC
   * does.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {

    /**
     * Lets a request for ActivityRetainedComponentBuilder receive ActivityRetainedC.Builder; the
     * builder entry point that SingletonC implements depends on this binding, so removing it
     * leaves that entry point unsatisfied.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of SingletonC, which includes this module.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {

    /**
     * Backs the ServiceComponentManager builder entry point on SingletonC, through which
     * FtpServerService and TransferService get a ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Included by ActivityC, so each FragmentC is created beneath an activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {

    /**
     * Satisfies the fragment builder entry point that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, which places ActivityC beneath the retained component rather
   * than directly under SingletonC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {

    /**
     * Used through the ActivityComponentManager entry point that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also included by ActivityRetainedC, so ViewModelC and ActivityC are siblings that share the
   * retained component's bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {

    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC, so views attached to an activity get a ViewC child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {

    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included only by FragmentC; views tied to a fragment get ViewWithFragmentC instead of ViewC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {

    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          TelmeVikApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          TelmeVikApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TelmeVikApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      NetworkChangeReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          TelmeVikApplication_HiltComponents.ActivityCBuilderModule.class,
          TelmeVikApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          TransferQueueViewModel_HiltModules.KeyModule.class,
          ConnectionLogViewModel_HiltModules.KeyModule.class,
          ServerDashboardViewModel_HiltModules.KeyModule.class,
          ProfileListViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          TransferHistoryViewModel_HiltModules.KeyModule.class,
          UserManagerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC's retained-component builder entry point hands out this builder to create
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no modules, so FtpServerService and TransferService are injected only from bindings
   * inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FtpServerService_GeneratedInjector,
      TransferService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Injects MainActivity. Its default-factory module and entry points let Hilt supply view-model
   * factories to the activity, while its builder modules and entry points allow FragmentC and
   * ViewC children.
   */
  @Subcomponent(
      modules = {
          TelmeVikApplication_HiltComponents.FragmentCBuilderModule.class,
          TelmeVikApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the view models' BindsModule entries, so view models are built inside a ViewModelC that
   * HiltViewModelFactory reaches through ViewModelFactoriesEntryPoint. Being a child of
   * ActivityRetainedC, it sees bindings from ActivityRetainedC and SingletonC but not from
   * ActivityC.
   */
  @Subcomponent(
      modules = {
          TransferQueueViewModel_HiltModules.BindsModule.class,
          ConnectionLogViewModel_HiltModules.BindsModule.class,
          ServerDashboardViewModel_HiltModules.BindsModule.class,
          ProfileListViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          TransferHistoryViewModel_HiltModules.BindsModule.class,
          UserManagerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; implements the fragment default-factory entry point and exposes the
   * ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = {
          TelmeVikApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it only inherits bindings from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules and is a child of ActivityC, so it cannot see bindings that belong to
   * FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
