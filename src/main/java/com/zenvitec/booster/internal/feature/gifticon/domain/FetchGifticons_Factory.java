/*
 * Produces FetchGifticons use-case objects for Dagger. Each one is built from a GifticonService
 * taken from the stored provider at the moment get() runs. create() only wraps the provider, and
 * newInstance is the one construction point that both paths share.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchGifticons_Factory implements Factory<FetchGifticons> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public FetchGifticons get() {
    // The service is fetched on every call, so two get() calls share a service only if the
    // provider returns the same object.
    return newInstance(gifticonServiceProvider.get());
  }

  public static FetchGifticons_Factory create(
      Provider<GifticonService> gifticonServiceProvider) {
    return new FetchGifticons_Factory(gifticonServiceProvider);
  }

  public static FetchGifticons newInstance(GifticonService gifticonService) {
    return new FetchGifticons(gifticonService);
  }
}
