/*
 * Builds ListEntryPointViewModelFactory instances from a FetchListEntryPoints use case and a
 * user-id string. get() pulls one value from each provider and passes them to newInstance, which
 * calls the constructor; create only wraps the providers. The metadata records a UserScope scope
 * and a UserId qualifier, the qualifier marking which String binding supplies the id.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  private final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

  // Must be the String bound under the UserId qualifier, since other String bindings exist in the
  // graph, such as the app key used by FCMServiceImpl.
  private final Provider<String> userIdProvider;

  public ListEntryPointViewModelFactory_Factory(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> userIdProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.userIdProvider = userIdProvider;
  }

  // Each call constructs a new instance and reads both providers again.
  @Override
  public ListEntryPointViewModelFactory get() {
    return newInstance(fetchListEntryPointsProvider.get(), userIdProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> userIdProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, userIdProvider);
  }

  // Argument order follows the constructor: the use case first, then the user id.
  public static ListEntryPointViewModelFactory newInstance(FetchListEntryPoints fetchListEntryPoints,
      String userId) {
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, userId);
  }
}
