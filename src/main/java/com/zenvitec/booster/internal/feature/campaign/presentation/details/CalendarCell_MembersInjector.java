/*
 * Gives a CalendarCell its ImageLoader by way of a MembersInjector. The held provider is queried
 * inside injectMembers, and the resulting loader is stored by the static injectImageLoader, which
 * other code may call with its own loader instead.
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
public final class CalendarCell_MembersInjector implements MembersInjector<CalendarCell> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CalendarCell_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarCell> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarCell_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarCell instance) {
    // Whatever the provider returns, null included, is written to the cell unchanged; no check
    // happens here.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell.imageLoader")
  public static void injectImageLoader(CalendarCell instance, ImageLoader imageLoader) {
    // The field must remain reachable from this package for this direct assignment.
    instance.imageLoader = imageLoader;
  }
}
