/*
 * Runs a server-driven card load. It builds an install identity string, sends the first request,
 * then relays APDU lists between the server and the card for as long as the server answers with
 * status 301. A final status of 399 goes to handleServerResponse, 390 is accepted as it is, and
 * anything else throws. Once any alter-record command has succeeded, later failures become a
 * POST_LOAD_ERROR warning instead of an exception. The NFC watcher must be a CalypsoPO, which is
 * prepared at the start and released on both the success and failure paths.
 */
package ccm.spirtech.calypsocardemanager;

import android.os.Build;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.RequestBase;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.ServerSpecFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.SessionState;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.back.utils.CcmHelper;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.pos.CalypsoPO;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;
import com.gallavik.toolbox.spirtechmodule.utils.PerformanceTimer;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContentLoadTask extends Transaction2
{
   /**
    * Both flags are public and are reset at the start of each processRequest, so they describe
    * only the latest run.
    */
   public boolean alteredDetected = false;
   public boolean postLoadWarnings = false;

   @Override
   public final void onStart()
   {}
   @Override
   public final void onEnd()
   {}

   @Override
   public final JSONObject processRequest(JSONObject requestData) throws Exception
   {
      ServerSpecFactory spec = specFactory;

      NfcDiscoveryWatcherBase nfcWatcherBase = nfcWatchers;

      JSONObject result = new JSONObject();

      System.currentTimeMillis();
      ErrorLogger.setLogLevel(6);

      try
      {
         // Timing covers the span from here to the end of the relay loop.
         PerformanceTimer.getInstance().start("loadCritical");
         alteredDetected = false;
         postLoadWarnings = false;
         // optJSONObject gives null when the field is absent, and that null is passed on to
         // sendRequest unchanged.
         JSONObject addedContents = requestData.optJSONObject("ADDED_card_contents");
         boolean loadPostContents = requestData.optBoolean("");

         CalypsoPO po = (CalypsoPO)nfcWatcherBase;
         po.prepare();

         CcmHelper.getInstance(configuration.getContext());
         // The identity is a string of semicolon-terminated fields: a prefix with the default
         // code, the SDK level, a stored preference value, then the device name. If manufacturer
         // is "Acme" and model is "AcmePhone 3", the model starts with the manufacturer, so only
         // the capitalized model is used. If the model is "X1", the result is capitalize("Acme")
         // followed by "X1", with no space.
         String installId = "and;" + spec.getDefaultCode() + ".705;";
         CcmHelper.getInstance(configuration.getContext());
         installId += "" + Build.VERSION.SDK_INT + ";";
         installId += SharedPreferencesCache.getInstance(CcmHelper.getInstance(configuration.getContext()).appContext).getString("", "") + ";";
         CcmHelper.getInstance(configuration.getContext());
         String manufacturer = Build.MANUFACTURER;
         String model = Build.MODEL;
         installId += (model.startsWith(manufacturer) ? CcmHelper.capitalize(model) : CcmHelper.capitalize(manufacturer) + model) + ";";

         System.currentTimeMillis();
         po.refreshChannel();
         // The three getString reads throw a JSONException when a field is absent. At that point
         // alteredDetected is still false, so the catch below rethrows it.
         JSONObject response = getSession().sendRequest(installId, requestData.getString(""), requestData.getString(""), requestData.getString(""), addedContents);
         System.currentTimeMillis();

         String sessionId = null;
         while (true)
         {
            // The loop continues only while the latest response has status 301. Any other status,
            // or a null response, ends it with response still holding that last answer.
            if (response != null && response.getInt(RequestBase.decodeBase64("")) == 301)
            {
               //server replied with more apdu
               JSONArray apduList = response.getJSONArray(RequestBase.decodeBase64(""));
               JSONArray responses = new JSONArray();

               // The session id is replaced only when a response carries one, so a later response
               // without it keeps the earlier value.
               if (response.has(RequestBase.decodeBase64("")) == true) sessionId = response.getString(RequestBase.decodeBase64(""));

               for (int i = 0; i < apduList.length(); i++)
               {
                  String apdu = apduList.getString(i);
                  String respApdu = "";
                  try
                  {
                     Timer timer = po.timer;
                     if (timer != null) timer.cancel();
                     // On a transceive failure with a known session, abortWithError is called. The
                     // empty response string is still added, so the responses stay index-aligned
                     // with apduList.
                     respApdu = HexUtils.toHex(po.connection.transceive(apdu));
                  }
                  catch (Exception e)
                  {
                     ErrorLogger.logError("onExecute", getClass(), e, "error in transceiving ");
                     if (sessionId != null) abortWithError(e, sessionId, "error in transceiving " + e.getMessage());
                     respApdu = "";
                  }

                  po.refreshChannel();

                  byte[] byApdu = HexUtils.fromHex(apdu);
                  byte[] byResp = HexUtils.fromHex(respApdu);
                  // An APDU shorter than five bytes makes this check throw an
                  // ArrayIndexOutOfBoundsException. The length check on byResp keeps empty or
                  // one-byte responses out of the status test. A response ending 90 00 sets the
                  // flag, while 6A 82 does not.
                  if ((byApdu[1] & 0xFF) == 0x8E && byApdu[4] == (byte)4) //alter record in card
                  {
                     if (byResp.length >= 2 && byResp[byResp.length - 2] == (byte)0x90 && byResp[byResp.length - 1] == (byte)0x00) alteredDetected = true;
                  }
                  responses.put(respApdu);
               }

               //no more apdu to be send to the card, just resend back the responses to the server
               if (sessionId != null)
               {
                  try
                  {
                     System.currentTimeMillis();
                     SessionState session = getSession();
                     // Request type 202 carries the session id and all responses for this batch.
                     // Its answer becomes the response that the next loop pass tests for 301.
                     response = session.execute(session.createRequest(202).put(RequestBase.decodeBase64(""), sessionId).put(RequestBase.decodeBase64(""), responses));
                     System.currentTimeMillis();
                  }
                  catch (Exception e)
                  {
                     ErrorLogger.logError("onExecute", getClass(), e, "failure in sending back responses. Altered? " + alteredDetected + " ");

                     // After a successful alteration, a send failure is replaced by a local 390
                     // answer marked fakeServerAnswer. That ends the loop and passes the 390 check
                     // below.
                     if (alteredDetected == true)
                     {
                        postLoadWarnings = true;
                        response = new JSONObject().put(RequestBase.decodeBase64(""), 390).put("fakeServerAnswer", true);
                     }
                     else throw e;
                  }
               }
               else throw new Exception("session not found in RLHSM task");
            }
            else break;
         }

         PerformanceTimer.getInstance().stop("loadCritical");
         Timer timer = po.timer;
         if (timer != null) timer.cancel();
         po.timer = null;

         // A null response is possible only when sendRequest or execute returned null.
         if (response == null) throw new Exception("INTERNAL_EXCEPTION: answer to request is null");
         if (response.getInt(RequestBase.decodeBase64("")) == 399)
         {
            handleServerResponse(sessionId, response);
         }
         else if (response.getInt(RequestBase.decodeBase64("")) == 390)
         {
            //nothing to be done here
         }
         else throw new Exception("INTERNAL_ERROR: unexpected server answer " + response + " ");

         // success is set only when the final status is 399 or 390. The warning path in the catch
         // below returns a result without it.
         result.put("success", true);

         if (loadPostContents == true)
         {
            JSONObject postLoadContents = null;
            // The post-load read uses transaction 973 from the specialization's factory, sharing
            // the same listener and watcher. A failure is only logged, and postLoadContents stays
            // null. Android's JSONObject.put then removes the key, so newContents is absent.
            Transaction2 contentReader = specialization.createTransactionFactory().createTransaction(973, configuration, specialization, listener, nfcWatchers);
            try
            {
               JSONObject data = new JSONObject();
               data.put("", true);
               postLoadContents = contentReader.processRequest(data);
            }
            catch (Exception e)
            {
               ErrorLogger.logError("onExecute", getClass(), e, "post load contents");
            }

            result.put("newContents", postLoadContents);
         }

         ((CalypsoPO)nfcWatcherBase).release();
      }
      catch (Exception e)
      {
         ((CalypsoPO)nfcWatcherBase).release();
         // The watcher is released before the decision. If an alteration happened, the error is
         // swallowed and turned into a warning; otherwise it is rethrown.
         ErrorLogger.logError("onExecute", getClass(), e, "");

         if (alteredDetected == true) postLoadWarnings = true;
         else throw e;
      }

      // postLoadWarnings is only set to true when alteredDetected is also true, so the warning
      // appears exactly after a swallowed failure that followed an alteration.
      if (postLoadWarnings == true && alteredDetected == true) result.put("warnings", new JSONArray().put("POST_LOAD_ERROR"));

      return result;
   }

   public ContentLoadTask(int id, BaseConfiguration configuration, CardSpecialization specialization, ResultCallback resultListener, NfcDiscoveryWatcherBase nfcWatcher, Object... params)
   {
      super(id, configuration, specialization, resultListener, nfcWatcher, params);
   }
}
