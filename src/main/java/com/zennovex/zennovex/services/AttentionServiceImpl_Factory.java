/*
 * Builds AttentionServiceImpl objects for the Dagger graph from two held providers, Configuration
 * and ChatService, and hands both values to the constructor in that order.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttentionServiceImpl_Factory implements Factory<AttentionServiceImpl> {
  private final Provider<Configuration> configProvider;

  private final Provider<ChatService> chatServiceProvider;

  public AttentionServiceImpl_Factory(Provider<Configuration> configProvider,
      Provider<ChatService> chatServiceProvider) {
    this.configProvider = configProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public AttentionServiceImpl get() {
    // Both providers are queried on every get, configuration first and then chat service, and a
    // new service object is returned each time.
    return newInstance(configProvider.get(), chatServiceProvider.get());
  }

  public static AttentionServiceImpl_Factory create(Provider<Configuration> configProvider,
      Provider<ChatService> chatServiceProvider) {
    return new AttentionServiceImpl_Factory(configProvider, chatServiceProvider);
  }

  // Direct constructor path that skips the providers.
  public static AttentionServiceImpl newInstance(Configuration config, ChatService chatService) {
    return new AttentionServiceImpl(config, chatService);
  }
}
