/*
 * Exposes the ImageLoader from ImageLoaderModule's companion object as a Dagger factory with no
 * dependencies. Because there are no providers to hold, create() always returns one shared factory
 * instance, and get() simply forwards to providesImageLoader.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    // The JVM runs the holder class's initialiser once, on first access, so the shared factory is
    // built lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.Companion.providesImageLoader());
  }

  private static final class InstanceHolder {
    private static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
