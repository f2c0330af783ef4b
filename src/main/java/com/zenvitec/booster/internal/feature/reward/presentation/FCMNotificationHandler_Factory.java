/*
 * Builds FCMNotificationHandler objects for Dagger from three providers: a MessageRenderer, a
 * SendFCMToken and an ActivityNavigator. get() pulls one value from each provider in that order
 * and hands them to newInstance, which calls the constructor. create() only wraps the providers.
 * The factory keeps no instance itself, so any reuse under the BuzzBoosterScope recorded below
 * comes from whatever wraps this factory in the component.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  // The providers are stored, not resolved, so the dependencies are only built when get() runs.
  private final Provider<MessageRenderer> messageRendererProvider;

  private final Provider<SendFCMToken> sendFCMTokenProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> messageRendererProvider,
      Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.messageRendererProvider = messageRendererProvider;
    this.sendFCMTokenProvider = sendFCMTokenProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // Each call asks every provider anew, so with unscoped providers each returned handler gets
    // fresh dependencies.
    return newInstance(messageRendererProvider.get(), sendFCMTokenProvider.get(), activityNavigatorProvider.get());
  }

  public static FCMNotificationHandler_Factory create(
      Provider<MessageRenderer> messageRendererProvider,
      Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new FCMNotificationHandler_Factory(messageRendererProvider, sendFCMTokenProvider, activityNavigatorProvider);
  }

  // Static entry point for a caller that already holds the three dependencies; it skips the
  // providers entirely.
  public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer,
      SendFCMToken sendFCMToken, ActivityNavigator activityNavigator) {
    return new FCMNotificationHandler(messageRenderer, sendFCMToken, activityNavigator);
  }
}
