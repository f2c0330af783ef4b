/*
 * Fills the injectable fields of an ExternalPointExchangeActivity after the object already exists,
 * since injectMembers receives a finished instance rather than building one. Each call resolves
 * the three providers in turn. The local user data source is written through the static setter on
 * NotificationEntryActivity_MembersInjector, while the user id and the config use setters declared
 * here. create() stores the providers unresolved and returns the result typed as the
 * MembersInjector interface.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.di.UserId;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector<ExternalPointExchangeActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<String> userIdProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ExternalPointExchangeActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  public static MembersInjector<ExternalPointExchangeActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ExternalPointExchangeActivity_MembersInjector(localUserDataSourceProvider, userIdProvider, fetchBuzzBoosterConfigProvider);
  }

  @Override
  public void injectMembers(ExternalPointExchangeActivity instance) {
    // This field has no setter in this class; writing it is delegated to
    // NotificationEntryActivity_MembersInjector, so a change to that setter also changes what
    // happens here.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    // The String comes from the provider bound under the UserId qualifier named in the class
    // metadata, not from an unqualified String binding.
    injectUserId(instance, userIdProvider.get());
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
  }

  /**
   * The setter assigns the field directly, so the field must not be private; the signature
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity.userId")
  @UserId
  public static void injectUserId(ExternalPointExchangeActivity instance, String userId) {
    instance.userId = userId;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity.fetchBuzzBoosterConfig")
  public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    // Plain assignment with no null check: a null from the provider leaves the field null.
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }
}
