// Installs the device parts that Robolectric lacks before any app process starts in this JVM, as a
// device has them: the AndroidKeyStore provider. Registered with surefire as a JUnit listener.
package device;

import java.security.Security;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class DeviceListener extends RunListener {
  public static void install() {
    if (Security.getProvider("AndroidKeyStore") == null) {
      Security.addProvider(new AndroidKeyStoreProvider());
    }
  }

  @Override
  public void testRunStarted(Description description) {
    install();
  }
}
