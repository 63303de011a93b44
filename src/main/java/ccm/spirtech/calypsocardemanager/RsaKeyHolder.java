/*
 * Holds an RSA key pair as Base64 strings without line breaks. generateKeys creates a 2048-bit
 * pair and stores both keys in shared preferences. getPublicKey loads the stored public key only
 * while the field is null. KeyPairHolder has a private constructor, so only code inside
 * RsaKeyHolder can create one.
 */
package ccm.spirtech.calypsocardemanager;

import android.util.Base64;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionMarker;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

public class RsaKeyHolder
{
   public class KeyPairHolder implements TransactionMarker
   {
      public String privateKey; //in base64
      public String publicKey; //in base64

      private KeyPairHolder()
      {}

      public final void generateKeys()
      {
         // A failure is logged and not thrown, so callers must check the key afterwards. If
         // storing fails, the fields may already hold the new keys.
         try
         {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(2048);
            KeyPair kp = keyGen.generateKeyPair();

            // For RSA, Java encodes the private key as PKCS#8 and the public key as X.509.
            byte[] priv = kp.getPrivate().getEncoded();
            byte[] pub = kp.getPublic().getEncoded();

            privateKey = Base64.encodeToString(priv, Base64.NO_WRAP);
            publicKey = Base64.encodeToString(pub, Base64.NO_WRAP);

            SharedPreferencesCache.getInstance(BaseConfiguration.current.context).putString("", privateKey);
            SharedPreferencesCache.getInstance(BaseConfiguration.current.context).putString("", publicKey);
         }
         catch (Exception e)
         {
            ErrorLogger.logError("recreateKeys", getClass(), e, "");
         }
      }

      public final String getPublicKey()
      {
         // Preferences are read only while the field is null; after that the in-memory value is
         // returned.
         if (publicKey == null) publicKey = SharedPreferencesCache.getInstance(BaseConfiguration.current.context).getString("", "");
         return publicKey;
      }
   }
}
