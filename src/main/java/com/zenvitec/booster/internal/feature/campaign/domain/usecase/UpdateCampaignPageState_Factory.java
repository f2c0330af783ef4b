/*
 * Supplies UpdateCampaignPageState objects through the same provider-to-constructor path as the
 * other campaign use case factories. create holds a CampaignRepository provider, and get resolves
 * it and delegates to newInstance.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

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
    "rawtypes"
})
public final class UpdateCampaignPageState_Factory implements Factory<UpdateCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public UpdateCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public UpdateCampaignPageState get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static UpdateCampaignPageState_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new UpdateCampaignPageState_Factory(campaignRepositoryProvider);
  }

  // Takes an already resolved repository, so tests or manual wiring can build the use case without
  // any provider.
  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
