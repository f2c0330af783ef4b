/*
 * Writes an image loader and an activity navigator into a PageEntryView for Dagger. Both providers
 * are held from construction, and each injectMembers call fetches a value from each in turn and
 * passes it to a public static setter that assigns the field. The static setters also let other
 * injectors set these two fields on a PageEntryView.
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
public final class PageEntryView_MembersInjector implements MembersInjector<PageEntryView> {
  /**
   * Supplies the value for the view's imageLoader field.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the value for the view's activityNavigator field.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PageEntryView_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static factory that only wraps the providers.
   */
  public static MembersInjector<PageEntryView> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PageEntryView_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(PageEntryView instance) {
    // Loader first, navigator second: if the navigator provider throws, the view keeps the loader
    // but has no navigator.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PageEntryView.imageLoader")
  public static void injectImageLoader(PageEntryView instance, ImageLoader imageLoader) {
    // Direct field assignment with no null check.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PageEntryView.activityNavigator")
  public static void injectActivityNavigator(PageEntryView instance,
      ActivityNavigator activityNavigator) {
    // Direct field assignment; a null result is stored as is.
    instance.activityNavigator = activityNavigator;
  }
}
