/*
 * Sets the imageLoader field of a CampaignResultView as a MembersInjector. The provider given to
 * create or the constructor is asked for one loader on each injectMembers call, and
 * injectImageLoader stores that loader on the view.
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
public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    // Nothing is cached between calls; injecting the same view twice fetches a second loader and
    // overwrites the first.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView.imageLoader")
  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
