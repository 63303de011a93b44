/*
 * Single shared entry point that lazily creates one CcmSession and stores which card target types
 * the app accepts. setTargets requires the session to be initialized and app-bound, and checks the
 * targets against the session's specialization. It then saves them as a JSON array under
 * "targets", where checkTarget and the NFC receiver read them.
 */
package ccm.spirtech.calypsocardmanager.front;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import org.json.JSONArray;

/**
 * a singleton which deliver CcmSession objects and manage Targets
 */

public class CcmManager
{
	public static CcmManager instance = null;

	public static CcmManager getInstance()
	{
		if( instance == null ) instance = new CcmManager();

		return instance;
	}

	private CcmManager() { }

	public CcmSession session = null;

	public final CcmSession getSession()
	{
		if( session != null ) return session;
		else return ( session = new CcmSession() );
	}
	
	public final void setTargets( int... newTargets ) throws Exception
	{
		// Check All needed for this method

		CcmSession session = getSession();

		if(
			session.initialized == false
		)
		{
			throw new Exception( "NO_INITIALIZATION : call initialize() first please" );
		}
		if(
			session.appBound == false
		)
		{
			throw new Exception( "APP_UNBOUND : REQUEST_ORDER : app must be bound with appBind() call" );
		}

		CardSpecialization specialization = session.getSpecialization();

		String serverType = BaseConfiguration.current.serverType;
		if( !specialization.isLegalTarget( newTargets ) )
		{
			throw new Exception( "ILLEGAL_TARGET_FOR_CURRENT_SERVER_TYPE: this choice of target is illegal for our current serverType: " + newTargets+" " );
		}
		
		JSONArray arr = new JSONArray( );
		// Example: setTargets(0, 2) stores the string "[0,2]".
		for( int target: newTargets ) arr.put( target );
		
		SharedPreferencesCache.getInstance( session.appContext ).putString( "targets", arr.toString() );

		// Points the dispatcher at the current global configuration; getDiscoveryWatcher creates
		// the dispatcher on first use.
		session.getDiscoveryWatcher().configuration = BaseConfiguration.current;
	}
}
