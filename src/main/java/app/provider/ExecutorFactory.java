/*
 * Dagger-style Factory that builds the transport runtime's WorkInitializer from four injected
 * providers. get pulls one value from each provider and passes them by position to
 * WorkInitializer_Factory.newInstance. The order, executor, event store, work scheduler, then
 * synchronization guard, must match that method's parameters. Go by the types, not the field
 * names: dataSourceProvider yields the EventStore, repositoryProvider the WorkScheduler and
 * settingsProvider the SynchronizationGuard.
 */
package app.provider;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Builds a WorkInitializer from four providers; each get() call pulls fresh values from every
 * provider, so whether instances are shared depends on the providers' own scoping.
 */
public final class ExecutorFactory implements Factory<WorkInitializer> {
  /**
   * Each provider is stored as given with no null check, so a null one fails only when get is
   * called.
   */
  private final Provider<Executor> executorProvider;
  private final Provider<EventStore> dataSourceProvider;
  private final Provider<WorkScheduler> repositoryProvider;
  private final Provider<SynchronizationGuard> settingsProvider;

  /**
   * create only calls this constructor, with the arguments in the same order.
   */
  public ExecutorFactory(
      Provider<Executor> executorProvider,
      Provider<EventStore> dataSourceProvider,
      Provider<WorkScheduler> repositoryProvider,
      Provider<SynchronizationGuard> settingsProvider) {
    this.executorProvider = executorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ExecutorFactory create(
      Provider<Executor> executorProvider,
      Provider<EventStore> dataSourceProvider,
      Provider<WorkScheduler> repositoryProvider,
      Provider<SynchronizationGuard> settingsProvider) {
    return new ExecutorFactory(
        executorProvider,
        dataSourceProvider,
        repositoryProvider,
        settingsProvider);
  }

  /**
   * Direct construction path that bypasses the providers; WorkInitializer's constructor is
   * package-private, so the transport runtime's own factory builds it.
   */
  public static WorkInitializer newInstance(
      Executor executor,
      EventStore dataSource,
      WorkScheduler repository,
      SynchronizationGuard settings) {
    return WorkInitializer_Factory.newInstance(
        executor,
        dataSource,
        repository,
        settings);
  }

  /**
   * Calls the four providers in argument order, executor first, and builds a new WorkInitializer
   * on every call.
   */
  @Override
  public WorkInitializer get() {
    return newInstance(
        executorProvider.get(),
        dataSourceProvider.get(),
        repositoryProvider.get(),
        settingsProvider.get());
  }
}
