// Stand-in for the device's "AndroidKeyStore" (the hardware-backed key store that Android installs in
// every process), which Robolectric lacks. It keeps secret keys in memory under their alias:
// KeyGenerator "AES" makes a key for the alias of the KeyGenParameterSpec it is given, and
// KeyStore "AndroidKeyStore" hands the key back by that alias, as EncryptedSharedPreferences
// (MasterKey and Tink's Android keystore client) ask for it. DeviceListener installs it.
package device;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
  static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

  public AndroidKeyStoreProvider() {
    super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", AesGenerator.class.getName());
  }

  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String cert) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
    @Override public void engineLoad(KeyStore.LoadStoreParameter param) {}
  }

  public static final class AesGenerator extends KeyGeneratorSpi {
    private String alias;
    private int keySize = 256;

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      // android.security.keystore.KeyGenParameterSpec comes from the app's (Robolectric's) class
      // loader, so it is read by its method names.
      try {
        alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
        keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("KeyGenParameterSpec expected", e);
      }
    }

    @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException("alias needed"); }
    @Override protected void engineInit(int keysize, SecureRandom random) { throw new UnsupportedOperationException("alias needed"); }

    @Override
    protected SecretKey engineGenerateKey() {
      try {
        KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
        generator.init(keySize);
        SecretKey key = generator.generateKey();
        KEYS.put(alias, key);
        return key;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
