package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding. Nothing here caches, so each get() creates a new UpdateCampaignPageState.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCampaignPageState_Factory implements Factory<UpdateCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepository;

  public UpdateCampaignPageState_Factory(Provider<CampaignRepository> campaignRepository) {
    this.campaignRepository = campaignRepository;
  }

  @Override
  public UpdateCampaignPageState get() {
    // The repository is resolved when get() runs, not in the constructor. This lets the factory
    // exist before its dependency does.
    return newInstance(campaignRepository.get());
  }

  public static UpdateCampaignPageState_Factory create(
      Provider<CampaignRepository> campaignRepository) {
    return new UpdateCampaignPageState_Factory(campaignRepository);
  }

  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
