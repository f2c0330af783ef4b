/*
 * Fills the viewModelFactory and imageLoader fields of a BannerFragment from two providers.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * inject methods. Those methods can also be called directly with ready values. The fragment fields
 * must be visible to this package for the assignments to compile.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again.
   */
  private final Provider<BannerViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BannerFragment_MembersInjector(
      Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BannerFragment> create(
      Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BannerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BannerFragment instance) {
    // The factory is set before the image loader, and both assignments overwrite whatever the
    // fragment held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BannerFragment.viewModelFactory")
  public static void injectViewModelFactory(BannerFragment instance,
      BannerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BannerFragment.imageLoader")
  public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
