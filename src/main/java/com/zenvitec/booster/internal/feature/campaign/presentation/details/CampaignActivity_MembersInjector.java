/*
 * Fills two fields of a CampaignActivity: a LocalUserDataSource and a CampaignViewModelFactory.
 * Both providers are kept from construction, and injectMembers takes one value from each, writing
 * the user data source through NotificationEntryActivity_MembersInjector's static helper and then
 * the factory through this class's own injectViewModelFactory.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // The user data source field is not assigned in this class; the other injector's helper does
    // it, so any change to how that field is set belongs there.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    // Runs after the user data source is set; if the first provider's get throws, this line is
    // never reached and the factory field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity.viewModelFactory")
  public static void injectViewModelFactory(CampaignActivity instance,
      CampaignViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
