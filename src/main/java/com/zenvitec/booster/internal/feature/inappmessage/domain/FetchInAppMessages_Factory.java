/*
 * Builds FetchInAppMessages objects for Dagger: get() asks the held provider for an in-app message
 * repository and hands it to newInstance, which calls the use case's constructor.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchInAppMessages_Factory implements Factory<FetchInAppMessages> {
  private final Provider<InAppMessageRepository> repositoryProvider;

  public FetchInAppMessages_Factory(Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInAppMessages get() {
    // The provider is asked again on every call and a new use case is always built, so whether
    // callers share one repository depends only on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static FetchInAppMessages_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new FetchInAppMessages_Factory(repositoryProvider);
  }

  public static FetchInAppMessages newInstance(InAppMessageRepository repository) {
    return new FetchInAppMessages(repository);
  }
}
