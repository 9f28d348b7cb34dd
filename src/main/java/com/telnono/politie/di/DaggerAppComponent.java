/*
 * Builds the app's object graph from a Context and three modules, then fills fields on the
 * application and on its activities, fragments and services. The constructor runs initialize,
 * which wires one Provider per app-wide binding. Most of these providers are wrapped in
 * DoubleCheck, so each yields one instance for the life of the component, shared by every screen.
 * A DispatchingAndroidInjector is built from a class-keyed map of subcomponent factories. Each
 * Android class is looked up in it by its runtime class and gets a fresh subcomponent, which reads
 * the parent's provider fields to set its members. Per-screen objects such as use cases,
 * repositories and ViewModel factories are built anew inside those subcomponents on every
 * injection.
 */
package com.telnono.politie.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.PeriodicWorkRequest;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.telnono.politie.PolitieApplication;
import com.telnono.politie.PolitieApplication_MembersInjector;
import com.telnono.politie.data.executor.JobExecutor_Factory;
import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper_Factory;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.di.module.ApiModule;
import com.telnono.politie.di.module.ApiModule_ProvideDataProcessingServiceFactory;
import com.telnono.politie.di.module.ApiModule_ProvidePhoneNumberVerificationServiceFactory;
import com.telnono.politie.di.module.AppModule;
import com.telnono.politie.di.module.AppModule_ProvideAuthInterceptorFactory;
import com.telnono.politie.di.module.AppModule_ProvideCoroutineScopeFactory;
import com.telnono.politie.di.module.AppModule_ProvideDelegatingWorkerFactoryFactory;
import com.telnono.politie.di.module.AppModule_ProvideFAUtilFactory;
import com.telnono.politie.di.module.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.telnono.politie.di.module.AppModule_ProvideFusedLocationProviderClientFactory;
import com.telnono.politie.di.module.AppModule_ProvideGsonParserFactory;
import com.telnono.politie.di.module.AppModule_ProvideLifecycleFactory;
import com.telnono.politie.di.module.AppModule_ProvideLogsDatabase$app_devReleaseFactory;
import com.telnono.politie.di.module.AppModule_ProvideOkHttpClientFactory;
import com.telnono.politie.di.module.AppModule_ProvidePeriodicWorkRequestFactory;
import com.telnono.politie.di.module.AppModule_ProvidePostExecutionThread$app_devReleaseFactory;
import com.telnono.politie.di.module.AppModule_ProvideRTTChatServiceFactory;
import com.telnono.politie.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.telnono.politie.di.module.AppModule_ProvideThreadExecutor$app_devReleaseFactory;
import com.telnono.politie.di.module.AppModule_ProvideWebServiceProvider$app_devReleaseFactory;
import com.telnono.politie.di.module.AppModule_ProvideWebServiceRepository$app_devReleaseFactory;
import com.telnono.politie.di.module.AppModule_ProvidesFirebaseAppCheckFactory;
import com.telnono.politie.di.module.EmergencyServiceCalledLifecycle;
import com.telnono.politie.di.module.EmergencyServiceCalledLifecycle_Factory;
import com.telnono.politie.di.module.FragmentBindingModule_BindChatFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindChatSettingsFragmentNew;
import com.telnono.politie.di.module.FragmentBindingModule_BindCommunicationSettingsFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindEmergencyFragmentNew;
import com.telnono.politie.di.module.FragmentBindingModule_BindFeedbackFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindInstructionsFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindOnboardingFragmentTerms;
import com.telnono.politie.di.module.FragmentBindingModule_BindSetNameFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindSetPermissionsFragment;
import com.telnono.politie.di.module.FragmentBindingModule_BindSetPhoneNumberFragment;
import com.telnono.politie.di.module.RepositoryModule;
import com.telnono.politie.di.module.RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory;
import com.telnono.politie.domain.chat.ReceiveChatMessagesUseCase;
import com.telnono.politie.domain.chat.ReceiveChatMessagesUseCase_Factory;
import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.domain.chat.SendChatMessageUseCase_Factory;
import com.telnono.politie.domain.emergency.GetGvsTimestampUseCase;
import com.telnono.politie.domain.emergency.SendEmergencyDataToGVSUseCase;
import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase;
import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.domain.executor.ThreadExecutor;
import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase;
import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase_Factory;
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase;
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase_Factory;
import com.telnono.politie.presentation.chat.ChatViewModel;
import com.telnono.politie.presentation.chat.ChatViewModel_AssistedFactory;
import com.telnono.politie.presentation.chat.ChatViewModel_AssistedFactory_Factory;
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewModel;
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewModel_AssistedFactory;
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewModel_AssistedFactory_Factory;
import com.telnono.politie.presentation.phonenumber.VerifyPhoneNumberViewModel;
import com.telnono.politie.presentation.phonenumber.VerifyPhoneNumberViewModel_AssistedFactory;
import com.telnono.politie.presentation.phonenumber.VerifyPhoneNumberViewModel_AssistedFactory_Factory;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.remote.WebServiceInteractor_Factory;
import com.telnono.politie.remote.WebServicesProvider;
import com.telnono.politie.remote.interceptor.AuthInterceptor;
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper;
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper_Factory;
import com.telnono.politie.remote.mapper.ReceivedMessageTranslationEntityMapper_Factory;
import com.telnono.politie.remote.service.DataProcessingService;
import com.telnono.politie.remote.service.PhoneNumberVerificationService;
import com.telnono.politie.remote.service.RTTChatService;
import com.telnono.politie.remote.service.WebServiceRepository;
import com.telnono.politie.service.FcmService;
import com.telnono.politie.service.FcmService_MembersInjector;
import com.telnono.politie.service.LocationUpdatesService;
import com.telnono.politie.service.LocationUpdatesService_MembersInjector;
import com.telnono.politie.ui.UiThread_Factory;
import com.telnono.politie.ui.chat.ChatFragment;
import com.telnono.politie.ui.chat.ChatFragment_MembersInjector;
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory;
import com.telnono.politie.ui.common.LocationNotificationBuilder;
import com.telnono.politie.ui.common.SetNameActivity;
import com.telnono.politie.ui.countrypicker.CountryPickerActivity;
import com.telnono.politie.ui.countrypicker.CountryPickerActivity_MembersInjector;
import com.telnono.politie.ui.feedback.FeedbackActivity;
import com.telnono.politie.ui.feedback.FeedbackFragment;
import com.telnono.politie.ui.feedback.FeedbackFragment_MembersInjector;
import com.telnono.politie.ui.injection.factory.CommunicationViewModelFactory;
import com.telnono.politie.ui.injection.factory.FeedbackViewModelFactory;
import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory;
import com.telnono.politie.ui.injection.factory.SetNameViewModelFactory;
import com.telnono.politie.ui.injection.module.CallActivityModule_Companion_ProvideHandlerFactory;
import com.telnono.politie.ui.injection.module.ChatSettingsModule;
import com.telnono.politie.ui.injection.module.ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.CommunicationSettingsFragmentModule;
import com.telnono.politie.ui.injection.module.CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.FeedbackFragmentModule;
import com.telnono.politie.ui.injection.module.FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory;
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory_Factory;
import com.telnono.politie.ui.injection.module.LangSelectionModule;
import com.telnono.politie.ui.injection.module.LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.SetNameFragmentModule;
import com.telnono.politie.ui.injection.module.SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory;
import com.telnono.politie.ui.injection.module.SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory;
import com.telnono.politie.ui.onboarding.view.ChatSettingsFragment;
import com.telnono.politie.ui.onboarding.view.ChatSettingsFragment_MembersInjector;
import com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment;
import com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment_MembersInjector;
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity;
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity_MembersInjector;
import com.telnono.politie.ui.onboarding.view.OnBoardingWelcome;
import com.telnono.politie.ui.onboarding.view.OnBoardingWelcome_MembersInjector;
import com.telnono.politie.ui.onboarding.view.SetNameFragment;
import com.telnono.politie.ui.onboarding.view.SetNameFragment_MembersInjector;
import com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment;
import com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment_MembersInjector;
import com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity;
import com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity_MembersInjector;
import com.telnono.politie.ui.permissions.SetPermissionsFragment;
import com.telnono.politie.ui.permissions.SetPermissionsFragment_MembersInjector;
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository;
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository;
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository_Factory;
import com.telnono.politie.ui.phonecall.view.CallInstructionsActivity;
import com.telnono.politie.ui.phonecall.view.CallInstructionsActivity_MembersInjector;
import com.telnono.politie.ui.phonecall.view.EmergencyFragment;
import com.telnono.politie.ui.phonecall.view.EmergencyFragment_MembersInjector;
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity;
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity_MembersInjector;
import com.telnono.politie.ui.settings.AppSettingsActivity;
import com.telnono.politie.ui.settings.AppSettingsActivity_MembersInjector;
import com.telnono.politie.ui.settings.LanguageSelectionActivity;
import com.telnono.politie.ui.settings.LanguageSelectionActivity_MembersInjector;
import com.telnono.politie.ui.settings.LegalActivity;
import com.telnono.politie.ui.settings.LegalActivity_MembersInjector;
import com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity;
import com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity_MembersInjector;
import com.telnono.politie.ui.settings.SettingsMainMenuActivity;
import com.telnono.politie.ui.settings.SettingsMainMenuActivity_MembersInjector;
import com.telnono.politie.ui.settings.presenter.LegalPresenter;
import com.telnono.politie.ui.splash.presenter.SplashPresenter;
import com.telnono.politie.ui.splash.view.SplashActivity;
import com.telnono.politie.ui.splash.view.SplashActivity_MembersInjector;
import com.telnono.politie.ui.userinstructions.InstructionsActivity;
import com.telnono.politie.ui.userinstructions.InstructionsFragment;
import com.telnono.politie.ui.userinstructions.InstructionsFragment_MembersInjector;
import com.telnono.politie.utils.NetManager;
import com.telnono.politie.utils.NetManager_Factory;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;
import com.tinder.scarlet.Lifecycle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Root component, created only through builder(), which demands a non-null Context.
 * inject(PolitieApplication) is its single public injection method; it gives the application the
 * dispatching injector through which every other listed Android class is injected. The suppressed
 * unchecked and rawtypes warnings cover the raw Provider casts used when filling the injector and
 * ViewModel maps.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // Handed to every subcomponent factory as its parentComponent, so subcomponents read this
  // component's private provider fields directly rather than receiving copies of them.
  private final DaggerAppComponent self = this;

  // This field and the 25 after it, down to fcmServiceSubcomponentFactoryProvider, each hold a
  // Provider of a subcomponent factory for one Android class. None of them is memoized: every
  // get() makes a new factory. getMapOfClassOfAndProviderOfFactoryOf keys them by class, and that
  // 26-entry map is what the dispatching injector consults.
  private Provider<ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent.Factory> onBoardingActivityFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent.Factory> phoneCallActivityFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

  private Provider<ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent.Factory> legalActivityFactoryProvider;

  private Provider<ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivityFactoryProvider;

  private Provider<ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent.Factory> personalDetailsSettingsActivityFactoryProvider;

  private Provider<ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent.Factory> appSettingsActivityFactoryProvider;

  private Provider<ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent.Factory> setNameActivityFactoryProvider;

  private Provider<ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent.Factory> verifyPhoneNumberActivityFactoryProvider;

  private Provider<ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent.Factory> settingsMainMenuActivityFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent.Factory> countryPickerActivityFactoryProvider;

  private Provider<ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent.Factory> instructionsActivityFactoryProvider;

  private Provider<ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent.Factory> callInstructionsActivityFactoryProvider;

  private Provider<ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent.Factory> feedbackActivityFactoryProvider;

  // The ten fragment factory providers start here. They are stored in the same map as the activity
  // ones, so one dispatching injector serves activities, fragments and services alike.
  private Provider<FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent.Factory> onBoardingWelcomeSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory> setNameFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent.Factory> communicationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent.Factory> setPhoneNumberFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent.Factory> chatSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent.Factory> emergencyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent.Factory> setPermissionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent.Factory> instructionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  // The two service factory providers close the set of 26 map entries.
  private Provider<ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  // App-wide bindings start here. initialize assigns them, and all except contextProvider and
  // chatMessageEntityMapperProvider are DoubleCheck-wrapped, so each returns a single object per
  // component no matter how many subcomponents read it.
  private Provider<PoliceSharedPreferences> provideSharedPreferencesProvider;

  private Provider<PeriodicWorkRequest> providePeriodicWorkRequestProvider;

  private Provider<DelegatingWorkerFactory> provideDelegatingWorkerFactoryProvider;

  // Holds the Context passed to the builder; every get() returns that same object.
  private Provider<Context> contextProvider;

  // One shared logs database per component, built from contextProvider. It is also fed into the
  // OkHttp client, the web services provider and several screens.
  private Provider<LogsDatabase> provideLogsDatabase$app_devReleaseProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  // The HTTP client is built from the shared preferences, logs database and auth interceptor, so
  // every service built on it shares those three single instances.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonParserProvider;

  // Built on the shared OkHttp client and Gson. Each EmergencyRepository made in the subcomponents
  // wraps this one service.
  private Provider<DataProcessingService> provideDataProcessingServiceProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_devReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_devReleaseProvider;

  private Provider<FirebaseAppCheck> providesFirebaseAppCheckProvider;

  private Provider<FAUtil> provideFAUtilProvider;

  // The first link of a chain: shared preferences feed this lifecycle object, which feeds the
  // Scarlet Lifecycle below, which in turn feeds the real-time chat service.
  private Provider<EmergencyServiceCalledLifecycle> emergencyServiceCalledLifecycleProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<RTTChatService> provideRTTChatServiceProvider;

  // The only app-wide field besides contextProvider that is not memoized; each get() builds a new
  // mapper.
  private Provider<ChatMessageEntityMapper> chatMessageEntityMapperProvider;

  private Provider<RTTChatMessageRepository> provideRTTChatMessageRepository$app_devReleaseProvider;

  private Provider<NetManager> netManagerProvider;

  private Provider<CoroutineScope> provideCoroutineScopeProvider;

  // Depends on six other bindings, so it must be assigned after all of them in initialize.
  private Provider<WebServicesProvider> provideWebServiceProvider$app_devReleaseProvider;

  private Provider<WebServiceRepository> provideWebServiceRepository$app_devReleaseProvider;

  private Provider<PhoneNumberVerificationService> providePhoneNumberVerificationServiceProvider;

  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  // Stores the Context before initialize runs, so getContext already works for any subcomponent
  // created later. initialize has to run inside the constructor, because every provider field
  // stays null until it does, and the subcomponent factories read those fields.
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      RepositoryModule repositoryModuleParam, Context contextParam) {
    this.context = contextParam;

    initialize(appModuleParam, apiModuleParam, repositoryModuleParam, contextParam);

  }

  // Same object as contextParam. Subcomponents use it where a plain Context is needed rather than
  // a Provider, as for LocationNotificationBuilder and the service's context field.
  private final Context context;

  private Context getContext() {
    return context;
  }

  // The only way to obtain this component. The returned builder must be given a Context before
  // build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new injector on every call, from a freshly built 26-entry class map and an empty
  // string-keyed map; nothing is cached. The application and each fragment that calls this get
  // separate injectors, but all of them point at the same factory providers. The injector finds a
  // factory by the runtime class of the object passed to inject, and Dagger's injector rejects
  // classes it has no entry for.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
  }

  // Assigns every provider field. Order matters here: a factory's create captures the provider
  // objects passed to it at that moment. Each dependency field must therefore already be assigned
  // above the line that reads it, or the factory would capture null and fail on first use. The
  // anonymous subcomponent-factory providers at the top reference only self, so their position
  // does not matter.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final RepositoryModule repositoryModuleParam, final Context contextParam) {
    // Each get() returns a new factory bound to self. That factory in turn makes a new
    // subcomponent for every OnBoardingActivity it is asked to inject. The 13 activity providers
    // that follow work the same way for their own classes.
    this.onBoardingActivityFactoryProvider = new Provider<ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent.Factory get() {
        return new OnBoardingActivitySubcomponentFactory(self);
      }
    };
    this.phoneCallActivityFactoryProvider = new Provider<ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent.Factory get() {
        return new PhoneCallActivitySubcomponentFactory(self);
      }
    };
    this.splashActivityFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(self);
      }
    };
    this.legalActivityFactoryProvider = new Provider<ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent.Factory get(
          ) {
        return new LegalActivitySubcomponentFactory(self);
      }
    };
    this.languageSelectionActivityFactoryProvider = new Provider<ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent.Factory get(
          ) {
        return new LanguageSelectionActivitySubcomponentFactory(self);
      }
    };
    this.personalDetailsSettingsActivityFactoryProvider = new Provider<ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent.Factory get(
          ) {
        return new PersonalDetailsSettingsActivitySubcomponentFactory(self);
      }
    };
    this.appSettingsActivityFactoryProvider = new Provider<ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent.Factory get(
          ) {
        return new AppSettingsActivitySubcomponentFactory(self);
      }
    };
    this.setNameActivityFactoryProvider = new Provider<ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent.Factory get(
          ) {
        return new SetNameActivitySubcomponentFactory(self);
      }
    };
    this.verifyPhoneNumberActivityFactoryProvider = new Provider<ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent.Factory get(
          ) {
        return new VerifyPhoneNumberActivitySubcomponentFactory(self);
      }
    };
    this.settingsMainMenuActivityFactoryProvider = new Provider<ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent.Factory get(
          ) {
        return new SettingsMainMenuActivitySubcomponentFactory(self);
      }
    };
    this.countryPickerActivityFactoryProvider = new Provider<ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent.Factory get(
          ) {
        return new CountryPickerActivitySubcomponentFactory(self);
      }
    };
    this.instructionsActivityFactoryProvider = new Provider<ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent.Factory get(
          ) {
        return new InstructionsActivitySubcomponentFactory(self);
      }
    };
    this.callInstructionsActivityFactoryProvider = new Provider<ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent.Factory get(
          ) {
        return new CallInstructionsActivitySubcomponentFactory(self);
      }
    };
    this.feedbackActivityFactoryProvider = new Provider<ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent.Factory get(
          ) {
        return new FeedbackActivitySubcomponentFactory(self);
      }
    };
    // Fragment factory providers follow the activity pattern exactly, just as instances of a
    // different subcomponent type.
    this.onBoardingWelcomeSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent.Factory get(
          ) {
        return new OnBoardingWelcomeSubcomponentFactory(self);
      }
    };
    this.setNameFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory get(
          ) {
        return new SetNameFragmentSubcomponentFactory(self);
      }
    };
    this.communicationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent.Factory get(
          ) {
        return new CommunicationSettingsFragmentSubcomponentFactory(self);
      }
    };
    this.setPhoneNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent.Factory get(
          ) {
        return new SetPhoneNumberFragmentSubcomponentFactory(self);
      }
    };
    this.chatSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent.Factory get(
          ) {
        return new ChatSettingsFragmentSubcomponentFactory(self);
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory(self);
      }
    };
    this.emergencyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent.Factory get(
          ) {
        return new EmergencyFragmentSubcomponentFactory(self);
      }
    };
    this.setPermissionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent.Factory get(
          ) {
        return new SetPermissionsFragmentSubcomponentFactory(self);
      }
    };
    this.instructionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent.Factory get(
          ) {
        return new InstructionsFragmentSubcomponentFactory(self);
      }
    };
    this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory get(
          ) {
        return new FeedbackFragmentSubcomponentFactory(self);
      }
    };
    // Service factory providers are the last two entries. Both bind to self, like all the others.
    this.locationUpdatesServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent.Factory get(
          ) {
        return new LocationUpdatesServiceSubcomponentFactory(self);
      }
    };
    this.fcmServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory(self);
      }
    };
    // DoubleCheck memoizes with locking: the first get() runs the module method, and every later
    // get(), from any thread, returns that same PoliceSharedPreferences. Nearly every subcomponent
    // below reads it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    this.providePeriodicWorkRequestProvider = DoubleCheck.provider(AppModule_ProvidePeriodicWorkRequestFactory.create(appModuleParam));
    this.provideDelegatingWorkerFactoryProvider = DoubleCheck.provider(AppModule_ProvideDelegatingWorkerFactoryFactory.create(appModuleParam));
    // InstanceFactory only holds the given object and never builds one. The builder already
    // rejected a null Context, so this provider always has a value.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Receives contextProvider, not the Context itself, so the database is only built on the first
    // get().
    this.provideLogsDatabase$app_devReleaseProvider = DoubleCheck.provider(AppModule_ProvideLogsDatabase$app_devReleaseFactory.create(appModuleParam, contextProvider));
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigFactory.create(appModuleParam));
    this.provideAuthInterceptorProvider = DoubleCheck.provider(AppModule_ProvideAuthInterceptorFactory.create(appModuleParam));
    // Reads three fields assigned above (preferences, logs database, auth interceptor). Moving
    // this line above any of them would capture a null provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideSharedPreferencesProvider, provideLogsDatabase$app_devReleaseProvider, provideAuthInterceptorProvider));
    this.provideGsonParserProvider = DoubleCheck.provider(AppModule_ProvideGsonParserFactory.create(appModuleParam));
    // Combines the shared client and Gson parser. Because both are memoized, the data processing
    // service and the phone verification service at the end share one client and one parser.
    this.provideDataProcessingServiceProvider = DoubleCheck.provider(ApiModule_ProvideDataProcessingServiceFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonParserProvider));
    // JobExecutor_Factory itself is unscoped, but the module method's result is memoized. Thus at
    // most one ThreadExecutor exists per component, and every use case gets it.
    this.provideThreadExecutor$app_devReleaseProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutor$app_devReleaseFactory.create(appModuleParam, JobExecutor_Factory.create()));
    // Same arrangement for the post-execution thread, fed by UiThread_Factory. Use cases and
    // LocationUpdatesService all receive this one object.
    this.providePostExecutionThread$app_devReleaseProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThread$app_devReleaseFactory.create(appModuleParam, UiThread_Factory.create()));
    this.providesFirebaseAppCheckProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAppCheckFactory.create(appModuleParam));
    this.provideFAUtilProvider = DoubleCheck.provider(AppModule_ProvideFAUtilFactory.create(appModuleParam));
    // Needs only the shared preferences. Being memoized, it is the same object the Lifecycle below
    // wraps.
    this.emergencyServiceCalledLifecycleProvider = DoubleCheck.provider(EmergencyServiceCalledLifecycle_Factory.create(provideSharedPreferencesProvider));
    this.provideLifecycleProvider = DoubleCheck.provider(AppModule_ProvideLifecycleFactory.create(appModuleParam, emergencyServiceCalledLifecycleProvider));
    // The chat service needs the client, the lifecycle from the line above and the preferences,
    // which is why it comes after all three.
    this.provideRTTChatServiceProvider = DoubleCheck.provider(AppModule_ProvideRTTChatServiceFactory.create(appModuleParam, provideOkHttpClientProvider, provideLifecycleProvider, provideSharedPreferencesProvider));
    // Not memoized: each get() on this provider builds a new ChatMessageEntityMapper, each with a
    // new received-message translation mapper.
    this.chatMessageEntityMapperProvider = ChatMessageEntityMapper_Factory.create(ReceivedMessageTranslationEntityMapper_Factory.create());
    // The chat message repository is shared, so every chat use case in every subcomponent works
    // against the same repository and chat service. It also gets a fresh
    // SendChatMessageRemoteMapper factory.
    this.provideRTTChatMessageRepository$app_devReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideRTTChatMessageRepository$app_devReleaseFactory.create(repositoryModuleParam, provideRTTChatServiceProvider, chatMessageEntityMapperProvider, SendChatMessageRemoteMapper_Factory.create()));
    // NetManager depends only on the context and is shared by the chat ViewModel factory and the
    // feedback screen.
    this.netManagerProvider = DoubleCheck.provider(NetManager_Factory.create(contextProvider));
    this.provideCoroutineScopeProvider = DoubleCheck.provider(AppModule_ProvideCoroutineScopeFactory.create(appModuleParam));
    // The web services provider is given the context, client, preferences, chat repository, logs
    // database and coroutine scope, all assigned above. This is the last of the long dependency
    // chains in this method.
    this.provideWebServiceProvider$app_devReleaseProvider = DoubleCheck.provider(AppModule_ProvideWebServiceProvider$app_devReleaseFactory.create(appModuleParam, contextProvider, provideOkHttpClientProvider, provideSharedPreferencesProvider, provideRTTChatMessageRepository$app_devReleaseProvider, provideLogsDatabase$app_devReleaseProvider, provideCoroutineScopeProvider));
    // Wraps the shared web services provider. Every WebServiceInteractor that a subcomponent
    // creates is handed this one repository.
    this.provideWebServiceRepository$app_devReleaseProvider = DoubleCheck.provider(AppModule_ProvideWebServiceRepository$app_devReleaseFactory.create(appModuleParam, provideWebServiceProvider$app_devReleaseProvider));
    // Same client and parser as the data processing service, but a separate service object for
    // phone number verification.
    this.providePhoneNumberVerificationServiceProvider = DoubleCheck.provider(ApiModule_ProvidePhoneNumberVerificationServiceFactory.create(apiModuleParam, provideOkHttpClientProvider, provideGsonParserProvider));
    this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(AppModule_ProvideFusedLocationProviderClientFactory.create(appModuleParam));
  }

  // Sets the application's six fields. All of them except the injector are component-wide single
  // instances; the injector is new per call. A DoubleCheck provider runs its module method on its
  // first get(), so these objects are built here unless something earlier already asked for them.
  // The instance is returned so callers may chain, though the result can be ignored.
  @CanIgnoreReturnValue
  private PolitieApplication injectPolitieApplication(PolitieApplication instance) {
    // This injector carries the full map of 26 subcomponent factories. Activities and services
    // reach their own subcomponents through it.
    PolitieApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
    PolitieApplication_MembersInjector.injectPoliceSharedPreferences(instance, provideSharedPreferencesProvider.get());
    PolitieApplication_MembersInjector.injectUploadLogsWorkRequest(instance, providePeriodicWorkRequestProvider.get());
    PolitieApplication_MembersInjector.injectDelegatingWorkerFactory(instance, provideDelegatingWorkerFactoryProvider.get());
    PolitieApplication_MembersInjector.injectLogsDatabase(instance, provideLogsDatabase$app_devReleaseProvider.get());
    PolitieApplication_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
    return instance;
  }

  // Maps each injectable Android class to its factory provider. The 26 entries match the expected
  // size, so the builder never grows its storage. The raw Provider casts widen each specifically
  // typed provider to the common AndroidInjector.Factory type. ImmutableMap's builder throws on a
  // duplicate key at build(), so each class may be listed only once.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(OnBoardingActivity.class, (Provider) onBoardingActivityFactoryProvider).put(PhoneCallActivity.class, (Provider) phoneCallActivityFactoryProvider).put(SplashActivity.class, (Provider) splashActivityFactoryProvider).put(LegalActivity.class, (Provider) legalActivityFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivityFactoryProvider).put(PersonalDetailsSettingsActivity.class, (Provider) personalDetailsSettingsActivityFactoryProvider).put(AppSettingsActivity.class, (Provider) appSettingsActivityFactoryProvider).put(SetNameActivity.class, (Provider) setNameActivityFactoryProvider).put(VerifyPhoneNumberActivity.class, (Provider) verifyPhoneNumberActivityFactoryProvider).put(SettingsMainMenuActivity.class, (Provider) settingsMainMenuActivityFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivityFactoryProvider).put(InstructionsActivity.class, (Provider) instructionsActivityFactoryProvider).put(CallInstructionsActivity.class, (Provider) callInstructionsActivityFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivityFactoryProvider).put(OnBoardingWelcome.class, (Provider) onBoardingWelcomeSubcomponentFactoryProvider).put(SetNameFragment.class, (Provider) setNameFragmentSubcomponentFactoryProvider).put(CommunicationSettingsFragment.class, (Provider) communicationSettingsFragmentSubcomponentFactoryProvider).put(SetPhoneNumberFragment.class, (Provider) setPhoneNumberFragmentSubcomponentFactoryProvider).put(ChatSettingsFragment.class, (Provider) chatSettingsFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(EmergencyFragment.class, (Provider) emergencyFragmentSubcomponentFactoryProvider).put(SetPermissionsFragment.class, (Provider) setPermissionsFragmentSubcomponentFactoryProvider).put(InstructionsFragment.class, (Provider) instructionsFragmentSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).build();
  }

  // Public entry point. It delegates to the private method so the chained return value can be
  // dropped.
  @Override
  public void inject(PolitieApplication instance) {
    injectPolitieApplication(instance);
  }

  // Collects the one required input, the Context. The modules cannot be supplied from outside;
  // build() creates them with their no-argument constructors.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException at once, so a null Context fails in this setter
      // rather than later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // If context() was never called, the field is still null and this throws
      // IllegalStateException naming Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // A new set of modules is made on every build(), so two components built from separate
      // builders share no instances.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new RepositoryModule(), context);
    }
  }

  // Creates one OnBoardingActivity subcomponent per activity instance it is asked for. It keeps
  // only the parent reference, so it can be created freely on each lookup. The 25 factories after
  // it follow the same pattern for their own classes.
  private static final class OnBoardingActivitySubcomponentFactory implements ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private OnBoardingActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent create(
        OnBoardingActivity instance) {
      // A null instance throws NullPointerException here, before any subcomponent is made.
      Preconditions.checkNotNull(instance);
      return new OnBoardingActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // Produces the phone call subcomponent, the most involved activity one: it wires a ChatViewModel
  // factory chain and a timestamp use case for each activity.
  private static final class PhoneCallActivitySubcomponentFactory implements ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private PhoneCallActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent create(
        PhoneCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneCallActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // The splash subcomponent it returns keeps the activity itself, since the splash presenter is
  // built from it.
  private static final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // Like the splash factory, this one leads to a subcomponent that keeps its activity for the
  // presenter.
  private static final class LegalActivitySubcomponentFactory implements ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private LegalActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent create(
        LegalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LegalActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // The language selection subcomponent it returns owns its own LangSelectionModule instance.
  private static final class LanguageSelectionActivitySubcomponentFactory implements ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private LanguageSelectionActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent create(
        LanguageSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageSelectionActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class PersonalDetailsSettingsActivitySubcomponentFactory implements ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private PersonalDetailsSettingsActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent create(
        PersonalDetailsSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalDetailsSettingsActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class AppSettingsActivitySubcomponentFactory implements ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private AppSettingsActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent create(
        AppSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppSettingsActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class SetNameActivitySubcomponentFactory implements ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SetNameActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent create(
        SetNameActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetNameActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // Leads to a subcomponent wiring a verification ViewModel factory from two phone number use
  // cases.
  private static final class VerifyPhoneNumberActivitySubcomponentFactory implements ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private VerifyPhoneNumberActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent create(
        VerifyPhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class SettingsMainMenuActivitySubcomponentFactory implements ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SettingsMainMenuActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent create(
        SettingsMainMenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsMainMenuActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class CountryPickerActivitySubcomponentFactory implements ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private CountryPickerActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent create(
        CountryPickerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CountryPickerActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class InstructionsActivitySubcomponentFactory implements ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private InstructionsActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent create(
        InstructionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InstructionsActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class CallInstructionsActivitySubcomponentFactory implements ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private CallInstructionsActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent create(
        CallInstructionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CallInstructionsActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class FeedbackActivitySubcomponentFactory implements ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private FeedbackActivitySubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent create(
        FeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackActivitySubcomponentImpl(parentComponent, instance);
    }
  }

  // Fragment factories start here. They check and wrap the fragment instance just as the activity
  // factories do.
  private static final class OnBoardingWelcomeSubcomponentFactory implements FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private OnBoardingWelcomeSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent create(
        OnBoardingWelcome instance) {
      Preconditions.checkNotNull(instance);
      return new OnBoardingWelcomeSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class SetNameFragmentSubcomponentFactory implements FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SetNameFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent create(
        SetNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SetNameFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class CommunicationSettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private CommunicationSettingsFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent create(
        CommunicationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommunicationSettingsFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class SetPhoneNumberFragmentSubcomponentFactory implements FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SetPhoneNumberFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent create(
        SetPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SetPhoneNumberFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class ChatSettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private ChatSettingsFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent create(
        ChatSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatSettingsFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class ChatFragmentSubcomponentFactory implements FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private ChatFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent create(
        ChatFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class EmergencyFragmentSubcomponentFactory implements FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private EmergencyFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent create(
        EmergencyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class SetPermissionsFragmentSubcomponentFactory implements FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private SetPermissionsFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent create(
        SetPermissionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SetPermissionsFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class InstructionsFragmentSubcomponentFactory implements FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private InstructionsFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent create(
        InstructionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InstructionsFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class FeedbackFragmentSubcomponentFactory implements FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private FeedbackFragmentSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent create(
        FeedbackFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackFragmentSubcomponentImpl(parentComponent, instance);
    }
  }

  // Service factory: each started LocationUpdatesService that is injected gets a new subcomponent
  // and new use-case objects.
  private static final class LocationUpdatesServiceSubcomponentFactory implements ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private LocationUpdatesServiceSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent create(
        LocationUpdatesService instance) {
      Preconditions.checkNotNull(instance);
      return new LocationUpdatesServiceSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class FcmServiceSubcomponentFactory implements ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent.Factory {
    private final DaggerAppComponent parentComponent;

    private FcmServiceSubcomponentFactory(DaggerAppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent create(
        FcmService instance) {
      Preconditions.checkNotNull(instance);
      return new FcmServiceSubcomponentImpl(parentComponent, instance);
    }
  }

  // Sets only the shared preferences on OnBoardingActivity. The constructor receives the activity
  // but does not keep it, since nothing here needs it after construction.
  private static final class OnBoardingActivitySubcomponentImpl implements ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent {
    private final OnBoardingActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private OnBoardingActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        OnBoardingActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // Reads the parent's memoized provider, so this is the same PoliceSharedPreferences the
      // application received.
      OnBoardingActivity_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(OnBoardingActivity instance) {
      injectOnBoardingActivity(instance);
    }
  }

  // Per-activity subcomponent for PhoneCallActivity. It chains two chat use cases and a web
  // service interactor into ChatViewModel's assisted factory, registers that factory in a
  // one-entry map, and wraps the map in an InjectingSavedStateViewModelFactory that the activity
  // receives.
  private static final class PhoneCallActivitySubcomponentImpl implements ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent {
    private final PhoneCallActivitySubcomponentImpl self = this;

    /**
     * Unscoped: each get() makes a new use case around the parent's shared repository, executor
     * and post-execution thread.
     */
    private Provider<ReceiveChatMessagesUseCase> receiveChatMessagesUseCaseProvider;

    private Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

    private Provider<WebServiceInteractor> webServiceInteractorProvider;

    private Provider<ChatViewModel_AssistedFactory> chatViewModel_AssistedFactoryProvider;

    /**
     * Provides the class-to-assisted-factory map read by the saved-state ViewModel factory. In
     * this subcomponent it holds ChatViewModel only.
     */
    private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

    /**
     * Memoized per subcomponent with SingleCheck, so within one activity's injection the ViewModel
     * factory is one object. Another PhoneCallActivity instance gets another subcomponent and
     * another factory.
     */
    private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

    private final DaggerAppComponent parentComponent;

    /**
     * initialize runs before the instance is returned, so the providers are ready by the time the
     * factory's caller invokes inject.
     */
    private PhoneCallActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        PhoneCallActivity instance) {
      this.parentComponent = parentComponent;

      initialize(instance);

    }

    /**
     * Returns a new repository on every call, each wrapping the one shared DataProcessingService.
     */
    private EmergencyRepository createEmergencyRepository() {
      return new EmergencyRepository(parentComponent.provideDataProcessingServiceProvider.get());
    }

    /**
     * Builds a new timestamp use case with its own new repository, plus the shared executor, UI
     * thread, auth interceptor and App Check instance. Only injectPhoneCallActivity calls it, so
     * there is one per injection.
     */
    private GetGvsTimestampUseCase createGetGvsTimestampUseCase() {
      return new GetGvsTimestampUseCase(createEmergencyRepository(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get(), parentComponent.provideAuthInterceptorProvider.get(), parentComponent.providesFirebaseAppCheckProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneCallActivity instance) {
      // The send use case on the next line takes exactly the same three parent providers; only the
      // built class differs.
      this.receiveChatMessagesUseCaseProvider = ReceiveChatMessagesUseCase_Factory.create(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider, parentComponent.provideThreadExecutor$app_devReleaseProvider, parentComponent.providePostExecutionThread$app_devReleaseProvider);
      this.sendChatMessageUseCaseProvider = SendChatMessageUseCase_Factory.create(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider, parentComponent.provideThreadExecutor$app_devReleaseProvider, parentComponent.providePostExecutionThread$app_devReleaseProvider);
      // Unscoped: each get() wraps the shared WebServiceRepository in a new interactor.
      this.webServiceInteractorProvider = WebServiceInteractor_Factory.create(parentComponent.provideWebServiceRepository$app_devReleaseProvider);
      // ChatViewModel's assisted factory takes 17 providers, matched by position. The
      // CallActivityModule handler factory is created six separate times to fill six consecutive
      // parameters. Reordering or dropping any argument here would bind the wrong object or fail
      // to compile.
      this.chatViewModel_AssistedFactoryProvider = ChatViewModel_AssistedFactory_Factory.create(parentComponent.provideSharedPreferencesProvider, receiveChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider, parentComponent.netManagerProvider, CallActivityModule_Companion_ProvideHandlerFactory.create(), CallActivityModule_Companion_ProvideHandlerFactory.create(), CallActivityModule_Companion_ProvideHandlerFactory.create(), CallActivityModule_Companion_ProvideHandlerFactory.create(), CallActivityModule_Companion_ProvideHandlerFactory.create(), CallActivityModule_Companion_ProvideHandlerFactory.create(), parentComponent.provideFAUtilProvider, webServiceInteractorProvider, parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider, parentComponent.provideLogsDatabase$app_devReleaseProvider, parentComponent.contextProvider, parentComponent.provideDelegatingWorkerFactoryProvider, parentComponent.provideCoroutineScopeProvider);
      // One-entry map keyed by ChatViewModel.class, sized with builder(1). The raw cast widens the
      // specific assisted-factory provider to the map's value type.
      this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(ChatViewModel.class, (Provider) chatViewModel_AssistedFactoryProvider).build();
      // SingleCheck memoizes without a lock. Repeated get() calls on this subcomponent return the
      // same InjectingSavedStateViewModelFactory built over the map above.
      this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider));
    }

    /**
     * Sets five fields in a fixed order. The logs database, FA utility and preferences are
     * app-wide single instances, while the timestamp use case and the ViewModel factory belong to
     * this activity's subcomponent.
     */
    @CanIgnoreReturnValue
    private PhoneCallActivity injectPhoneCallActivity(PhoneCallActivity instance) {
      PhoneCallActivity_MembersInjector.injectLogsDatabase(instance, parentComponent.provideLogsDatabase$app_devReleaseProvider.get());
      // A fresh GetGvsTimestampUseCase on every injection, unlike the shared values around it.
      PhoneCallActivity_MembersInjector.injectGetGvsTimestampUseCase(instance, createGetGvsTimestampUseCase());
      PhoneCallActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      PhoneCallActivity_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      // The abstract factory the activity receives is the one memoized by this subcomponent's
      // SingleCheck provider.
      PhoneCallActivity_MembersInjector.injectAbstractFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PhoneCallActivity instance) {
      injectPhoneCallActivity(instance);
    }
  }

  // Splash subcomponent. Unlike most, it stores the activity, because the presenter built at
  // inject time needs it.
  private static final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    /**
     * Kept from construction until injectSplashActivity runs, where it is passed into the splash
     * presenter.
     */
    private final SplashActivity activity;

    private SplashActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        SplashActivity activityParam) {
      this.parentComponent = parentComponent;
      this.activity = activityParam;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The presenter is created on each injection from the stored activity and the shared
      // preferences, then assigned before the remote config and preferences.
      SplashActivity_MembersInjector.injectPresenter(instance, createSplashPresenter());
      SplashActivity_MembersInjector.injectFirebaseRemoteConfig(instance, parentComponent.provideFirebaseRemoteConfigProvider.get());
      SplashActivity_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Calls the module's static provides method directly, with no provider in between, so each
     * call returns a new presenter as built by that method.
     */
    private SplashPresenter createSplashPresenter() {
      return SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory.provideSplashPresenter$app_devRelease(activity, parentComponent.provideSharedPreferencesProvider.get());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  // Legal screen subcomponent. It keeps its activity because the legal presenter is built from it
  // alone.
  private static final class LegalActivitySubcomponentImpl implements ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent {
    private final LegalActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private final LegalActivity activity;

    private LegalActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        LegalActivity activityParam) {
      this.parentComponent = parentComponent;
      this.activity = activityParam;
    }

    @CanIgnoreReturnValue
    private LegalActivity injectLegalActivity(LegalActivity instance) {
      // The presenter is created fresh for this injection, while the FA utility comes from the
      // shared parent provider.
      LegalActivity_MembersInjector.injectPresenter(instance, createLegalPresenter());
      LegalActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      return instance;
    }

    /**
     * Calls the module's static method with only the stored activity; no app-wide binding is
     * involved.
     */
    private LegalPresenter createLegalPresenter() {
      return LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory.provideLegalPresenter$app_devRelease(activity);
    }

    @Override
    public void inject(LegalActivity instance) {
      injectLegalActivity(instance);
    }
  }

  // Language selection subcomponent. It owns a new LangSelectionModule, created in the constructor
  // and used only to build the language ViewModel factory.
  private static final class LanguageSelectionActivitySubcomponentImpl implements ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent {
    private final LangSelectionModule langSelectionModule;

    private final LanguageSelectionActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private LanguageSelectionActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        LanguageSelectionActivity instance) {
      this.parentComponent = parentComponent;
      this.langSelectionModule = new LangSelectionModule();
    }

    @CanIgnoreReturnValue
    private LanguageSelectionActivity injectLanguageSelectionActivity(
        LanguageSelectionActivity instance) {
      // Sets the FA utility, a new language ViewModel factory and the shared preferences, in that
      // order.
      LanguageSelectionActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      LanguageSelectionActivity_MembersInjector.injectSetLanguageViewModelFactory(instance, createSetLanguageViewModelFactory());
      LanguageSelectionActivity_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * A new send-message use case per call over the shared chat repository, executor and UI
     * thread. Only createSetLanguageViewModelFactory calls it.
     */
    private SendChatMessageUseCase createSendChatMessageUseCase() {
      return new SendChatMessageUseCase(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider.get(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get());
    }

    /**
     * Builds the ViewModel factory from the module, the shared preferences, a new send use case
     * and a new web service interactor. Each injection therefore creates one use case and one
     * interactor.
     */
    private SetLanguageViewModelFactory createSetLanguageViewModelFactory() {
      return LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory.provideSetLanguageViewModelFactory$app_devRelease(langSelectionModule, parentComponent.provideSharedPreferencesProvider.get(), createSendChatMessageUseCase(), createWebServiceInteractor());
    }

    /**
     * A new interactor per call, always over the one shared WebServiceRepository.
     */
    private WebServiceInteractor createWebServiceInteractor() {
      return new WebServiceInteractor(parentComponent.provideWebServiceRepository$app_devReleaseProvider.get());
    }

    @Override
    public void inject(LanguageSelectionActivity instance) {
      injectLanguageSelectionActivity(instance);
    }
  }

  // Personal details subcomponent. It sets just the FA utility and the shared preferences, both
  // component-wide instances.
  private static final class PersonalDetailsSettingsActivitySubcomponentImpl implements ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent {
    private final PersonalDetailsSettingsActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private PersonalDetailsSettingsActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        PersonalDetailsSettingsActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private PersonalDetailsSettingsActivity injectPersonalDetailsSettingsActivity(
        PersonalDetailsSettingsActivity instance) {
      PersonalDetailsSettingsActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      PersonalDetailsSettingsActivity_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonalDetailsSettingsActivity instance) {
      injectPersonalDetailsSettingsActivity(instance);
    }
  }

  // App settings subcomponent. Its only dependency is the shared PoliceSharedPreferences.
  private static final class AppSettingsActivitySubcomponentImpl implements ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent {
    private final AppSettingsActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private AppSettingsActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        AppSettingsActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
      AppSettingsActivity_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AppSettingsActivity instance) {
      injectAppSettingsActivity(instance);
    }
  }

  // Subcomponent for SetNameActivity. It is built per activity like the rest, but has no injection
  // work to do.
  private static final class SetNameActivitySubcomponentImpl implements ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent {
    private final SetNameActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private SetNameActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        SetNameActivity instance) {
      this.parentComponent = parentComponent;

    }

    /**
     * Sets no fields. Because a map entry exists, the dispatching injector still accepts
     * SetNameActivity instead of rejecting it.
     */
    @Override
    public void inject(SetNameActivity instance) {
    }
  }

  // Verification subcomponent. A repository over the shared phone verification service feeds two
  // use cases, which feed VerifyPhoneNumberViewModel's assisted factory, wrapped in a one-entry
  // map and a saved-state ViewModel factory.
  private static final class VerifyPhoneNumberActivitySubcomponentImpl implements ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent {
    private Provider<PhoneNumberVerificationRepository> phoneNumberVerificationRepositoryProvider;

    private Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

    private Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider;

    private Provider<VerifyPhoneNumberViewModel_AssistedFactory> verifyPhoneNumberViewModel_AssistedFactoryProvider;

    private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

    private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

    /**
     * Declared after the provider fields, but like them it is set before initialize returns.
     */
    private final VerifyPhoneNumberActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private VerifyPhoneNumberActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        VerifyPhoneNumberActivity instance) {
      this.parentComponent = parentComponent;

      // Must run before inject, as injectVerifyPhoneNumberActivity reads the SingleCheck provider
      // that initialize assigns.
      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifyPhoneNumberActivity instance) {
      // Unscoped: each get() returns a new repository over the one shared
      // PhoneNumberVerificationService. The two use cases below therefore do not share a
      // repository object.
      this.phoneNumberVerificationRepositoryProvider = PhoneNumberVerificationRepository_Factory.create(parentComponent.providePhoneNumberVerificationServiceProvider);
      // The verify use case and the token use case on the next line take the same five inputs:
      // repository, executor, UI thread, auth interceptor and App Check.
      this.verifyPhoneNumberUseCaseProvider = VerifyPhoneNumberUseCase_Factory.create(phoneNumberVerificationRepositoryProvider, parentComponent.provideThreadExecutor$app_devReleaseProvider, parentComponent.providePostExecutionThread$app_devReleaseProvider, parentComponent.provideAuthInterceptorProvider, parentComponent.providesFirebaseAppCheckProvider);
      this.generateVerificationTokenUseCaseProvider = GenerateVerificationTokenUseCase_Factory.create(phoneNumberVerificationRepositoryProvider, parentComponent.provideThreadExecutor$app_devReleaseProvider, parentComponent.providePostExecutionThread$app_devReleaseProvider, parentComponent.provideAuthInterceptorProvider, parentComponent.providesFirebaseAppCheckProvider);
      // The assisted factory receives the shared preferences, both use-case providers and the FA
      // utility, in that positional order.
      this.verifyPhoneNumberViewModel_AssistedFactoryProvider = VerifyPhoneNumberViewModel_AssistedFactory_Factory.create(parentComponent.provideSharedPreferencesProvider, verifyPhoneNumberUseCaseProvider, generateVerificationTokenUseCaseProvider, parentComponent.provideFAUtilProvider);
      // One entry keyed by VerifyPhoneNumberViewModel.class. A request for a ViewModel class not
      // listed here finds no assisted factory in this map.
      this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(VerifyPhoneNumberViewModel.class, (Provider) verifyPhoneNumberViewModel_AssistedFactoryProvider).build();
      // Memoized per subcomponent without a lock, as in the phone call subcomponent.
      this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider));
    }

    /**
     * The FA utility and preferences are shared; the abstract factory is this activity's own
     * memoized one.
     */
    @CanIgnoreReturnValue
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
        VerifyPhoneNumberActivity instance) {
      VerifyPhoneNumberActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      VerifyPhoneNumberActivity_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      VerifyPhoneNumberActivity_MembersInjector.injectAbstractFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPhoneNumberActivity instance) {
      injectVerifyPhoneNumberActivity(instance);
    }
  }

  // Settings menu subcomponent. It sets the FA utility and the shared preferences only.
  private static final class SettingsMainMenuActivitySubcomponentImpl implements ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent {
    private final SettingsMainMenuActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private SettingsMainMenuActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        SettingsMainMenuActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private SettingsMainMenuActivity injectSettingsMainMenuActivity(
        SettingsMainMenuActivity instance) {
      SettingsMainMenuActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      SettingsMainMenuActivity_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsMainMenuActivity instance) {
      injectSettingsMainMenuActivity(instance);
    }
  }

  // Country picker subcomponent. It needs nothing but the shared preferences.
  private static final class CountryPickerActivitySubcomponentImpl implements ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent {
    private final CountryPickerActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private CountryPickerActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        CountryPickerActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private CountryPickerActivity injectCountryPickerActivity(CountryPickerActivity instance) {
      CountryPickerActivity_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(CountryPickerActivity instance) {
      injectCountryPickerActivity(instance);
    }
  }

  // Subcomponent for InstructionsActivity. It holds the parent reference but sets nothing.
  private static final class InstructionsActivitySubcomponentImpl implements ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent {
    private final InstructionsActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private InstructionsActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        InstructionsActivity instance) {
      this.parentComponent = parentComponent;

    }

    /**
     * Intentionally empty body as the code stands: the injector can dispatch to it, but no field
     * is assigned.
     */
    @Override
    public void inject(InstructionsActivity instance) {
    }
  }

  // Call instructions subcomponent. It gives the activity only the shared FA utility.
  private static final class CallInstructionsActivitySubcomponentImpl implements ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent {
    private final CallInstructionsActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private CallInstructionsActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        CallInstructionsActivity instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private CallInstructionsActivity injectCallInstructionsActivity(
        CallInstructionsActivity instance) {
      CallInstructionsActivity_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      return instance;
    }

    @Override
    public void inject(CallInstructionsActivity instance) {
      injectCallInstructionsActivity(instance);
    }
  }

  // Subcomponent for FeedbackActivity. The feedback logic's dependencies reach FeedbackFragment
  // through its own subcomponent instead.
  private static final class FeedbackActivitySubcomponentImpl implements ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent {
    private final FeedbackActivitySubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private FeedbackActivitySubcomponentImpl(DaggerAppComponent parentComponent,
        FeedbackActivity instance) {
      this.parentComponent = parentComponent;

    }

    /**
     * No fields are assigned here; the map entry only lets injection of FeedbackActivity succeed.
     */
    @Override
    public void inject(FeedbackActivity instance) {
    }
  }

  // Welcome fragment subcomponent. Unlike several other fragment subcomponents, it does not set a
  // child-fragment injector, only the FA utility and preferences.
  private static final class OnBoardingWelcomeSubcomponentImpl implements FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent {
    private final OnBoardingWelcomeSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private OnBoardingWelcomeSubcomponentImpl(DaggerAppComponent parentComponent,
        OnBoardingWelcome welcome) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private OnBoardingWelcome injectOnBoardingWelcome(OnBoardingWelcome instance) {
      // Both values come from memoized parent providers, so they are the same objects the
      // activities received.
      OnBoardingWelcome_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      OnBoardingWelcome_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(OnBoardingWelcome welcome) {
      injectOnBoardingWelcome(welcome);
    }
  }

  // Set-name fragment subcomponent. It owns a new SetNameFragmentModule and builds the name
  // ViewModel factory from a new send use case and a new interactor on each injection.
  private static final class SetNameFragmentSubcomponentImpl implements FragmentBindingModule_BindSetNameFragment.SetNameFragmentSubcomponent {
    private final SetNameFragmentModule setNameFragmentModule;

    private final SetNameFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private SetNameFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        SetNameFragment fragment) {
      this.parentComponent = parentComponent;
      this.setNameFragmentModule = new SetNameFragmentModule();
    }

    @CanIgnoreReturnValue
    private SetNameFragment injectSetNameFragment(SetNameFragment instance) {
      // A DaggerFragment gets its own new dispatching injector over the same 26-entry map. This
      // lets fragments nested inside it be injected without going through the activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      SetNameFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      // The ViewModel factory is built here, between the FA utility and the preferences. Building
      // it creates the use case and interactor described below.
      SetNameFragment_MembersInjector.injectSetNameViewModelFactory(instance, createSetNameViewModelFactory());
      SetNameFragment_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Identical to the send use case in the language subcomponent: new per call, shared
     * dependencies.
     */
    private SendChatMessageUseCase createSendChatMessageUseCase() {
      return new SendChatMessageUseCase(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider.get(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get());
    }

    /**
     * Passes the module, shared preferences, new send use case and new interactor to the module's
     * static provides method.
     */
    private SetNameViewModelFactory createSetNameViewModelFactory() {
      return SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory.provideSetNameViewModelFactory$app_devRelease(setNameFragmentModule, parentComponent.provideSharedPreferencesProvider.get(), createSendChatMessageUseCase(), createWebServiceInteractor());
    }

    /**
     * New interactor per call over the shared WebServiceRepository.
     */
    private WebServiceInteractor createWebServiceInteractor() {
      return new WebServiceInteractor(parentComponent.provideWebServiceRepository$app_devReleaseProvider.get());
    }

    @Override
    public void inject(SetNameFragment instance) {
      injectSetNameFragment(instance);
    }
  }

  // Communication settings fragment subcomponent. It owns a CommunicationSettingsFragmentModule
  // and builds the communication ViewModel factory the same way the set-name fragment builds its
  // own.
  private static final class CommunicationSettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindCommunicationSettingsFragment.CommunicationSettingsFragmentSubcomponent {
    private final CommunicationSettingsFragmentModule communicationSettingsFragmentModule;

    private final CommunicationSettingsFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private CommunicationSettingsFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        CommunicationSettingsFragment fragment) {
      this.parentComponent = parentComponent;
      this.communicationSettingsFragmentModule = new CommunicationSettingsFragmentModule();

    }

    /**
     * New send use case per call, used only inside createCommunicationViewModelFactory.
     */
    private SendChatMessageUseCase createSendChatMessageUseCase() {
      return new SendChatMessageUseCase(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider.get(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get());
    }

    /**
     * Each call builds one new send use case and one new interactor. The shared preferences passed
     * alongside them are the app-wide instance.
     */
    private CommunicationViewModelFactory createCommunicationViewModelFactory() {
      return CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory.provideCommunicationViewModelFactory$app_devRelease(communicationSettingsFragmentModule, parentComponent.provideSharedPreferencesProvider.get(), createSendChatMessageUseCase(), createWebServiceInteractor());
    }

    private WebServiceInteractor createWebServiceInteractor() {
      return new WebServiceInteractor(parentComponent.provideWebServiceRepository$app_devReleaseProvider.get());
    }

    @CanIgnoreReturnValue
    private CommunicationSettingsFragment injectCommunicationSettingsFragment(
        CommunicationSettingsFragment instance) {
      // As with the other DaggerFragment subclasses, the injector comes first, then the FA
      // utility, preferences and ViewModel factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      CommunicationSettingsFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      CommunicationSettingsFragment_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      CommunicationSettingsFragment_MembersInjector.injectCommunicationViewModelFactory(instance, createCommunicationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CommunicationSettingsFragment fragment) {
      injectCommunicationSettingsFragment(fragment);
    }
  }

  // Set-phone-number fragment subcomponent. SetPhoneNumberViewModel's assisted factory needs only
  // the shared preferences, and it is wrapped in a one-entry map and a memoized saved-state
  // ViewModel factory.
  private static final class SetPhoneNumberFragmentSubcomponentImpl implements FragmentBindingModule_BindSetPhoneNumberFragment.SetPhoneNumberFragmentSubcomponent {
    private Provider<SetPhoneNumberViewModel_AssistedFactory> setPhoneNumberViewModel_AssistedFactoryProvider;

    private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

    private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

    private final SetPhoneNumberFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private SetPhoneNumberFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        SetPhoneNumberFragment fragment) {
      this.parentComponent = parentComponent;

      // Assigns the three providers before the first inject, which reads the SingleCheck one.
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(SetPhoneNumberFragment fragment) {
      // Only the preferences provider is passed, so this ViewModel factory chain touches no
      // network or use-case objects.
      this.setPhoneNumberViewModel_AssistedFactoryProvider = SetPhoneNumberViewModel_AssistedFactory_Factory.create(parentComponent.provideSharedPreferencesProvider);
      // One entry, keyed by SetPhoneNumberViewModel.class.
      this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(SetPhoneNumberViewModel.class, (Provider) setPhoneNumberViewModel_AssistedFactoryProvider).build();
      // Memoized per fragment subcomponent without a lock.
      this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider));
    }

    @CanIgnoreReturnValue
    private SetPhoneNumberFragment injectSetPhoneNumberFragment(SetPhoneNumberFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      SetPhoneNumberFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      SetPhoneNumberFragment_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      // Each fragment injection gets the abstract factory from its own subcomponent, not one
      // shared across fragments.
      SetPhoneNumberFragment_MembersInjector.injectAbstractFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SetPhoneNumberFragment fragment) {
      injectSetPhoneNumberFragment(fragment);
    }
  }

  // Chat settings fragment subcomponent. It builds a SetLanguageViewModelFactory through
  // ChatSettingsModule, using the same kinds of inputs as the language selection activity but its
  // own module.
  private static final class ChatSettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindChatSettingsFragmentNew.ChatSettingsFragmentSubcomponent {
    private final ChatSettingsModule chatSettingsModule;

    private final ChatSettingsFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private ChatSettingsFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        ChatSettingsFragment fragment) {
      this.parentComponent = parentComponent;
      // A new module per subcomponent, held for createSetLanguageViewModelFactory.
      this.chatSettingsModule = new ChatSettingsModule();

    }

    @CanIgnoreReturnValue
    private ChatSettingsFragment injectChatSettingsFragment(ChatSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      ChatSettingsFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      ChatSettingsFragment_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      // The language ViewModel factory is assigned last, after the injector, FA utility and
      // preferences.
      ChatSettingsFragment_MembersInjector.injectSetLanguageViewModelFactory(instance, createSetLanguageViewModelFactory());
      return instance;
    }

    /**
     * New send use case per call over the shared chat repository and threads.
     */
    private SendChatMessageUseCase createSendChatMessageUseCase() {
      return new SendChatMessageUseCase(parentComponent.provideRTTChatMessageRepository$app_devReleaseProvider.get(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get());
    }

    /**
     * Each call creates one send use case and one interactor and hands them, with the shared
     * preferences, to ChatSettingsModule's provides method.
     */
    private SetLanguageViewModelFactory createSetLanguageViewModelFactory() {
      return ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory.provideSetLanguageViewModelFactory$app_devRelease(chatSettingsModule, parentComponent.provideSharedPreferencesProvider.get(), createSendChatMessageUseCase(), createWebServiceInteractor());
    }

    /**
     * New interactor over the single shared WebServiceRepository.
     */
    private WebServiceInteractor createWebServiceInteractor() {
      return new WebServiceInteractor(parentComponent.provideWebServiceRepository$app_devReleaseProvider.get());
    }

    @Override
    public void inject(ChatSettingsFragment fragment) {
      injectChatSettingsFragment(fragment);
    }
  }

  // Chat fragment subcomponent. Its saved-state ViewModel factory is built over an empty map, so
  // this subcomponent registers no assisted ViewModel factories.
  private static final class ChatFragmentSubcomponentImpl implements FragmentBindingModule_BindChatFragment.ChatFragmentSubcomponent {
    private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

    private final ChatFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private ChatFragmentSubcomponentImpl(DaggerAppComponent parentComponent, ChatFragment fragment) {
      this.parentComponent = parentComponent;

      // initialize must run before inject, because the abstract factory provider is assigned
      // there.
      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(ChatFragment fragment) {
      // emptyMapProvider always supplies an empty map. SingleCheck then memoizes the one
      // InjectingSavedStateViewModelFactory built from it for this subcomponent.
      this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>emptyMapProvider()));
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      // The chat fragment receives the shared FA utility, its own abstract factory, and the shared
      // preferences and logs database. It gets no child injector.
      ChatFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      ChatFragment_MembersInjector.injectAbstractFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      ChatFragment_MembersInjector.injectPoliceSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      ChatFragment_MembersInjector.injectLogsDatabase(instance, parentComponent.provideLogsDatabase$app_devReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }
  }

  // Emergency fragment subcomponent. All four values it sets come from memoized parent providers.
  private static final class EmergencyFragmentSubcomponentImpl implements FragmentBindingModule_BindEmergencyFragmentNew.EmergencyFragmentSubcomponent {
    private final EmergencyFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private EmergencyFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        EmergencyFragment fragment) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private EmergencyFragment injectEmergencyFragment(EmergencyFragment instance) {
      EmergencyFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      EmergencyFragment_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      // The FusedLocationProviderClient is the same object that LocationUpdatesService receives,
      // since both read the one memoized provider.
      EmergencyFragment_MembersInjector.injectFusedLocationProviderClient(instance, parentComponent.provideFusedLocationProviderClientProvider.get());
      EmergencyFragment_MembersInjector.injectLogsDatabase(instance, parentComponent.provideLogsDatabase$app_devReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(EmergencyFragment fragment) {
      injectEmergencyFragment(fragment);
    }
  }

  // Permissions fragment subcomponent, setting the shared FA utility and preferences.
  private static final class SetPermissionsFragmentSubcomponentImpl implements FragmentBindingModule_BindSetPermissionsFragment.SetPermissionsFragmentSubcomponent {
    private final SetPermissionsFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private SetPermissionsFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        SetPermissionsFragment fragment) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private SetPermissionsFragment injectSetPermissionsFragment(SetPermissionsFragment instance) {
      SetPermissionsFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      SetPermissionsFragment_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SetPermissionsFragment fragment) {
      injectSetPermissionsFragment(fragment);
    }
  }

  // Instructions fragment subcomponent. It sets a child injector and the FA utility, nothing else.
  private static final class InstructionsFragmentSubcomponentImpl implements FragmentBindingModule_BindInstructionsFragment.InstructionsFragmentSubcomponent {
    private final InstructionsFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private InstructionsFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        InstructionsFragment fragment) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
      // A new dispatching injector for this fragment, enabling injection of any fragments it
      // hosts.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      InstructionsFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      return instance;
    }

    @Override
    public void inject(InstructionsFragment fragment) {
      injectInstructionsFragment(fragment);
    }
  }

  // Feedback fragment subcomponent. Each injection chains a new EmergencyRepository into a new
  // SendFeedbackDataUseCase, then into a FeedbackViewModelFactory built by the
  // FeedbackFragmentModule this subcomponent owns.
  private static final class FeedbackFragmentSubcomponentImpl implements FragmentBindingModule_BindFeedbackFragment.FeedbackFragmentSubcomponent {
    private final FeedbackFragmentModule feedbackFragmentModule;

    private final FeedbackFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private FeedbackFragmentSubcomponentImpl(DaggerAppComponent parentComponent,
        FeedbackFragment fragment) {
      this.parentComponent = parentComponent;
      this.feedbackFragmentModule = new FeedbackFragmentModule();

    }

    /**
     * New repository per call over the shared DataProcessingService.
     */
    private EmergencyRepository createEmergencyRepository() {
      return new EmergencyRepository(parentComponent.provideDataProcessingServiceProvider.get());
    }

    /**
     * The feedback use case takes a new repository plus the shared executor, UI thread, auth
     * interceptor and App Check instance, the same five kinds of input as the timestamp use case.
     */
    private SendFeedbackDataUseCase createSendFeedbackDataUseCase() {
      return new SendFeedbackDataUseCase(createEmergencyRepository(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get(), parentComponent.provideAuthInterceptorProvider.get(), parentComponent.providesFirebaseAppCheckProvider.get());
    }

    /**
     * Note the argument order: use case first, then preferences, then NetManager. This differs
     * from the other ViewModel factories, which take preferences first.
     */
    private FeedbackViewModelFactory createFeedbackViewModelFactory() {
      return FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory.provideFeedbackViewModelFactory$app_devRelease(feedbackFragmentModule, createSendFeedbackDataUseCase(), parentComponent.provideSharedPreferencesProvider.get(), parentComponent.netManagerProvider.get());
    }

    @CanIgnoreReturnValue
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      // The injector is set before the ViewModel factory, so building the factory's use-case chain
      // happens after the fragment already has its child injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.getDispatchingAndroidInjector());
      FeedbackFragment_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      FeedbackFragment_MembersInjector.injectFeedbackViewModelFactory(instance, createFeedbackViewModelFactory());
      return instance;
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }
  }

  // Location updates service subcomponent. Each injection creates a new emergency-data use case
  // with its own repository, a new interactor and a new notification builder, and combines them
  // with shared app-wide objects.
  private static final class LocationUpdatesServiceSubcomponentImpl implements ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent {
    private final LocationUpdatesServiceSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private LocationUpdatesServiceSubcomponentImpl(DaggerAppComponent parentComponent,
        LocationUpdatesService instance) {
      this.parentComponent = parentComponent;

    }

    /**
     * A new repository per call, used only by the GVS use case below.
     */
    private EmergencyRepository createEmergencyRepository() {
      return new EmergencyRepository(parentComponent.provideDataProcessingServiceProvider.get());
    }

    /**
     * Built from the new repository plus the shared executor, UI thread, auth interceptor and App
     * Check, mirroring the timestamp and feedback use cases.
     */
    private SendEmergencyDataToGVSUseCase createSendEmergencyDataToGVSUseCase() {
      return new SendEmergencyDataToGVSUseCase(createEmergencyRepository(), parentComponent.provideThreadExecutor$app_devReleaseProvider.get(), parentComponent.providePostExecutionThread$app_devReleaseProvider.get(), parentComponent.provideAuthInterceptorProvider.get(), parentComponent.providesFirebaseAppCheckProvider.get());
    }

    private WebServiceInteractor createWebServiceInteractor() {
      return new WebServiceInteractor(parentComponent.provideWebServiceRepository$app_devReleaseProvider.get());
    }

    /**
     * Uses the component's stored Context via getContext rather than contextProvider. Both give
     * the same object, the one passed to the builder.
     */
    private LocationNotificationBuilder createLocationNotificationBuilder() {
      return new LocationNotificationBuilder(parentComponent.getContext());
    }

    /**
     * Sets nine fields. Three of them (the use case, interactor and notification builder) are new
     * per injection; the rest are the parent's single instances.
     */
    @CanIgnoreReturnValue
    private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
      LocationUpdatesService_MembersInjector.injectSendEmergencyDataToGVSUseCase(instance, createSendEmergencyDataToGVSUseCase());
      LocationUpdatesService_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      // The plain Context from the builder, not the service itself.
      LocationUpdatesService_MembersInjector.injectContext(instance, parentComponent.getContext());
      LocationUpdatesService_MembersInjector.injectInteractor(instance, createWebServiceInteractor());
      LocationUpdatesService_MembersInjector.injectFaUtil(instance, parentComponent.provideFAUtilProvider.get());
      LocationUpdatesService_MembersInjector.injectFusedLocationClient(instance, parentComponent.provideFusedLocationProviderClientProvider.get());
      // The same post-execution thread that the injected use case already holds, so the service
      // and its use case post to one object.
      LocationUpdatesService_MembersInjector.injectPostExecutionThread(instance, parentComponent.providePostExecutionThread$app_devReleaseProvider.get());
      LocationUpdatesService_MembersInjector.injectLocationNotificationBuilder(instance, createLocationNotificationBuilder());
      LocationUpdatesService_MembersInjector.injectLogsDatabase(instance, parentComponent.provideLogsDatabase$app_devReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationUpdatesService instance) {
      injectLocationUpdatesService(instance);
    }
  }

  // Messaging service subcomponent. It gives FcmService only the shared preferences, the same
  // instance the application and every screen use.
  private static final class FcmServiceSubcomponentImpl implements ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent {
    private final FcmServiceSubcomponentImpl self = this;

    private final DaggerAppComponent parentComponent;

    private FcmServiceSubcomponentImpl(DaggerAppComponent parentComponent, FcmService instance) {
      this.parentComponent = parentComponent;

    }

    @CanIgnoreReturnValue
    private FcmService injectFcmService(FcmService instance) {
      FcmService_MembersInjector.injectSharedPreferences(instance, parentComponent.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmService instance) {
      injectFcmService(instance);
    }
  }
}
