/*
 * Sets the two injectable fields of a GifticonActivity on an existing instance. The local user
 * data source is written through the static setter on NotificationEntryActivity_MembersInjector,
 * and the image loader through this class's own setter. Each injectMembers call resolves both
 * providers again, so it has to run before any code reads those fields.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(localUserDataSourceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    // This class declares no setter for the local user data source and reuses the other injector's
    // static one, so both injectors set that field the same way.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The setter writes the field directly, so the field must not be private; passing null is not
   * checked and leaves the field null.
   */
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity.imageLoader")
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
