/*
 * Supplies LocationNotificationBuilder instances to Dagger: get() pulls a Context from the stored
 * provider and passes it to newInstance, which calls the constructor. No scope is recorded, so
 * each get() builds a new builder and asks the provider for the Context again.
 */
package com.telnono.politie.ui.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationNotificationBuilder_Factory implements Factory<LocationNotificationBuilder> {
  private final Provider<Context> contextProvider;

  public LocationNotificationBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationNotificationBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static LocationNotificationBuilder_Factory create(Provider<Context> contextProvider) {
    return new LocationNotificationBuilder_Factory(contextProvider);
  }

  public static LocationNotificationBuilder newInstance(Context context) {
    return new LocationNotificationBuilder(context);
  }
}
