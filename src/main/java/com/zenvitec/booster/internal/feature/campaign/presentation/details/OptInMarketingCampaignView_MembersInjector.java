/*
 * Supplies an OptInMarketingCampaignView with its ImageLoader through the MembersInjector
 * interface. The provider stored by create or the constructor is read in injectMembers, one get
 * per call, and the loader is assigned by the static injectImageLoader, which also serves callers
 * holding a loader of their own.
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
public final class OptInMarketingCampaignView_MembersInjector implements MembersInjector<OptInMarketingCampaignView> {
  // Kept for the injector's lifetime and not read until injectMembers runs, so building the
  // injector fetches nothing.
  private final Provider<ImageLoader> imageLoaderProvider;

  public OptInMarketingCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInMarketingCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new OptInMarketingCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInMarketingCampaignView instance) {
    // A repeat injection of the same view calls get again and replaces the earlier loader; the
    // view's field holds only the last one written.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // This string names the injected field exactly and must follow any rename of
  // OptInMarketingCampaignView.imageLoader.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView.imageLoader")
  public static void injectImageLoader(OptInMarketingCampaignView instance, ImageLoader imageLoader) {
    // This direct write requires the field to be non-private in the view class.
    instance.imageLoader = imageLoader;
  }
}
