/*
 * Builds AuthorizeReferral objects for dependency injection. The injector wraps a ReferralService
 * provider with create, then calls get, which fetches a service and hands it to newInstance, the
 * one place the constructor is called.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names ReferralScope, so reuse of built objects is left to the component of
 * that scope; this class stores no instance, and get builds a new one on each call.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    return newInstance(referralServiceProvider.get());
  }

  public static AuthorizeReferral_Factory create(Provider<ReferralService> referralServiceProvider) {
    return new AuthorizeReferral_Factory(referralServiceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
