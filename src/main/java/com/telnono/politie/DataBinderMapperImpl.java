/*
 * Translates between three kinds of id for the app's binding layouts: Android layout resource ids,
 * the tags on those layouts' root views, and bindable property ids. getDataBinder turns a layout
 * id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one that layout expects and builds the matching Impl binding. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString names a BR id. Static initializers fill the
 * three tables, the two inner ones only on first use, and the tables must agree with each other
 * and with BR.
 */
package com.telnono.politie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.politie.databinding.ActivityCallInstructionsBindingImpl;
import com.telnono.politie.databinding.ActivitySettingsMainBindingImpl;
import com.telnono.politie.databinding.ChatStartedMessageBindingBindingImpl;
import com.telnono.politie.databinding.DialogCannotTalkBindingImpl;
import com.telnono.politie.databinding.DialogNoTranslationBindingImpl;
import com.telnono.politie.databinding.FieldValidationLayoutBindingImpl;
import com.telnono.politie.databinding.FragmentChatBindingImpl;
import com.telnono.politie.databinding.FragmentChatSettingsBindingImpl;
import com.telnono.politie.databinding.FragmentCommunicationSettingsBindingImpl;
import com.telnono.politie.databinding.FragmentEmergencyBindingImpl;
import com.telnono.politie.databinding.FragmentFeedbackBindingImpl;
import com.telnono.politie.databinding.FragmentInstructionsBindingImpl;
import com.telnono.politie.databinding.FragmentSetNameBindingImpl;
import com.telnono.politie.databinding.FragmentSetPermissionsBindingImpl;
import com.telnono.politie.databinding.FragmentSetPhoneNumberBindingImpl;
import com.telnono.politie.databinding.InactiveChatBindingImpl;
import com.telnono.politie.databinding.ReceivedChatMessageItemBindingBindingImpl;
import com.telnono.politie.databinding.ReceivedChatRequestMediaBindingBindingImpl;
import com.telnono.politie.databinding.SentChatMessageBindingBindingImpl;
import com.telnono.politie.databinding.UploadFileChatMessageBindingBindingImpl;
import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its Impl class, checking the root's
 * "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 is kept to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITY_CALL_INSTRUCTIONS = 1;
  private static final int LAYOUT_ACTIVITY_SETTINGS_MAIN = 2;
  private static final int LAYOUT_CHAT_STARTED_MESSAGE_BINDING = 3;
  private static final int LAYOUT_DIALOG_CANNOT_TALK = 4;
  private static final int LAYOUT_DIALOG_NO_TRANSLATION = 5;
  private static final int LAYOUT_FIELD_VALIDATION_LAYOUT = 6;
  private static final int LAYOUT_FRAGMENT_CHAT = 7;
  private static final int LAYOUT_FRAGMENT_CHAT_SETTINGS = 8;
  private static final int LAYOUT_FRAGMENT_COMMUNICATION_SETTINGS = 9;
  private static final int LAYOUT_FRAGMENT_EMERGENCY = 10;
  private static final int LAYOUT_FRAGMENT_FEEDBACK = 11;
  private static final int LAYOUT_FRAGMENT_INSTRUCTIONS = 12;
  private static final int LAYOUT_FRAGMENT_SET_NAME = 13;
  private static final int LAYOUT_FRAGMENT_SET_PERMISSIONS = 14;
  private static final int LAYOUT_FRAGMENT_SET_PHONE_NUMBER = 15;
  private static final int LAYOUT_INACTIVE_CHAT = 16;
  private static final int LAYOUT_RECEIVED_CHAT_MESSAGE_ITEM_BINDING = 17;
  private static final int LAYOUT_RECEIVED_CHAT_REQUEST_MEDIA_BINDING = 18;
  private static final int LAYOUT_SENT_CHAT_MESSAGE_BINDING = 19;
  /**
   * The highest local id, 20, is also the number of layouts handled, matching the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the twenty tag entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_UPLOAD_FILE_CHAT_MESSAGE_BINDING = 20;

  /**
   * Keyed by Android layout resource id and valued by the local ids above; only getDataBinder
   * reads it, and nothing changes it after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one R.layout id with its local id; a layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or its binding is never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_instructions, LAYOUT_ACTIVITY_CALL_INSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_main, LAYOUT_ACTIVITY_SETTINGS_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_started_message_binding, LAYOUT_CHAT_STARTED_MESSAGE_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cannot_talk, LAYOUT_DIALOG_CANNOT_TALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_translation, LAYOUT_DIALOG_NO_TRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_validation_layout, LAYOUT_FIELD_VALIDATION_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENT_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_settings, LAYOUT_FRAGMENT_CHAT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_settings, LAYOUT_FRAGMENT_COMMUNICATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency, LAYOUT_FRAGMENT_EMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions, LAYOUT_FRAGMENT_INSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_name, LAYOUT_FRAGMENT_SET_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_permissions, LAYOUT_FRAGMENT_SET_PERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_phone_number, LAYOUT_FRAGMENT_SET_PHONE_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inactive_chat, LAYOUT_INACTIVE_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.received_chat_message_item_binding, LAYOUT_RECEIVED_CHAT_MESSAGE_ITEM_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.received_chat_request_media_binding, LAYOUT_RECEIVED_CHAT_REQUEST_MEDIA_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sent_chat_message_binding, LAYOUT_SENT_CHAT_MESSAGE_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_file_chat_message_binding, LAYOUT_UPLOAD_FILE_CHAT_MESSAGE_BINDING);
  }

  /**
   * Returns null for any layout id missing from the lookup, which leaves the request to another
   * mapper when this one is merged; for a known layout with a wrong tag it throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_chat maps to 7, so the LAYOUT_FRAGMENT_CHAT case runs; an unknown
    // id yields 0 and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and must be the exact string that layout's
      // binding expects, such as layout/fragment_chat_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout inflated without its tag cannot be matched to a binding, so this is a
        // hard failure rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 20 has a case, so a positive id always ends in a return or a
      // throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CALL_INSTRUCTIONS: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match and reaches the throw instead of causing a cast error.
          if ("layout/activity_call_instructions_0".equals(tag)) {
            return new ActivityCallInstructionsBindingImpl(component, view);
          }
          // The message includes the tag actually found, which tells a different layout's tag
          // apart from a stray tag that other code set on the root.
          throw new IllegalArgumentException("The tag for activity_call_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTINGS_MAIN: {
          if ("layout/activity_settings_main_0".equals(tag)) {
            return new ActivitySettingsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAT_STARTED_MESSAGE_BINDING: {
          if ("layout/chat_started_message_binding_0".equals(tag)) {
            return new ChatStartedMessageBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_started_message_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CANNOT_TALK: {
          if ("layout/dialog_cannot_talk_0".equals(tag)) {
            return new DialogCannotTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cannot_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NO_TRANSLATION: {
          if ("layout/dialog_no_translation_0".equals(tag)) {
            return new DialogNoTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELD_VALIDATION_LAYOUT: {
          if ("layout/field_validation_layout_0".equals(tag)) {
            return new FieldValidationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_validation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_SETTINGS: {
          if ("layout/fragment_chat_settings_0".equals(tag)) {
            return new FragmentChatSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COMMUNICATION_SETTINGS: {
          if ("layout/fragment_communication_settings_0".equals(tag)) {
            return new FragmentCommunicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communication_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_EMERGENCY: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new FragmentEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_INSTRUCTIONS: {
          if ("layout/fragment_instructions_0".equals(tag)) {
            return new FragmentInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SET_NAME: {
          if ("layout/fragment_set_name_0".equals(tag)) {
            return new FragmentSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SET_PERMISSIONS: {
          if ("layout/fragment_set_permissions_0".equals(tag)) {
            return new FragmentSetPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SET_PHONE_NUMBER: {
          if ("layout/fragment_set_phone_number_0".equals(tag)) {
            return new FragmentSetPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_INACTIVE_CHAT: {
          if ("layout/inactive_chat_0".equals(tag)) {
            return new InactiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inactive_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVED_CHAT_MESSAGE_ITEM_BINDING: {
          if ("layout/received_chat_message_item_binding_0".equals(tag)) {
            return new ReceivedChatMessageItemBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for received_chat_message_item_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVED_CHAT_REQUEST_MEDIA_BINDING: {
          if ("layout/received_chat_request_media_binding_0".equals(tag)) {
            return new ReceivedChatRequestMediaBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for received_chat_request_media_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_SENT_CHAT_MESSAGE_BINDING: {
          if ("layout/sent_chat_message_binding_0".equals(tag)) {
            return new SentChatMessageBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sent_chat_message_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOAD_FILE_CHAT_MESSAGE_BINDING: {
          if ("layout/upload_file_chat_message_binding_0".equals(tag)) {
            return new UploadFileChatMessageBindingBindingImpl(component, view);
          }
          // Last of the twenty cases; a new layout's case follows the same pattern: compare the
          // tag, build the Impl from the component and root view, or throw.
          throw new IllegalArgumentException("The tag for upload_file_chat_message_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive local id is handled inside the
    // switch.
    return null;
  }

  /**
   * None of the app's data-binding layouts is a merge layout, so there is no multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag back to its R.layout id, and gives
   * 0 for a null tag or one that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first call here and not
    // when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 33, so callers get null, not an exception,
    // for an unknown property id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the name of each BR id; every key must equal the value of the field with the same name
   * in BR, or messages would name the wrong property.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 34 covers ids 0 through 33, one slot per BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "chatActive");
      sKeys.put(3, "chatVisible");
      sKeys.put(4, "clientChatMessage");
      sKeys.put(5, "contentDescription");
      sKeys.put(6, "countryCode");
      sKeys.put(7, "countryFlagResId");
      sKeys.put(8, "debugInfoVisibility");
      sKeys.put(9, "description");
      sKeys.put(10, "dutchPhoneNumber");
      sKeys.put(11, "enableNextButton");
      sKeys.put(12, "enableSendButton");
      sKeys.put(13, "fileSharingEnabled");
      sKeys.put(14, "firstName");
      sKeys.put(15, "hasValidInputLength");
      sKeys.put(16, "iconImageResId");
      sKeys.put(17, "isChecked");
      sKeys.put(18, "isOnboarding");
      sKeys.put(19, "item");
      sKeys.put(20, "lastName");
      sKeys.put(21, "message");
      sKeys.put(22, "nextButtonText");
      sKeys.put(23, "nextButtonVisible");
      sKeys.put(24, "phoneNumber");
      sKeys.put(25, "shouldShowTranslation");
      sKeys.put(26, "shouldShowTranslationError");
      sKeys.put(27, "showCallButton");
      sKeys.put(28, "showStartWith6ValidPhoneNumber");
      sKeys.put(29, "sourceLanguageTag");
      sKeys.put(30, "state");
      sKeys.put(31, "targetLanguageTag");
      sKeys.put(32, "timestamp");
      sKeys.put(33, "translatedMessage");
    }
  }

  /**
   * Its keys must be the same strings that getDataBinder compares tags against, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 20 gives 32 buckets and a resize threshold of 24 at the default 0.75
     * load factor, so all 20 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_call_instructions_0", R.layout.activity_call_instructions);
      sKeys.put("layout/activity_settings_main_0", R.layout.activity_settings_main);
      sKeys.put("layout/chat_started_message_binding_0", R.layout.chat_started_message_binding);
      sKeys.put("layout/dialog_cannot_talk_0", R.layout.dialog_cannot_talk);
      sKeys.put("layout/dialog_no_translation_0", R.layout.dialog_no_translation);
      sKeys.put("layout/field_validation_layout_0", R.layout.field_validation_layout);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_settings_0", R.layout.fragment_chat_settings);
      sKeys.put("layout/fragment_communication_settings_0", R.layout.fragment_communication_settings);
      sKeys.put("layout/fragment_emergency_0", R.layout.fragment_emergency);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_instructions_0", R.layout.fragment_instructions);
      sKeys.put("layout/fragment_set_name_0", R.layout.fragment_set_name);
      sKeys.put("layout/fragment_set_permissions_0", R.layout.fragment_set_permissions);
      sKeys.put("layout/fragment_set_phone_number_0", R.layout.fragment_set_phone_number);
      sKeys.put("layout/inactive_chat_0", R.layout.inactive_chat);
      sKeys.put("layout/received_chat_message_item_binding_0", R.layout.received_chat_message_item_binding);
      sKeys.put("layout/received_chat_request_media_binding_0", R.layout.received_chat_request_media_binding);
      sKeys.put("layout/sent_chat_message_binding_0", R.layout.sent_chat_message_binding);
      // Twenty entries, one per local layout id; a tag listed here whose layout is missing from
      // INTERNAL_LAYOUT_ID_LOOKUP would get a layout id from getLayoutId but null from
      // getDataBinder.
      sKeys.put("layout/upload_file_chat_message_binding_0", R.layout.upload_file_chat_message_binding);
    }
  }
}
