/*
 * Produces InAppMessageRepositoryImpl objects for Dagger by passing a remote in-app message data
 * source, fetched from a provider, to the repository's constructor.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRepositoryImpl_Factory implements Factory<InAppMessageRepositoryImpl> {
  /**
   * Kept as a provider rather than a resolved value, so the data source is only requested when
   * get() runs, not when the factory is built.
   */
  private final Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider;

  public InAppMessageRepositoryImpl_Factory(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageRepositoryImpl_Factory create(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    return new InAppMessageRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static InAppMessageRepositoryImpl newInstance(
      RemoteInAppMessageDataSource remoteDataSource) {
    // Always creates a new repository. Callers that already hold a data source use this to skip
    // the provider.
    return new InAppMessageRepositoryImpl(remoteDataSource);
  }
}
