/*
 * Fills the two injectable fields of an existing PointFragment, its image loader and its
 * view-model factory, instead of constructing the fragment. injectMembers pulls one value from
 * each provider and routes it through the static setters, which a component can also call directly
 * with values it already holds. The fragment must already exist, and each field keeps whatever was
 * injected last.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PointViewModelFactory> viewModelFactoryProvider;

  public PointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    return new PointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // The image loader is set before the view-model factory, and both providers are asked again on
    // each call, so injecting the same fragment twice replaces both fields.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.point.presentation.PointFragment.imageLoader")
  public static void injectImageLoader(PointFragment instance, ImageLoader imageLoader) {
    // This is a direct field write, so PointFragment.imageLoader must stay visible from this
    // package or this line will not compile.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.point.presentation.PointFragment.viewModelFactory")
  public static void injectViewModelFactory(PointFragment instance,
      PointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
