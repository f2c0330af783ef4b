/*
 * Gives an ImageComponentView its image loader for Dagger: the stored provider is asked for a
 * loader on each injectMembers call, and the result is written to the view's imageLoader field
 * through a public static setter that other injectors can reuse.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
  /**
   * Supplies the loader written into each injected view.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageComponentView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    // Wraps the provider; nothing is fetched until injection.
    return new ImageComponentView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageComponentView instance) {
    // One provider call per injected view, so views share a loader only if the binding returns the
    // same instance each time.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.ImageComponentView.imageLoader")
  public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
    // Plain field write with no null check.
    instance.imageLoader = imageLoader;
  }
}
