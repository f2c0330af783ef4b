/*
 * Produces FetchCampaign objects for injection. create wraps a CampaignRepository provider, and
 * get resolves one repository per call and builds the use case through newInstance, which only
 * calls the constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names UserScope from the user feature rather than a campaign scope, so reuse
 * of the built use case follows the lifetime of that scope's component.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaign_Factory create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaign_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
