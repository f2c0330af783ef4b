/*
 * Assigns eight collaborators to a BuzzBooster instance: config fetching, event sending, error
 * tracking, in-app message navigation, page navigation, notification handling, local user data and
 * authorization tokens. The constructor or create stores one provider per field. injectMembers
 * then asks each provider for a value and hands it to the matching static setter. Each setter
 * writes a single package-visible field and does nothing else, so manual wiring can call them one
 * at a time. Calling injectMembers again replaces every field with fresh provider results.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuzzBooster_MembersInjector implements MembersInjector<BuzzBooster> {
  /**
   * Providers are kept instead of resolved values, so resolution waits until injectMembers runs
   * and is repeated on every call.
   */
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<SendEvent> sendEventProvider;

  /**
   * Supplies a SentryLight that is stored in the field named errorTracker, not in a field named
   * after its type.
   */
  private final Provider<SentryLight> errorTrackerProvider;

  private final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  private final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Argument order follows field order. The eight type arguments all differ, so swapped arguments
   * are rejected at compile time.
   */
  public BuzzBooster_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BuzzBooster> create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  @Override
  public void injectMembers(BuzzBooster instance) {
    // Fields are filled in the fixed order below, with one get() per provider. If a get() throws,
    // the earlier fields are already assigned and the later ones keep their previous values.
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  /**
   * Each annotation names the fully qualified field its method writes, linking the setter to that
   * declaration in BuzzBooster.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.fetchBuzzBoosterConfig")
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.sendEvent")
  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.errorTracker")
  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.inAppMessageNavigator")
  public static void injectInAppMessageNavigator(BuzzBooster instance,
      InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  /**
   * The handler is only stored in the field here; this class neither calls it nor registers it
   * anywhere.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.fcmNotificationHandler")
  public static void injectFcmNotificationHandler(BuzzBooster instance,
      FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.localUserDataSource")
  public static void injectLocalUserDataSource(BuzzBooster instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.pageNavigator")
  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * This field is last in the injectMembers order, so on a first injection it is still unset if
   * any earlier provider throws.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.authorizationTokenManager")
  public static void injectAuthorizationTokenManager(BuzzBooster instance,
      AuthorizationTokenManager authorizationTokenManager) {
    instance.authorizationTokenManager = authorizationTokenManager;
  }
}
