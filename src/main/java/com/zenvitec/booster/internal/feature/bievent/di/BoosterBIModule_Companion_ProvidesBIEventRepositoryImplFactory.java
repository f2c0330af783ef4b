/*
 * A Dagger Factory for the EventRepository bound under the BIEvent qualifier. It takes a
 * RemoteEventDataSource and a LocalEventDataSource from its providers and hands both to
 * BoosterBIModule.Companion.providesBIEventRepositoryImpl. SendBIEvent receives this repository
 * through its @BIEvent parameter, while EventSender asks for an unqualified EventRepository. That
 * keeps the BI path and the plain event path on separate bindings.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.bievent.di.BIEvent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  private final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

  private final Provider<LocalEventDataSource> localEventDataSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is resolved before the local one on every call. A null from the module
    // method throws in checkNotNullFromProvides instead of reaching SendBIEvent.
    return providesBIEventRepositoryImpl(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  public static EventRepository providesBIEventRepositoryImpl(RemoteEventDataSource remoteEventDataSource, LocalEventDataSource localEventDataSource) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteEventDataSource, localEventDataSource));
  }
}
