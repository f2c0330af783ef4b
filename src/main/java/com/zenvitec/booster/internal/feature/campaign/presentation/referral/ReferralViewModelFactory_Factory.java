/*
 * Builds a ReferralViewModelFactory for Dagger from five inputs: use cases to fetch the brand
 * color theme, fetch a campaign, verify a referral and authorize a referral, plus a user id
 * string. The providers are stored at construction, and each get call resolves all five in a fixed
 * order and passes the results to newInstance, which calls the ReferralViewModelFactory
 * constructor. Scope and qualifier metadata tie the binding to a referral scope and mark the
 * string as the UserId-qualified value, so a plain unqualified String binding would not be picked.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the referral scope, and the qualifier metadata names UserId, which is
 * what lets the userId String be told apart from any other String binding in the graph.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<VerifyReferral> verifyReferralProvider;

  private final Provider<AuthorizeReferral> authorizeReferralProvider;

  // Supplies the UserId-qualified string; it is the only parameter whose type alone does not
  // identify it, so its qualifier must stay on the matching binding.
  private final Provider<String> userIdProvider;

  public ReferralViewModelFactory_Factory(
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider,
      Provider<String> userIdProvider) {
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.verifyReferralProvider = verifyReferralProvider;
    this.authorizeReferralProvider = authorizeReferralProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ReferralViewModelFactory get() {
    // Calls get on the providers in constructor order (theme, campaign, verify, authorize, user
    // id) on every call, so each get builds a new ReferralViewModelFactory, and the instances it
    // receives depend on how each provider is scoped.
    return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), userIdProvider.get());
  }

  // Static helper that wraps the five providers without resolving any of them.
  public static ReferralViewModelFactory_Factory create(
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> userIdProvider) {
    return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userIdProvider);
  }

  // Usable without providers, for example from a component that already holds the five values.
  // Because the five parameter types are all different, swapping two arguments here would not
  // compile.
  public static ReferralViewModelFactory newInstance(FetchBrandColorTheme fetchBrandColorTheme,
      FetchCampaign fetchCampaign, VerifyReferral verifyReferral,
      AuthorizeReferral authorizeReferral, String userId) {
    return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, userId);
  }
}
