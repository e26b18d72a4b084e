package sa.com.cyvonor.familyApp.domain.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sa.com.cyvonor.familyApp.domain.persistence.database.UserDatabase;

/**
 * There are no dependencies. Each create() returns a new factory object, and each get() builds a
 * new UserDatabase.
 */
public final class ApplicationModule_ProvidesUserDatabaseFactory implements Factory<UserDatabase> {

  @Override
  public UserDatabase get() {
    return Preconditions.checkNotNull(
        ApplicationModule.providesUserDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDatabase> create() {
    return new ApplicationModule_ProvidesUserDatabaseFactory();
  }

  /** Proxies {@link ApplicationModule#providesUserDatabase()}. */
  public static UserDatabase proxyProvidesUserDatabase() {
    return ApplicationModule.providesUserDatabase();
  }
}
