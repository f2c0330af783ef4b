/*
 * Sets the localUserDataSource field on an existing NotificationEntryActivity by implementing
 * Dagger's MembersInjector. The provider captured at construction is queried once per
 * injectMembers call, and the result is written through the static injectLocalUserDataSource,
 * which can also be called alone with a ready value. Because injection runs on an activity that
 * already exists, the field stays unset until injectMembers is called.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static MembersInjector<NotificationEntryActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  // Calling this again replaces the field with whatever the provider returns on that call.
  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity.localUserDataSource")
  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    // Direct assignment with no null check, so the activity field must be reachable from this
    // package.
    instance.localUserDataSource = localUserDataSource;
  }
}
