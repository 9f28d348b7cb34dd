// Stand-in for the Google Play services host behind the SMS Retriever API (SmsRetriever.getClient),
// which needs the Play services app. startSmsRetriever succeeds and the host waits five minutes for
// an SMS meant for the app; receive(text) is an SMS reaching the phone: while the app waits, the
// host hands it over as Play services does, the SMS_RETRIEVED_ACTION broadcast to the app's package
// with a success Status and the message, and the wait ends. A Robolectric shadow of the client
// class that SmsRetriever.getClient builds, listed in src/test/resources/robolectric.properties.
package device;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab", isInAndroidSdk = false)
public class ShadowSmsRetrieverClient {
  private static final long WAIT_MILLIS = 5 * 60 * 1000;
  private static long waitingUntil = -1;

  @Implementation
  protected Task<Void> startSmsRetriever() {
    waitingUntil = SystemClock.elapsedRealtime() + WAIT_MILLIS;
    return Tasks.forResult(null);
  }

  /** Returns whether the SMS was handed to the app. */
  public static boolean receive(String message) {
    if (SystemClock.elapsedRealtime() > waitingUntil) return false;
    waitingUntil = -1;
    Context app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .setPackage(app.getPackageName())
        .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
    return true;
  }

  @Resetter
  public static void reset() {
    waitingUntil = -1;
  }
}
