/*
 * Builds intents for the card service through chained setters. Each action method sets one action
 * string plus its extras and returns the same instance, for example new
 * CardIntent().setFrontCallback(ctx, 7L, pkg).read(type). setAction overwrites, so the last action
 * method called decides the action, while extras from earlier calls stay. Byte arrays travel as
 * hex strings and arrays as JSON text.
 */
package ccm.spirtech.calypsocardemanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl.NFCReceiver_NormalAndroidNFC;

import com.gallavik.toolbox.spirtechmodule.utils.HexUtils;

import java.net.URL;
import java.util.List;

import org.json.JSONArray;

public class CardIntent extends Intent
{
   private static final int FLAGS = 8;

   public CardIntent()
   {}

   public CardIntent bind()
   {
      setAction("BIND");
      return this;
   }

   public CardIntent showSettings()
   {
      setAction("SHOWSETTINGS");
      return this;
   }

   public CardIntent hideSettings()
   {
      setAction("HIDESETTINGS");
      return this;
   }

   /**
    * Only this method sets a component, so intents built without it carry no explicit target. The
    * callback id is stored as a long extra.
    */
   public CardIntent setFrontCallback(Context context, long frontCallbackID, String frontPackageName)
   {
      setComponent(new ComponentName(context, NFCReceiver_NormalAndroidNFC.class));
      putExtra("frontCallbackId", frontCallbackID);
      putExtra("frontPackage", frontPackageName);
      return this;
   }

   public CardIntent read(String serverType)
   {
      setAction("READ");
      putExtra("ServerType", serverType);
      return this;
   }

   public CardIntent deleteInstantiationData(String serverType)
   {
      setAction("DELETE_INSTANTIATION_DATA");
      putExtra("ServerType", serverType);
      return this;
   }

   /**
    * Only the JSON text is stored, so the receiver must parse the string back into an array.
    */
   public CardIntent updateInstantiationData(final JSONArray updateInstantiationData)
   {
      setAction("UPDATE_INSTANTIATION_DATA");
      putExtra("UpdateInstantiationData", updateInstantiationData.toString());
      return this;
   }

   /**
    * Each application id becomes one hex string, and the list keeps its order. A null list or a
    * null URL throws NullPointerException before any extra is set, because size() and toString()
    * are called first.
    */
   public CardIntent registerAids(List<byte[]> applicationIds, byte[] balanceEnvMask, byte[] balanceEnvData, URL serverAddress, String serverType)
   {
      JSONArray appIds = new JSONArray();
      for (int i = 0; i < applicationIds.size(); i++)
      {
         appIds.put(HexUtils.toHex(applicationIds.get(i)));
      }
      String encodedBalanceEnvMask = HexUtils.toHex(balanceEnvMask);
      String encodedBalanceEnvData = HexUtils.toHex(balanceEnvData);
      String encodedServerAddress = serverAddress.toString();

      // The action and all five extras are set only after every conversion has succeeded.
      setAction("AID_REGISTER");
      putExtra("AppAIDS", appIds.toString());
      putExtra("EnvMask", encodedBalanceEnvMask);
      putExtra("EnvData", encodedBalanceEnvData);
      putExtra("ServerEndPoint", encodedServerAddress);
      putExtra("ServerType", serverType);

      return this;
   }

   public CardIntent deleteInstantiationDataSpec(JSONArray deleteInstantiationData)
   {
      setAction("DELETE_INSTANTIATION_DATA_SPEC");
      putExtra("DeleteInstantiationData", deleteInstantiationData.toString());
      return this;
   }
}
