/*
 * Builds CampaignViewModelFactory objects from six providers: a campaign fetch use case, a config
 * fetch use case, a campaign action service, a String user id, and use cases that update and fetch
 * campaign page state. The providers are kept from create or the constructor; get asks each one
 * for a value in turn and passes them to newInstance, which calls the constructor. newInstance
 * serves callers that already hold all six values and need no providers.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier names here are metadata only; get below keeps no instance, so every call
 * builds a new CampaignViewModelFactory.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<CampaignActionService> campaignActionServiceProvider;

  // Supplies the user id as a plain String, read afresh each time get runs, so each factory
  // receives whatever id the provider returns at that moment.
  private final Provider<String> userIdProvider;

  private final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  private final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> campaignActionServiceProvider, Provider<String> userIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.campaignActionServiceProvider = campaignActionServiceProvider;
    this.userIdProvider = userIdProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // Providers are queried left to right in constructor order; if one throws, the later ones are
    // not asked and no factory is built.
    return newInstance(fetchCampaignProvider.get(), fetchBuzzBoosterConfigProvider.get(), campaignActionServiceProvider.get(), userIdProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> campaignActionServiceProvider, Provider<String> userIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    return new CampaignViewModelFactory_Factory(fetchCampaignProvider, fetchBuzzBoosterConfigProvider, campaignActionServiceProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  public static CampaignViewModelFactory newInstance(FetchCampaign fetchCampaign,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig,
      CampaignActionService campaignActionService, String userId,
      UpdateCampaignPageState updateCampaignPageState,
      FetchCampaignPageState fetchCampaignPageState) {
    // Hands the six values to the constructor in its parameter order with no checks or defaults,
    // so a null from any provider reaches the constructor unchanged.
    return new CampaignViewModelFactory(fetchCampaign, fetchBuzzBoosterConfig, campaignActionService, userId, updateCampaignPageState, fetchCampaignPageState);
  }
}
