/*
 * Applies the same pattern to SetPermissionsFragment, with two fields: it stores providers for the
 * analytics helper and the preferences wrapper. On injectMembers it resolves each one and assigns
 * it through the matching static setter. The fragment's fields are written directly, so they must
 * stay visible within this package.
 */
package com.telnono.politie.ui.permissions;

import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPermissionsFragment_MembersInjector implements MembersInjector<SetPermissionsFragment> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  public SetPermissionsFragment_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SetPermissionsFragment> create(
      Provider<FAUtil> faUtilProvider, Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new SetPermissionsFragment_MembersInjector(faUtilProvider, sharedPreferencesProvider);
  }

  // Resolves faUtil first and sharedPreferences second; a failure in the second get() leaves
  // faUtil already assigned.
  @Override
  public void injectMembers(SetPermissionsFragment instance) {
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.permissions.SetPermissionsFragment.faUtil")
  public static void injectFaUtil(SetPermissionsFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  // Static, so a caller holding a ready PoliceSharedPreferences can set just this field without
  // building the injector.
  @InjectedFieldSignature("com.telnono.politie.ui.permissions.SetPermissionsFragment.sharedPreferences")
  public static void injectSharedPreferences(SetPermissionsFragment instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
