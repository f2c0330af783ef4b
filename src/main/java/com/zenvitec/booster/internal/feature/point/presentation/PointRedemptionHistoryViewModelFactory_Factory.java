/*
 * Builds PointRedemptionHistoryViewModelFactory objects from four providers: the point-unit
 * lookup, the redemption-history lookup, the brand colour theme lookup and the user id string.
 * get() resolves all four in that order and passes them to the constructor through newInstance,
 * which callers holding the values can also use directly. This class caches nothing, so each get()
 * makes a new object.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the UserScope scope of the built type and the UserId qualifier on its String parameter.
 * Any per-scope reuse must come from whatever wraps this factory, since the code below keeps no
 * instance.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory<PointRedemptionHistoryViewModelFactory> {
  private final Provider<FetchPointUnit> fetchPointUnitProvider;

  private final Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

  private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  /**
   * Supplies the String bound under the UserId qualifier. It is the only plain String among the
   * inputs, so a wrongly bound String would not be caught by the types.
   */
  private final Provider<String> userIdProvider;

  public PointRedemptionHistoryViewModelFactory_Factory(
      Provider<FetchPointUnit> fetchPointUnitProvider,
      Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> userIdProvider) {
    this.fetchPointUnitProvider = fetchPointUnitProvider;
    this.fetchPointRedemptionHistoriesProvider = fetchPointRedemptionHistoriesProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PointRedemptionHistoryViewModelFactory get() {
    // Arguments follow the constructor's parameter order; the fourth provider's value, for
    // example, always lands in the userId parameter.
    return newInstance(fetchPointUnitProvider.get(), fetchPointRedemptionHistoriesProvider.get(), fetchBrandColorThemeProvider.get(), userIdProvider.get());
  }

  public static PointRedemptionHistoryViewModelFactory_Factory create(
      Provider<FetchPointUnit> fetchPointUnitProvider,
      Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> userIdProvider) {
    return new PointRedemptionHistoryViewModelFactory_Factory(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider);
  }

  public static PointRedemptionHistoryViewModelFactory newInstance(
      FetchPointUnit fetchPointUnit, FetchPointRedemptionHistories fetchPointRedemptionHistories,
      FetchBrandColorTheme fetchBrandColorTheme, String userId) {
    return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, userId);
  }
}
