/*
 * Supplies FirebaseAppCheck by calling AppModule.providesFirebaseAppCheck, which takes no
 * arguments, so the module is the only thing this factory stores.
 */
package com.telnono.politie.di.module;

import com.google.firebase.appcheck.FirebaseAppCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesFirebaseAppCheckFactory implements Factory<FirebaseAppCheck> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseAppCheckFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAppCheck get() {
    return providesFirebaseAppCheck(module);
  }

  public static AppModule_ProvidesFirebaseAppCheckFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseAppCheckFactory(module);
  }

  public static FirebaseAppCheck providesFirebaseAppCheck(AppModule instance) {
    // Throws a NullPointerException if the module returns null; each get() calls the module again
    // because nothing is kept here.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAppCheck());
  }
}
