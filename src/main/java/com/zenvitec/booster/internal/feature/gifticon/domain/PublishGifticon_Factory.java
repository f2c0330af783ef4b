/*
 * Produces PublishGifticon use-case objects for Dagger, each built around a GifticonService pulled
 * from the stored provider when get() is called. create() wraps the provider without resolving it,
 * and the static newInstance serves callers that already hold a service.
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
public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public PublishGifticon get() {
    // A new PublishGifticon is built on every call; this factory keeps no instance of its own.
    return newInstance(gifticonServiceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new PublishGifticon_Factory(gifticonServiceProvider);
  }

  public static PublishGifticon newInstance(GifticonService gifticonService) {
    return new PublishGifticon(gifticonService);
  }
}
