/*
 * Produces EventsOddsGroupUseCase objects backed by an EventRepository; get resolves the
 * repository through the held provider and passes it to newInstance, creating a new use case on
 * every call.
 */
package com.brabero.domain.event;

import com.brabero.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsOddsGroupUseCase_Factory implements Factory<EventsOddsGroupUseCase> {
  /**
   * Read freshly in each get call; whether calls share one repository depends on how the provider
   * is bound.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventsOddsGroupUseCase_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventsOddsGroupUseCase get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventsOddsGroupUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventsOddsGroupUseCase_Factory(eventRepositoryProvider);
  }

  public static EventsOddsGroupUseCase newInstance(EventRepository eventRepository) {
    return new EventsOddsGroupUseCase(eventRepository);
  }
}
