/*
 * Writes an image loader and an activity navigator into a BottomSheetDialog for Dagger. The two
 * providers are kept from construction, and injectMembers fetches a value from each and hands it
 * to a static setter that assigns the matching field. The setters are public and static, so other
 * injectors can set these fields on a BottomSheetDialog without an instance of this class.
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
public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
  /**
   * Supplies the loader stored in the dialog's imageLoader field.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the navigator stored in the dialog's activityNavigator field.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public BottomSheetDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static factory that wraps both providers; nothing is fetched until injection.
   */
  public static MembersInjector<BottomSheetDialog> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new BottomSheetDialog_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(BottomSheetDialog instance) {
    // The image loader is set first and the navigator second, so if the second provider throws,
    // the dialog is left with only its image loader set.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BottomSheetDialog.imageLoader")
  public static void injectImageLoader(BottomSheetDialog instance, ImageLoader imageLoader) {
    // Direct field assignment with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BottomSheetDialog.activityNavigator")
  public static void injectActivityNavigator(BottomSheetDialog instance,
      ActivityNavigator activityNavigator) {
    // Direct field assignment; a null from the provider is stored unchanged.
    instance.activityNavigator = activityNavigator;
  }
}
