/*
 * Fills the imageLoader field of an AttendanceV2CampaignView for Dagger's MembersInjector
 * interface. create and the constructor both just keep the provider; injectMembers then takes one
 * loader from it per call and writes it through injectImageLoader, the static helper that does the
 * actual field assignment.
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
public final class AttendanceV2CampaignView_MembersInjector implements MembersInjector<AttendanceV2CampaignView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceV2CampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceV2CampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceV2CampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceV2CampaignView instance) {
    // A new get is made on every injectMembers call, so two injected views share a loader only if
    // the provider itself returns the same object.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView.imageLoader")
  public static void injectImageLoader(AttendanceV2CampaignView instance, ImageLoader imageLoader) {
    // Writes straight into the view's field, which therefore cannot be private in
    // AttendanceV2CampaignView.
    instance.imageLoader = imageLoader;
  }
}
