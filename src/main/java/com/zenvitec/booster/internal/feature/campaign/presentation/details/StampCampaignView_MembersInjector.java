/*
 * Provides a StampCampaignView with its ImageLoader through a MembersInjector. injectMembers reads
 * one loader from the held provider per call and passes it to the static injectImageLoader, which
 * writes it to the view's field.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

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
public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    // No null check is made on the provider's result; the value is stored as returned.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView.imageLoader")
  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    // The view's imageLoader field must stay visible from this package for this assignment to
    // compile.
    instance.imageLoader = imageLoader;
  }
}
