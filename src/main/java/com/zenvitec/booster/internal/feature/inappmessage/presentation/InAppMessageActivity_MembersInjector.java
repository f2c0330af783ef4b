/*
 * Fills the injectable fields of InAppMessageActivity with a local user data source, a
 * skip-in-app-message service and an activity navigator. The activity is created by Android rather
 * than by Dagger, so these values arrive through field writes and not through a constructor.
 * injectMembers takes one value from each provider and writes the fields in a fixed order. The
 * first field is written through the notification entry activity's injector helper, and the other
 * two through the static helpers here. These fields get their injected values only once
 * injectMembers runs on an instance, so it has to be called before the activity reads them.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public InAppMessageActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<InAppMessageActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new InAppMessageActivity_MembersInjector(localUserDataSourceProvider, skipInAppMessageServiceProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(InAppMessageActivity instance) {
    // This field is written by the notification entry activity's injector helper, not by a helper
    // in this class. Any change to how that helper sets the field also changes injection for this
    // activity.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectSkipInAppMessageService(instance, skipInAppMessageServiceProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Records the fully qualified name of the field that this helper writes.
   */
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity.skipInAppMessageService")
  public static void injectSkipInAppMessageService(InAppMessageActivity instance,
      SkipInAppMessageService skipInAppMessageService) {
    // This class assigns the field directly, so the field must be non-private and reachable from
    // this package. The same holds for the navigator field below.
    instance.skipInAppMessageService = skipInAppMessageService;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity.activityNavigator")
  public static void injectActivityNavigator(InAppMessageActivity instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
