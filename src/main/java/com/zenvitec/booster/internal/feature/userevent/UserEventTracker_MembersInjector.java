/*
 * Sets the sendBIEvent field of an already built UserEventTracker from a SendBIEvent provider.
 * injectMembers fetches one value per call and delegates to injectSendBIEvent, which can also be
 * called directly with a ready SendBIEvent.
 */
package com.zenvitec.booster.internal.feature.userevent;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  private final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  public static MembersInjector<UserEventTracker> create(
      Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    // Repeated calls on the same tracker overwrite the field with whatever the provider returns
    // next.
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.userevent.UserEventTracker.sendBIEvent")
  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    // A plain assignment with no null check. The field is reached directly, so it must stay
    // visible to this package.
    instance.sendBIEvent = sendBIEvent;
  }
}
