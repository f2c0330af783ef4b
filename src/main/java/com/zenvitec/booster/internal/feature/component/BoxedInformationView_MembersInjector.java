/*
 * Gives a BoxedInformationView its image loader for Dagger: the provider is kept from
 * construction, and each injectMembers call fetches one loader and stores it in the view's
 * imageLoader field through a public static setter that other code can also call.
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
public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
  /**
   * Supplies the loader written into each injected view.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BoxedInformationView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    // Wraps the provider without fetching from it.
    return new BoxedInformationView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BoxedInformationView instance) {
    // Calls the provider once per injected view, so which loader a view gets depends on how the
    // ImageLoader binding is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.BoxedInformationView.imageLoader")
  public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
    // Plain field write; no null check is done.
    instance.imageLoader = imageLoader;
  }
}
