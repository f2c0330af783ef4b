/*
 * Sets the imageLoader field of an AttendanceCampaignView through Dagger's MembersInjector
 * contract. The provider is stored when the injector is built, and each injectMembers call asks it
 * for one loader and hands it to the static injectImageLoader, which can also be called directly
 * with a loader already in hand.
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
public final class AttendanceCampaignView_MembersInjector implements MembersInjector<AttendanceCampaignView> {
  // Read only inside injectMembers, never at construction, so no ImageLoader is requested until an
  // instance is actually injected.
  private final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView.imageLoader")
  public static void injectImageLoader(AttendanceCampaignView instance, ImageLoader imageLoader) {
    // Assigns the field directly, so AttendanceCampaignView.imageLoader must stay visible from
    // this package for this line to compile.
    instance.imageLoader = imageLoader;
  }
}
