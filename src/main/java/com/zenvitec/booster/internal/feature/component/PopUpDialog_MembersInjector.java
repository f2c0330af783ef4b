/*
 * Gives a PopUpDialog its image loader for Dagger, fetching one from the stored provider on each
 * injectMembers call and writing it to the dialog's imageLoader field through a public static
 * setter.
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
public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
  /**
   * Supplies the loader written into each injected dialog.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PopUpDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PopUpDialog instance) {
    // The provider is called once per injected dialog, and the binding's scope decides whether
    // dialogs share a loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.PopUpDialog.imageLoader")
  public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
    // Plain field write; no null check is done.
    instance.imageLoader = imageLoader;
  }
}
