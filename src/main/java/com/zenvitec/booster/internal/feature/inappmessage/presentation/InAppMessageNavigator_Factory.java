/*
 * Creates InAppMessageNavigator objects for Dagger from three collaborators: the
 * skip-in-app-message service, the fetch-in-app-messages use case and the fetch-config use case.
 * The constructor and create only store the three providers, and nothing is resolved until get()
 * runs. get() then asks each provider once, in declaration order, and passes the results to
 * newInstance. newInstance calls the navigator's constructor with the arguments in that same
 * order.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageNavigator_Factory implements Factory<InAppMessageNavigator> {
  private final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  private final Provider<FetchInAppMessages> fetchInAppMessagesProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public InAppMessageNavigator_Factory(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.fetchInAppMessagesProvider = fetchInAppMessagesProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public InAppMessageNavigator get() {
    // Arguments evaluate left to right, so if one provider throws, the providers after it are
    // never asked. Each successful call builds a new navigator.
    return newInstance(skipInAppMessageServiceProvider.get(), fetchInAppMessagesProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static InAppMessageNavigator_Factory create(
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<FetchInAppMessages> fetchInAppMessagesProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new InAppMessageNavigator_Factory(skipInAppMessageServiceProvider, fetchInAppMessagesProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a navigator without going through
   * any provider.
   */
  public static InAppMessageNavigator newInstance(SkipInAppMessageService skipInAppMessageService,
      FetchInAppMessages fetchInAppMessages, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new InAppMessageNavigator(skipInAppMessageService, fetchInAppMessages, fetchBuzzBoosterConfig);
  }
}
