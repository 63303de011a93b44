/*
 * Returns a persistent install id. When the stored value is the sentinel "nothing", it generates a
 * random UUID and stores it, so later calls return the same value.
 */
package ccm.spirtech.calypsocardemanager;

import android.content.Context;

import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import java.util.UUID;

public class InstallIdentity
{
   public static String getInstallId(Context context)
   {
      String installId = SharedPreferencesCache.getInstance(context).getString("", "nothing");
      if (installId.equals("nothing"))
      {
         installId = UUID.randomUUID().toString();
         SharedPreferencesCache.getInstance(context).putString("", installId);
      }

      return installId;
   }
}
