// Stand-in for the Google Play services host behind the phone-number hint
// (Identity.getSignInClient(...).getPhoneNumberHintIntent), which needs the Play services app. The
// host answers with a PendingIntent for its number picker; pick(number) is the picker's answer when
// the user taps a number: the result intent with a success Status under "status" and the number
// under "phone_number_hint_result", which the client library's getPhoneNumberFromIntent reads. A
// Robolectric shadow of the client class that Identity.getSignInClient builds, listed in
// src/test/resources/robolectric.properties.
package device;

import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.internal.auth-api.zbay", isInAndroidSdk = false)
public class ShadowPhoneNumberHint {
  static final String PICKER_ACTION = "com.google.android.gms.auth.api.phone.PHONE_NUMBER_HINT";

  @Implementation
  protected Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
    Intent picker = new Intent(PICKER_ACTION).setPackage("com.google.android.gms");
    return Tasks.forResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, picker, PendingIntent.FLAG_IMMUTABLE));
  }

  public static Intent pick(String phoneNumber) {
    Intent result = new Intent().putExtra("phone_number_hint_result", phoneNumber);
    SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, result, "status");
    return result;
  }
}
