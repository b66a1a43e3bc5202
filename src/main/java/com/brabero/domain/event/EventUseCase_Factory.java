/*
 * Supplies Dagger with EventUseCase objects and resolves the EventRepository lazily: the provider
 * is stored at construction and only queried inside get, which then delegates to newInstance.
 */
package com.brabero.domain.event;

import com.brabero.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventUseCase_Factory implements Factory<EventUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventUseCase_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventUseCase get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventUseCase_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventUseCase_Factory(eventRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, with no provider lookup.
   */
  public static EventUseCase newInstance(EventRepository eventRepository) {
    return new EventUseCase(eventRepository);
  }
}
