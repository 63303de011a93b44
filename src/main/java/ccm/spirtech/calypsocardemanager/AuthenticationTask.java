/*
 * Handles an authentication request as a session task. It first checks that the request holds a
 * nested client object. If that object's discardAuthentication flag is true, it clears the stored
 * key pair. Otherwise it makes sure a public key exists, generating one when none is found, and
 * then calls createServer. The key pair lives in the object returned by getSession2, which is cast
 * to RsaKeyHolder.KeyPairHolder, so any other session type makes the cast throw.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import org.json.JSONObject;

public class AuthenticationTask extends CalypsoAdvSessionTask
{
   @Override
   public final void onStart()
   {}

   @Override
   public final void onEnd()
   {}

   @Override
   public final JSONObject processRequest(JSONObject requestData) throws Exception
   {
      // Nothing is ever added to this object, so both exits return an empty JSON object.
      JSONObject result = new JSONObject();

      //STEP-1: ERROR-CHECKING (incoming requestData all must have)
      try
      {
         // Any failure in this block is rethrown with the INCORRECT_PARAMETERS prefix, including a
         // null request, a missing nested object, or a value that is not a JSON object.
         if (requestData == null) throw new Exception("transaction data null");
         if (!requestData.has("")) throw new Exception("");

         JSONObject clientSpecificData = requestData.getJSONObject("");
         if (clientSpecificData.has("authentication") == true)
         {
            clientSpecificData.getJSONObject("authentication");
         }
      }
      catch (Exception e)
      {
         ErrorLogger.logError("checkingTransactionData", getClass(), e, "");
         throw new Exception("INCORRECT_PARAMETERS: " + e.getMessage());
      }

      // The has() checks run before each optJSONObject call, so it cannot return null there.
      // optBoolean gives false when the flag is absent.
      if (requestData.has("") == true && requestData.optJSONObject("").has("discardAuthentication") == true &&
      requestData.optJSONObject("").optBoolean("discardAuthentication") == true)
      {
         RsaKeyHolder.KeyPairHolder keyHolder = (RsaKeyHolder.KeyPairHolder) getSession2();
         // Clears the key pair both in preferences and in memory, then returns the empty result
         // without contacting the server.
         SharedPreferencesCache.getInstance(BaseConfiguration.current.context).putString("", "");
         SharedPreferencesCache.getInstance(BaseConfiguration.current.context).putString("", "");
         keyHolder.publicKey = null;
         keyHolder.privateKey = null;
         return result;
      }

      // A new key pair is made only when getPublicKey returns null or empty. getPublicKey first
      // falls back to the stored preference, so a key stored by an earlier run is reused.
      if (((RsaKeyHolder.KeyPairHolder) getSession2()).getPublicKey() == null || ((RsaKeyHolder.KeyPairHolder) getSession2()).getPublicKey().isEmpty()) ((RsaKeyHolder.KeyPairHolder) getSession2()).generateKeys();

      // These reads throw a JSONException when the authentication object is missing. The
      // validation block above only reads it when present, so that failure arrives here without
      // the INCORRECT_PARAMETERS prefix.
      JSONObject clientSpecificData = requestData.getJSONObject("");
      JSONObject authData = clientSpecificData.getJSONObject("authentication");
      authData.optString("phone");
      authData.optString("email");

      // On its first call, getInstallId generates an install id and stores it.
      if (requestData.optString("clientId").isEmpty() == true) InstallIdentity.getInstallId(configuration.getContext());

      // createServer runs only after the key check above, so a public key has been loaded or
      // generated first.
      createServer();
      return result;
   }

   public AuthenticationTask(int id, BaseConfiguration configuration, CardSpecialization specialization, ResultCallback resultListener, NfcDiscoveryWatcherBase nfcWatcher, Object... params)
   {
      super(id, configuration, specialization, resultListener, nfcWatcher, params);
   }

}
