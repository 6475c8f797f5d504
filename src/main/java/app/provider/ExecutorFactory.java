package app.provider;

import java.util.concurrent.Executor;

import k7.Provider;

/**
 * Builds an ExecutorTask from four providers; each get() call pulls fresh values from every
 * provider, so whether instances are shared depends on the providers' own scoping.
 */
public final class ExecutorFactory implements i1.Factory<ExecutorTask> {
  private final Provider<Executor> executorProvider;
  private final Provider<o1.DataSource> dataSourceProvider;
  private final Provider<Repository> repositoryProvider;
  private final Provider<p1.Settings> settingsProvider;

  public ExecutorFactory(
      Provider<Executor> executorProvider,
      Provider<o1.DataSource> dataSourceProvider,
      Provider<Repository> repositoryProvider,
      Provider<p1.Settings> settingsProvider) {
    this.executorProvider = executorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ExecutorFactory create(
      Provider<Executor> executorProvider,
      Provider<o1.DataSource> dataSourceProvider,
      Provider<Repository> repositoryProvider,
      Provider<p1.Settings> settingsProvider) {
    return new ExecutorFactory(
        executorProvider,
        dataSourceProvider,
        repositoryProvider,
        settingsProvider);
  }

  /**
   * Direct construction path that bypasses the providers; argument order must match the
   * ExecutorTask constructor.
   */
  public static ExecutorTask newInstance(
      Executor executor,
      o1.DataSource dataSource,
      Repository repository,
      p1.Settings settings) {
    return new ExecutorTask(
        executor,
        dataSource,
        repository,
        settings);
  }

  @Override
  public ExecutorTask get() {
    // Providers are resolved in declaration order: executor, data source, repository, settings.
    return newInstance(
        executorProvider.get(),
        dataSourceProvider.get(),
        repositoryProvider.get(),
        settingsProvider.get());
  }
}
