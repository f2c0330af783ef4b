/*
 * Obtains the HeaderBuilder from NetworkModule's companion object, feeding it a unit id string and
 * an AuthorizationTokenManager. The unit id is a String binding qualified by UnitId, as the
 * metadata records, and the token manager comes from its own provider. get() resolves both and
 * calls provideHeaderBuilder, which rejects a null result. The BuzzBoosterScope metadata marks the
 * result for reuse within that component.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.UnitId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  private final Provider<String> unitIdProvider;

  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> unitIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.unitIdProvider = unitIdProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    // Both providers are read on each call. If this factory is wrapped for scoping, that happens
    // once per component.
    return provideHeaderBuilder(unitIdProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> unitIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(unitIdProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String unitId,
      AuthorizationTokenManager authorizationTokenManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // instead of letting null reach code that depends on HeaderBuilder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHeaderBuilder(unitId, authorizationTokenManager));
  }
}
