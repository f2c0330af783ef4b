/*
 * Writes an image loader and an activity navigator into an ImageBanners instance for Dagger. The
 * providers are taken at construction, and injectMembers fetches one value from each and passes it
 * to a public static setter that assigns the field. Because the setters are static, a subtype's
 * injector can set these fields on an ImageBanners directly.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
  /**
   * Supplies the value for the banners' imageLoader field.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the value for the banners' activityNavigator field.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public ImageBanners_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static factory wrapping both providers; no value is resolved here.
   */
  public static MembersInjector<ImageBanners> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ImageBanners_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(ImageBanners instance) {
    // The loader is fetched and set before the navigator, so a failure in the navigator provider
    // leaves only the loader in place.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageBanners.imageLoader")
  public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
    // Direct field assignment without a null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageBanners.activityNavigator")
  public static void injectActivityNavigator(ImageBanners instance,
      ActivityNavigator activityNavigator) {
    // Direct field assignment; whatever the provider returned is stored.
    instance.activityNavigator = activityNavigator;
  }
}
