/*
 * Holds per-application card state: readiness flags, the event listener, and a map from discovery
 * id to each detected card. The NFC receiver fills discoveredPos and calls checkTarget. execute
 * then looks up a card by that id and runs a transaction built by the specialization's factory.
 * Failures are reported through the ResultCallback as JSON produced by the error mapper instead of
 * being thrown.
 */
package ccm.spirtech.calypsocardmanager.front;

import android.content.Context;

import ccm.spirtech.calypsocardemanager.PermissiveSpecialization;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.ErrorMapper;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionFactory;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl.DefaultNfcHelper;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl.NfcForegroundDispatcher;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DayClickListener;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;
import com.gallavik.toolbox.spirtechmodule.utils.SharedPreferencesCache;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CcmSession
{
	public Context appContext;
	public SessionHolder holder;
	public              DayClickListener                                scanner                     = null                          ;
	/**
	 * initialized, aidRegistered and appBound must all be true before execute proceeds;
	 * NfcForegroundDispatcher.enable sets appBound when a listener is present.
	 */
	public boolean                                              initialized                 = false  ;
	public boolean                                              aidRegistered               = false  ;
	public boolean                                              appBound                    = false  ;


	public NfcForegroundDispatcher discoveryWatcher = null;

	public       CardSpecialization specialization                = new PermissiveSpecialization() ;
	public final HashMap discoveredPos = new HashMap()              ;

	/**
	 * Built during field initialization from specialization, which is declared above and therefore
	 * already set; moving this field above it would leave specialization null here.
	 */
	public ErrorMapper processor                       = specialization.getSpecFactory().create()    ;

	public final void execute( final int operationType, final String discoveryGivenPoId, final ResultCallback result, final JSONObject configJson, Object...param )
	{
		try
		{
			if(!initialized)
			{
				throw new Exception("NO_INITIALIZATION");
			}
			if(!aidRegistered)
			{
				throw new Exception( "REQUEST_ORDER: You must have called aidRegister at least once before making a CCM Call" );
			}
			if( !appBound )
			{
				throw new Exception( "APP_UNBOUND : REQUEST_ORDER : app must be bound with appBind() call!" );
			}
		}
		catch( Exception e )
		{
			// A failed precondition is reported with null success data, and the method returns
			// without touching the card map.
			result.onResult( operationType, null, processor.toJson( e ) );
			
			return;
		}
		
		HashMap posMap = discoveredPos;
		
		try
		{
			if(
				posMap == null ||
				discoveryGivenPoId == null ||
			!posMap.containsKey( discoveryGivenPoId )
			)
			{
				// The id must be one the receiver stored after a card passed checkTarget while a
				// listener was present.
				throw new Exception( "REQUEST_ORDER: action "+operationType+" requires that a PO was detected, ie message " + "CARD_DETECTED" + " has been received through appBind's listener " );
			}

			TransactionFactory factory = getSpecialization().getTransactionFactory();

			NfcDiscoveryWatcherBase discoveryWatcher = ((NfcDiscoveryWatcherBase)posMap.get( discoveryGivenPoId ));

			Transaction2 t = factory.createTransaction( operationType, BaseConfiguration.current, getSpecialization(), result, discoveryWatcher, param );

			t.errorMapper = processor;

			t.runTransaction( configJson );
		}
		catch( Exception e )
		{
			result.onResult( operationType, null, processor.toJson( e ) );
		}
	}

	public final void checkTarget( Integer receivedTarget )
	{
		try
		{
			JSONArray arr = new JSONArray();

			// Reads the list saved by CcmManager.setTargets. An unparsable value is logged and
			// leaves the list empty, so every target is then rejected.
			String strTargets = SharedPreferencesCache.getInstance( appContext ).getString( "targets", "[]" );
			try
			{
				arr = new JSONArray( strTargets );
			}
			catch ( Exception e )
			{
				ErrorLogger.logError( "getTargetTypes", getClass(), e, " error getting targets. targets: " + strTargets + " " );
			}

			boolean found = false;
			for (int i = 0; i < arr.length(); i++)
			{
				int ii_in_the_arr = arr.getInt( i );
				if ( ii_in_the_arr == receivedTarget ) found = true;
			}
			if ( found == false )
			{
				throw new Exception( "UNAVAILABLE_TARGET: found Target " + receivedTarget + " is not among list of target you accepted " + arr );
			}

			// On a match the received target is saved under "target". For example, with the list
			// [0,2], target 2 stores "2", while target 1 throws UNAVAILABLE_TARGET.
			SharedPreferencesCache
				.getInstance( appContext )
				.putString
				(
					"target",
					Integer.toString( new Integer( receivedTarget ).intValue() )
				);
		}
		catch ( Throwable e )
		{
			// Exceptions reach callers unchecked, so the method signature declares none.
			throw sneakyThrow( e );
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		// The cast is unchecked and erased at runtime, so the original throwable propagates
		// unchanged; the return type only lets callers write throw.
		throw (T) thrown;
	}

	public final NfcForegroundDispatcher getDiscoveryWatcher() throws Exception
	{
		if( discoveryWatcher != null )
		{
			return discoveryWatcher;
		}

		getSpecialization();
		new DefaultNfcHelper();

		// Created once and cached; its constructor also registers it as the static instance the
		// NFC receiver uses.
		discoveryWatcher = new NfcForegroundDispatcher( BaseConfiguration.current, getSpecialization() );

		return discoveryWatcher;
	}

	public final CardSpecialization getSpecialization() throws Exception
	{
		// specialization starts as a PermissiveSpecialization, so this throws only if the public
		// field has been set to null.
		if( specialization != null ) return specialization;
		throw new Exception( "NO_SPECIALIZATION: This build of CCM has no specialization. This is a CCM developer problem" );
	}
}
