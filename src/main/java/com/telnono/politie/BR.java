/*
 * Fixes one integer id for each bindable property and layout variable, running from 0 to 33 with
 * no gaps, so any id in that range names exactly one property.
 */
package com.telnono.politie;

/**
 * Ids of the bindable properties and layout variables, in alphabetical order after _all. The
 * Impl classes and the chat binding states use these numbers directly.
 */
public class BR {
  /**
   * Id 0 is the data-binding id that means every property changed at once, so _all must keep this
   * value and no other field may reuse it.
   */
  public static final int _all = 0;
  public static final int buttonText = 1;
  public static final int chatActive = 2;
  public static final int chatVisible = 3;
  public static final int clientChatMessage = 4;
  public static final int contentDescription = 5;
  public static final int countryCode = 6;
  public static final int countryFlagResId = 7;
  public static final int debugInfoVisibility = 8;
  public static final int description = 9;
  public static final int dutchPhoneNumber = 10;
  public static final int enableNextButton = 11;
  public static final int enableSendButton = 12;
  public static final int fileSharingEnabled = 13;
  public static final int firstName = 14;
  public static final int hasValidInputLength = 15;
  public static final int iconImageResId = 16;
  public static final int isChecked = 17;
  public static final int isOnboarding = 18;
  public static final int item = 19;
  public static final int lastName = 20;
  public static final int message = 21;
  public static final int nextButtonText = 22;
  public static final int nextButtonVisible = 23;
  public static final int phoneNumber = 24;
  public static final int shouldShowTranslation = 25;
  public static final int shouldShowTranslationError = 26;
  public static final int showCallButton = 27;
  public static final int showStartWith6ValidPhoneNumber = 28;
  public static final int sourceLanguageTag = 29;
  public static final int state = 30;
  public static final int targetLanguageTag = 31;
  public static final int timestamp = 32;
  /**
   * The highest id, 33, is why the id-to-name table in DataBinderMapperImpl has 34 slots; a
   * property added here also needs a name entry there.
   */
  public static final int translatedMessage = 33;
}
