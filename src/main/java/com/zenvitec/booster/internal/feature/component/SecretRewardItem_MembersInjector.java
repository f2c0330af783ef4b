/*
 * Gives a SecretRewardItem its image loader for Dagger: the provider is kept from construction,
 * and each injectMembers call fetches a loader and stores it in the item's imageLoader field
 * through a public static setter that other injectors can also use.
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
public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
  /**
   * Supplies the loader written into each injected item.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SecretRewardItem> create(
      Provider<ImageLoader> imageLoaderProvider) {
    // Static factory; no loader is fetched here.
    return new SecretRewardItem_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SecretRewardItem instance) {
    // One provider call per injected item, so items share a loader only if the binding hands back
    // the same instance.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.component.SecretRewardItem.imageLoader")
  public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
    // Direct field assignment with no null check.
    instance.imageLoader = imageLoader;
  }
}
