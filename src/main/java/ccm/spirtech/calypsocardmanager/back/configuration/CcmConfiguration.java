/*
 * Concrete configuration that holds the application context, server type, certificate list and URL
 * list given at construction. It reads the selected targets back from shared preferences. They are
 * stored as a JSON array string under the "targets" key, which CcmManager.setTargets writes and
 * the NFC receiver reads through getTargets. The constructor also creates the shared static cache
 * map if none exists yet.
 */
package ccm.spirtech.calypsocardmanager.back.configuration;

import android.content.Context;

import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CcmConfiguration extends BaseConfiguration
{
	public final Context appContext;
	public final String serverType;
	public final List certificates;
	public final List urls;

	@Override public final List getCertificates()
	{
		return certificates;
	}

	@Override public final Context getContext()
	{
		return appContext;
	}

	@Override public final int[] getTargets()
	{
		int[] ee = null;

		try
		{
			// Parses the "targets" preference with a default of "[]", so an unset value yields an
			// empty array. Any parse failure is logged and null is returned instead.
			JSONArray arr = new JSONArray( SharedPreferencesCache.getInstance( appContext ).getString( "targets", "[]" ) );
			ee = new int[arr.length()];
			for (int i = 0; i < arr.length(); i++)
			{
				ee[i] = arr.getInt( i );
			}
		}
		catch ( Exception e )
		{
			ErrorLogger.logError( "getSelectedTargets", getClass(), e, "" );
		}
		return ee;
	}

	@Override public final String getUrl()
	{
		String respCode = "";
		// Returns the entry at index 1, the second URL, when the list has at least two entries; a
		// null, empty or one-entry list gives the empty string.
		if (
			urls != null &&
			urls.size() - 1 >= 1
		)
		{
			respCode = (String) urls.get( 1 );
		}

		return respCode;
	}


	@Override public String toString()
	{
		return "{CCMConfigObject serverType : " + serverType + ", URLS : " + toArray( urls ) + " } ";
	}

	@SuppressWarnings("unchecked") private JSONArray toArray( List list )
	{
		JSONArray arr = new JSONArray();
		try
		{
			// Copying stops at the first element that is not a String, so ["a", 5, "b"] yields
			// ["a"].
			for (int i = 0; i < list.size() && list.get( i ) instanceof String; i++)
			{
				arr.put( list.get( i ) );
			}
		}
		catch ( Exception e )
		{
			ErrorLogger.logError( "toArray", getClass(), e, "" );
		}
		return arr;
	}

	public CcmConfiguration(
		Context appContext,
		List<byte[]> certificates, byte[] keyCards, byte[] keyMoAccount,
		List<String> urls,
		String serverType, String serverUsername,
		JSONObject configurationJsonObject
	)
	{
		this.appContext = appContext.getApplicationContext();
		this.serverType = serverType;
		this.certificates = certificates;
		this.urls = urls;

		// The cache is static and shared, so later constructions keep the existing map.
		if( cache == null ) cache = new HashMap<String,Object>();
	}
}
