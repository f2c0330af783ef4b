/*
 * A Dagger Factory that wires BuzzBoosterConfigRepositoryImpl to two sources: the local one built
 * from Gson and SharedPreferences and the remote one built from the app key and API client. get
 * resolves the local provider first, then the remote one, and passes them to newInstance in that
 * order. Their types differ, so swapping the arguments would not compile. The binding is unscoped,
 * so every request builds a new repository unless the component wraps this factory.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory<BuzzBoosterConfigRepositoryImpl> {
  private final Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider;

  private final Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider, Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider, Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static BuzzBoosterConfigRepositoryImpl newInstance(LocalBuzzBoosterConfigDataSource localDataSource, RemoteBuzzBoosterConfigDataSource remoteDataSource) {
    return new BuzzBoosterConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}
