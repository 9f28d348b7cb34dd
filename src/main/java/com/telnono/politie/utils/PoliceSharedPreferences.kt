/*
 * Keeps the app's settings and session state in one SharedPreferences store, with each value saved
 * under a fixed key string from the companion object. Most members are thin getter and setter
 * pairs. A setter opens an editor, puts one value and saves it with apply(). A getter reads the
 * key back, with a default for when it was never written. Structured values are first turned into
 * strings: a Country as Gson JSON, an EmergencyService as its service string, a Location as its
 * toString text, and the two latest app session ids as one comma-joined string. The
 * has-called-emergency-service flag is also mirrored in an Rx BehaviorSubject, so observers see
 * changes made through setHasCalledEmergencyService.
 */
package com.telnono.politie.utils

import android.content.SharedPreferences
import android.location.Location
import com.google.gson.Gson
import com.telnono.politie.model.Country
import com.telnono.politie.model.EmergencyService
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

class PoliceSharedPreferences(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Changing a key string leaves values saved under the old key unread, so the matching getter
     * falls back to its default. Keys declared without private can also be used outside this
     * class.
     */
    companion object {
        private const val SHARED_PREF_COUNTRY = "SHARED_PREF_COUNTRY"
        private const val SHARED_PREF_EMERGENCY_SERVICE = "SHARED_PREF_EMERGENCY_SERVICE"
        private const val SHARED_PREF_HAS_CALLED_EMERGENCY_SERVICE = "SHARED_PREF_HAS_CALLED_EMERGENCY_SERVICE"
        private const val SHARED_PREF_PHONE_NUMBER = "SHARED_PREF_PHONE_NUMBER"
        private const val SHARED_PREF_PHONE_NUMBER_BEING_VERIFIED = "SHARED_PREF_PHONE_NUMBER_BEING_VERIFIED"
        private const val SHARED_PREF_ONBOARDING_FINISHED = "SHARED_PREF_ONBOARDING_FINISHED"
        private const val SHARED_PREF_ONBOARDING_CHAT_SETTINGS_FINISHED =
            "SHARED_PREF_ONBOARDING_CHAT_SETTINGS_FINISHED"
        private const val SHARED_PREF_ONBOARDING_COMMUNICATION_SETTINGS_FINISHED =
            "SHARED_PREF_ONBOARDING_COMMUNICATION_SETTINGS_FINISHED"
        private const val SHARED_PREF_ONBOARDING_NAME_FINISHED =
            "SHARED_PREF_ONBOARDING_NAME_FINISHED"
        private const val SHARED_PREF_PERSONAL_INFORMATION_FIRSTNAME =
            "SHARED_PREF_PERSONAL_INFORMATION_FIRSTNAME"
        private const val SHARED_PREF_PERSONAL_INFORMATION_LASTNAME =
            "SHARED_PREF_PERSONAL_INFORMATION_LASTNAME"
        private const val SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT =
            "SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT"
        private const val SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT_SPECIFIC =
            "SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT_SPECIFIC"
        private const val SHARED_PREF_HAS_SEEN_NAME_CALL_TO_ACTION =
            "SHARED_PREF_HAS_SEEN_NAME_CALL_TO_ACTION"
        private const val SHARED_PREF_HAS_SEEN_DISABILITY_CALL_TO_ACTION =
            "SHARED_PREF_HAS_SEEN_DISABILITY_CALL_TO_ACTION"
        private const val SHARED_PREF_CODE_GENERATION_TIME =
            "SHARED_PREF_CODE_GENERATION_TIME"
        private const val SHARED_PREF_APP_LANGUAGE = "SHARED_PREF_APP_LANGUAGE"
        private const val SHARED_PREF_IS_CHAT_ACTIVE = "SHARED_PREF_IS_CHAT_ACTIVE"
        private const val SHARED_PREF_CHAT_HAS_CONNECTION = "SHARED_PREF_CHAT_HAS_CONNECTION"
        private const val SHARED_PREF_PERMISSIONS = "SHARED_PREF_PERMISSIONS"
        private const val SHARED_PREF_APP_SESSION_ID = "SHARED_PREF_APP_SESSION_ID"
        private const val SHARED_PREF_APP_SESSION_ID_LIST = "SHARED_PREF_APP_SESSION_ID_LIST"
        private const val SHARED_PREF_CHECK_POLL = "SHARED_PREF_CHECK_POLL"
        private const val SHARED_PREF_CALLED_EMERGENCY_SERVICE_TIMESTAMP = "SHARED_PREF_CALLED_EMERGENCY_SERVICE_TIMESTAMP"
        const val SHARED_PREF_SELECTED_LANGUAGE_CHAT = "SHARED_PREF_SELECTED_LANGUAGE_CHAT"
        private const val SHARED_PREF_LAST_LOCATION = "SHARED_PREF_LAST_LOCATION"
        private const val SHARED_PREF_TIME_DIFF = "SHARED_PREF_TIME_DIFF"
        private const val SHARED_PREF_NET_CONN = "SHARED_PREF_NET_CONN"
        private const val SHARED_PREF_POLLING_MODE = "SHARED_PREF_POLLING_MODE"
        private const val SHARED_PREF_LAST_POLL_TIME = "SHARED_PREF_LAST_POLL_TIME"
        private const val SHARED_PREF_TIME_LAST_LOCATION_SERVICE_ON = "SHARED_PREF_TIME_LAST_LOCATION_SERVICE_ON"
        private const val FIREBASE_TOKEN_TIMESTAMP = "FIREBASE_TOKEN_TIMESTAMP"
        const val SHARED_PREF_GOOGLE_TRANSLATION = "SHARED_PREF_GOOGLE_TRANSLATION"
        const val SHARED_CALL_BUTTON_PRESSED = "SHARED_CALL_BUTTON_PRESSED"
        const val SHARED_CALL_BUTTON_PRESSED_TIMESTAMP = "SHARED_CALL_BUTTON_PRESSED_TIMESTAMP"
        const val SHARED_IS_APP_STARTED = "SHARED_IS_APP_STARTED"
        const val SHARED_SILENT_CALL = "SHARED_SILENT_CALL"
        const val SHARED_PREF_FCM_TOKEN = "SHARED_PREF_FCM_TOKEN"
        const val SHARED_PREF_APP_ID = "SHARED_PREF_APP_ID"
        const val SHARED_PREF_WEBSOCKET_TAG = "SHARED_PREF_WEBSOCKET_TAG"
    }

    /**
     * Seeded once at construction with the stored flag, so the first value a subscriber gets is
     * the persisted one. Afterwards it changes only through setHasCalledEmergencyService, so
     * writes to this key made any other way are not emitted.
     */
    private val hasCalledSubject = BehaviorSubject.createDefault<Boolean>(
        hasCalledEmergencyService()
    )

    //*** IMPEDIMENT ***
    val personalInformationImpediment: Boolean get() {
        // Reads false when no value has been stored.
        return sharedPreferences.getBoolean(SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT, false)
    }

    /**
     * Null when no specific impediment text has been saved.
     */
    val personalInfoImpedimentSpecific: String? get() {
        return sharedPreferences.getString(SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT_SPECIFIC, null)
    }

    fun getIsChatActive(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREF_IS_CHAT_ACTIVE, false)
    }

    fun getChatHasConnection(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREF_CHAT_HAS_CONNECTION, false)
    }

    /**
     * Reverses setCountry by parsing the stored Gson JSON back into a Country, and returns null
     * when nothing has been saved.
     */
    fun getCountry(): Country? {
        val country = sharedPreferences.getString(SHARED_PREF_COUNTRY, null)
        return if (country != null) gson.fromJson(country, Country::class.java) else null
    }

    val emergencyService: EmergencyService? get() {
        val emergencyService = sharedPreferences.getString(SHARED_PREF_EMERGENCY_SERVICE, null)
        // The stored text is the service string that setEmergencyService wrote, turned back into a
        // value by EmergencyService.toService.
        return if (emergencyService != null) EmergencyService.toService(emergencyService) else null
    }

    val phoneNumber: String? get() {
        // Defaults to an empty string rather than null when no number was saved, unlike
        // phoneNumberBeingVerified below.
        return sharedPreferences.getString(SHARED_PREF_PHONE_NUMBER, "")
    }

    val phoneNumberBeingVerified: String? get() {
        return sharedPreferences.getString(SHARED_PREF_PHONE_NUMBER_BEING_VERIFIED, null)
    }

    fun isOnBoardingDone(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREF_ONBOARDING_FINISHED, false)
    }

    fun hasCalledEmergencyService(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREF_HAS_CALLED_EMERGENCY_SERVICE, false)
    }

    /**
     * A BehaviorSubject replays its latest value on subscribe, so each subscriber starts with the
     * current flag. BUFFER holds every emitted value for a subscriber that requests slowly instead
     * of dropping any.
     */
    fun hasCalledEmergencyServiceLiveData(): Flowable<Boolean> {
        return hasCalledSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    var personalInformationCallToActionNameSeen: Boolean
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREF_HAS_SEEN_NAME_CALL_TO_ACTION, value).apply()
        get() = sharedPreferences.getBoolean(SHARED_PREF_HAS_SEEN_NAME_CALL_TO_ACTION, false)

    var silentCall: Boolean
        set(value) {
            sharedPreferences.edit().apply {
                putBoolean(SHARED_SILENT_CALL, value)
                // Inside Kotlin's apply block, this bare apply() resolves to the member
                // SharedPreferences.Editor.apply(), which takes precedence over the scope function
                // of the same name, so the edit is saved. The same pattern recurs in the setters
                // below.
                apply()
            }
        }
        get() = sharedPreferences.getBoolean(SHARED_SILENT_CALL, false)

    /**
     * Reads as "unknown" until a tag has been saved. Passing null to putString removes the key, so
     * after that the getter returns "unknown" again.
     */
    var webSocketTag: String?
        set(value) {
            sharedPreferences.edit().apply {
                putString(SHARED_PREF_WEBSOCKET_TAG, value)
                apply()
            }
        }
        get() = sharedPreferences.getString(SHARED_PREF_WEBSOCKET_TAG, "unknown")

    /**
     * Null until an id has been set, and null again after null is assigned.
     */
    var appId: String?
        set(value) {
            sharedPreferences.edit().apply {
                putString(SHARED_PREF_APP_ID, value)
                apply()
            }
        }
        get() = sharedPreferences.getString(SHARED_PREF_APP_ID, null)


    fun setPersonalInfoImpedimentSpecific(impediment: String){
        sharedPreferences.edit().putString(SHARED_PREF_PERSONAL_INFORMATION_IMPEDIMENT_SPECIFIC, impediment).apply()
    }

    var personalInformationCallToActionDisabilitySeen: Boolean
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREF_HAS_SEEN_DISABILITY_CALL_TO_ACTION, value).apply()
        get() = sharedPreferences.getBoolean(SHARED_PREF_HAS_SEEN_DISABILITY_CALL_TO_ACTION, false)

    /**
     * The subject is updated before the preference is written, so observers get the new value at
     * once. The in-memory preference also changes as soon as apply() is called, and the disk write
     * follows later.
     */
    fun setHasCalledEmergencyService(hasCalled: Boolean) {
        hasCalledSubject.onNext(hasCalled)
        sharedPreferences.edit().putBoolean(SHARED_PREF_HAS_CALLED_EMERGENCY_SERVICE, hasCalled)
            .apply()
    }

    /**
     * Reads -1 until a generation time has been saved.
     */
    var verificationCodeLastTimeGenerated: Long
        set(value) {
            sharedPreferences.edit()
                .putLong(SHARED_PREF_CODE_GENERATION_TIME, value).apply()
        }
        get() = sharedPreferences.getLong(SHARED_PREF_CODE_GENERATION_TIME, -1)

    /**
     * The elvis operator keeps this property non-null even though getString is declared nullable,
     * so an unset name reads as an empty string; the last name below works the same way.
     */
    var personalInformationFirstName: String
        set(value) {
            sharedPreferences.edit().putString(SHARED_PREF_PERSONAL_INFORMATION_FIRSTNAME, value)
                .apply()
        }
        get() = sharedPreferences.getString(SHARED_PREF_PERSONAL_INFORMATION_FIRSTNAME, "") ?: ""

    var personalInformationLastName: String
        set(value) {
            sharedPreferences.edit().putString(SHARED_PREF_PERSONAL_INFORMATION_LASTNAME, value)
                .apply()
        }
        get() = sharedPreferences.getString(SHARED_PREF_PERSONAL_INFORMATION_LASTNAME, "") ?: ""

    /**
     * Only the toString text of the Location is stored, so getLastLocation returns a readable
     * string and not a Location that could be rebuilt.
     */
    fun setLastLocation(location: Location) {
        sharedPreferences.edit().apply {
            putString(SHARED_PREF_LAST_LOCATION, location.toString())
            apply()
        }
    }

    /**
     * Reads 0 when never set; a zero difference is also the case that the TimeUtils helpers mark
     * with a LOC_ prefix.
     */
    var timeDifference: Long
        set(value) {
            sharedPreferences.edit().putLong(SHARED_PREF_TIME_DIFF, value).apply()
        }
        get() = sharedPreferences.getLong(SHARED_PREF_TIME_DIFF, 0)

    var networkConnection: Boolean
        set(value) {
            sharedPreferences.edit().putBoolean(SHARED_PREF_NET_CONN, value).apply()
        }
        get() = sharedPreferences.getBoolean(SHARED_PREF_NET_CONN, false)

    fun getAppLanguageTag(): String? {
        // Falls back to the tag "nl" until setAppLanguage has saved one.
        return sharedPreferences.getString(SHARED_PREF_APP_LANGUAGE, "nl")
    }

    fun setAppLanguage(languageTag: String) {
        sharedPreferences.edit().putString(SHARED_PREF_APP_LANGUAGE, languageTag).apply()
    }

    /**
     * When nothing is saved, this returns the language of the device's current default locale,
     * e.g. "de" under a German locale. That fallback is not written back, so it follows later
     * locale changes until a value is set.
     */
    var selectedChatLanguage: String
        set(value) {
            sharedPreferences.edit().putString(SHARED_PREF_SELECTED_LANGUAGE_CHAT, value)
                .apply()
        }
        get() = sharedPreferences.getString(
            SHARED_PREF_SELECTED_LANGUAGE_CHAT,
            null
        ) ?: Locale.getDefault().language


    fun setCountry(country: Country) {
        // Serialised with the same Gson instance that getCountry uses to parse it, so the two stay
        // in step.
        sharedPreferences.edit().putString(SHARED_PREF_COUNTRY, gson.toJson(country)).apply()
    }

    fun setEmergencyService(emergencyService: EmergencyService) {
        // Only the service string is kept; the emergencyService getter maps it back with
        // EmergencyService.toService.
        sharedPreferences.edit().putString(SHARED_PREF_EMERGENCY_SERVICE, emergencyService.service)
            .apply()
    }

    fun setPhoneNumberBeingVerified(phoneNumber: String) {
        sharedPreferences.edit().putString(SHARED_PREF_PHONE_NUMBER_BEING_VERIFIED, phoneNumber)
            .apply()
    }


    fun setPhoneNumber(phoneNumber: String) {
        sharedPreferences.edit().putString(SHARED_PREF_PHONE_NUMBER, phoneNumber).apply()
    }

    fun isPermissionDeniedForever(permissionKey: String): Boolean {
        // A missing set means that no permission has been marked yet, so the answer is false.
        val s = sharedPreferences.getStringSet(SHARED_PREF_PERMISSIONS, null)
        return if (s == null) false else s.contains(permissionKey)
    }

    fun setPermissionDeniedForever(permissionKey: String) {
        val s = sharedPreferences.getStringSet(SHARED_PREF_PERMISSIONS, null)
        // copy: the set returned by getStringSet must not be modified
        val set = s?.toMutableSet() ?: mutableSetOf()

        // Adding a key that is already present leaves the set as it was, and the same set is
        // simply written again.
        set.add(permissionKey)
        sharedPreferences.edit().putStringSet(SHARED_PREF_PERMISSIONS, set).apply()
    }

    fun removePermissionDeniedForever(permissionKey: String) {
        val s = sharedPreferences.getStringSet(SHARED_PREF_PERMISSIONS, null)
        val set = s?.toMutableSet() ?: mutableSetOf()
        // Writes only when the key was present, so removing a key that was never marked leaves
        // storage untouched.
        if (set.contains(permissionKey)) {
            set.remove(permissionKey)
            sharedPreferences.edit().putStringSet(SHARED_PREF_PERMISSIONS, set).apply()
        }
    }

    fun setOnboardingDone(isDone: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREF_ONBOARDING_FINISHED, isDone).apply()
    }

    fun setOnboardingNameDone(isDone: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREF_ONBOARDING_NAME_FINISHED, isDone).apply()
    }

    fun setOnboardingChatSettingsDone(isDone: Boolean) {
        sharedPreferences.edit()
            .putBoolean(SHARED_PREF_ONBOARDING_CHAT_SETTINGS_FINISHED, isDone).apply()
    }

    fun setOnboardingCommunicationSettingsDone(isDone: Boolean) {
        sharedPreferences.edit()
            .putBoolean(SHARED_PREF_ONBOARDING_COMMUNICATION_SETTINGS_FINISHED, isDone).apply()
    }

    /**
     * Reads false until a value has been stored.
     */
    var shouldRunPollCheck: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREF_CHECK_POLL, false)
        set(value) = sharedPreferences.edit().putBoolean(SHARED_PREF_CHECK_POLL, value).apply()

    var appSessionId: String?
        get() = sharedPreferences.getString(SHARED_PREF_APP_SESSION_ID, null)
        set(value) = sharedPreferences.edit().putString(SHARED_PREF_APP_SESSION_ID, value).apply()

    /**
     * Keeps only the two most recent ids: the new id goes first, the old current id becomes the
     * previous one, and the old previous id is dropped. For example, stored "a,b" plus "c" saves
     * "c,a"; with nothing stored, the current id is null and "c," is saved.
     */
    fun addAppSessionIdToList(appSessionId: String?) {
        val previousIds = getAppSessionIdList()
        val previousCurrentId = previousIds.first ?: ""

        sharedPreferences.edit()
            .putString(SHARED_PREF_APP_SESSION_ID_LIST, "$appSessionId,$previousCurrentId").apply()
    }

    fun getAppSessionIdList(): Pair<String?, String?> {
        // Splits the stored comma-joined string; an absent string gives an empty list, so both
        // results are null.
        val ids = sharedPreferences.getString(SHARED_PREF_APP_SESSION_ID_LIST, null)?.split(",") ?: emptyList()
        var currentId = ids.getOrNull(0)
        // Blank entries count as absent, so "c," splits into "c" and "" and yields ("c", null).
        currentId = if (currentId.isNullOrBlank()) null else currentId
        var previousId = ids.getOrNull(1)
        previousId = if (previousId.isNullOrBlank()) null else previousId

        return currentId to previousId
    }

    var googleTranslation: TranslationsOption
        get() = TranslationsOption.from(sharedPreferences.getInt(SHARED_PREF_GOOGLE_TRANSLATION, -1))
        set(value) {
            sharedPreferences
                .edit()
                .apply {
                    putInt(SHARED_PREF_GOOGLE_TRANSLATION, value.actionId)
                    apply()
                }
        }

    /**
     * Reads false until set; the matching timestamp below reads 0 until set.
     */
    var callButtonPressed: Boolean
        get() = sharedPreferences.getBoolean(SHARED_CALL_BUTTON_PRESSED, false)
        set(value) {
            sharedPreferences
                .edit()
                .apply {
                    putBoolean(SHARED_CALL_BUTTON_PRESSED, value)
                    apply()
                }
        }

    var callButtonPressedTimeStamp: Long
        get() = sharedPreferences.getLong(SHARED_CALL_BUTTON_PRESSED_TIMESTAMP, 0)
        set(value) {
            sharedPreferences
                .edit()
                .apply {
                    putLong(SHARED_CALL_BUTTON_PRESSED_TIMESTAMP, value)
                    apply()
                }
        }

    /**
     * Reads the SHARED_IS_APP_STARTED flag, which is false until setIsCleanStart has stored a
     * value.
     */
    fun getIsCleanStart(): Boolean {
        return sharedPreferences.getBoolean(SHARED_IS_APP_STARTED, false)
    }

    fun setIsCleanStart(isAppStarted: Boolean) {
        sharedPreferences
            .edit()
            .apply {
                putBoolean(SHARED_IS_APP_STARTED, isAppStarted)
                apply()
            }
    }

    fun setChatActive(isActive: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREF_IS_CHAT_ACTIVE, isActive).apply()
    }

    fun setChatHasConnection(isActive: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREF_CHAT_HAS_CONNECTION, isActive).apply()
    }

    var fcmToken: String?
        get() = sharedPreferences.getString(SHARED_PREF_FCM_TOKEN, null)
        set(value) {
            sharedPreferences
                .edit()
                .apply {
                    putString(SHARED_PREF_FCM_TOKEN, value)
                    apply()
                }
        }

    /**
     * Reads 0 until a poll time has been saved; pollingMode below reads false until set.
     */
    var lastPollTimestamp: Long
        get() = sharedPreferences.getLong(SHARED_PREF_LAST_POLL_TIME, 0)
        set(value) {
            sharedPreferences.edit()
                .putLong(SHARED_PREF_LAST_POLL_TIME, value).apply()
        }

    var pollingMode: Boolean
        get() = sharedPreferences.getBoolean(SHARED_PREF_POLLING_MODE, false)
        set(value) {
            sharedPreferences.edit()
                .putBoolean(SHARED_PREF_POLLING_MODE, value).apply()
        }

    fun getLastLocation(): String {
        // Returns an empty string when no location has been saved, otherwise the toString text
        // written by setLastLocation.
        return sharedPreferences.getString(SHARED_PREF_LAST_LOCATION, "").toString()
    }

    fun getTimeLocationUpdateServiceStarted(): Long {
        // Reads 0 until setTimeLocationUpdateServiceStarted has stored a time.
        return sharedPreferences.getLong(SHARED_PREF_TIME_LAST_LOCATION_SERVICE_ON, 0)
    }

    fun setTimeLocationUpdateServiceStarted(currentTime: Long) {
        sharedPreferences
            .edit()
            .apply {
                putLong(SHARED_PREF_TIME_LAST_LOCATION_SERVICE_ON, currentTime)
                apply()
            }
    }

    fun setFirebaseTokenTimeStamp(currentTimestamp: Long) {
        sharedPreferences
            .edit()
            .apply {
                putLong(FIREBASE_TOKEN_TIMESTAMP, currentTimestamp)
                apply()
            }
    }

    fun getFirebaseTokenTimeStamp(): Long {
        // Reads 0 until setFirebaseTokenTimeStamp has stored a value;
        // getEmergencyServiceCallTimestamp below behaves the same way for its own key.
        return sharedPreferences.getLong(FIREBASE_TOKEN_TIMESTAMP, 0)
    }

    fun setEmergencyServiceCallTimestamp(timestamp: Long) {
        sharedPreferences.edit()
            .putLong(SHARED_PREF_CALLED_EMERGENCY_SERVICE_TIMESTAMP, timestamp).apply()
    }

    fun getEmergencyServiceCallTimestamp(): Long {
        return sharedPreferences.getLong(SHARED_PREF_CALLED_EMERGENCY_SERVICE_TIMESTAMP, 0)
    }
}
