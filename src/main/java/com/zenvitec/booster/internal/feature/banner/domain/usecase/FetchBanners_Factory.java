/*
 * Creates FetchBanners use cases from a BannerRepository provider. Its empty ScopeMetadata marks
 * the binding as unscoped, so each get() builds a new FetchBanners around whatever repository the
 * provider returns at that moment.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase;

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchBanners_Factory implements Factory<FetchBanners> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public FetchBanners_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public FetchBanners get() {
    return newInstance(bannerRepositoryProvider.get());
  }

  public static FetchBanners_Factory create(Provider<BannerRepository> bannerRepositoryProvider) {
    return new FetchBanners_Factory(bannerRepositoryProvider);
  }

  public static FetchBanners newInstance(BannerRepository bannerRepository) {
    // Calls the constructor directly, and no null check is needed because a constructor cannot
    // return null.
    return new FetchBanners(bannerRepository);
  }
}
