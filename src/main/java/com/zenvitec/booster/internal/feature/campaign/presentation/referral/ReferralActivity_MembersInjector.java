/*
 * Fills the two injectable fields of a ReferralActivity for Dagger: a local user data source and a
 * referral view-model factory. The two providers are handed in once through the constructor or
 * create, and each injectMembers call pulls one value from each provider and writes it into the
 * given activity. The user data source is written through the notification entry activity's
 * injector rather than a setter here, so that field's assignment is shared with that type.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  /**
   * Source of the user data object written into the activity on every injectMembers call.
   */
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  /**
   * Source of the ReferralViewModelFactory that the activity keeps in its viewModelFactory field.
   */
  private final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

  public ReferralActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that just wraps the two providers in a new injector; no value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<ReferralActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    return new ReferralActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // Reuses the notification entry activity's static injector for this field, so ReferralActivity
    // must be accepted by that method's parameter type. Any change to how that field is set
    // applies to both activities.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    // Fetched after the user data source, so if a provider's get throws, the earlier field may
    // already be set while this one is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity.viewModelFactory")
  public static void injectViewModelFactory(ReferralActivity instance,
      ReferralViewModelFactory viewModelFactory) {
    // Plain field write with no null check: whatever the provider returned, including null, is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
