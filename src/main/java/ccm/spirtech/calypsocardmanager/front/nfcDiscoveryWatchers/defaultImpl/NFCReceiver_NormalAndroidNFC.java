/*
 * Broadcast receiver that turns an Android NFC tag discovery into a card descriptor for the bound
 * session. It classifies the tag's technology into a target type and drops the tag if there is no
 * session holder, a transaction is running, or the type is not configured. Otherwise it opens a
 * matching transceiver and verifies the target through CcmSession.checkTarget. When a listener is
 * set, it registers the card under a generated id and notifies the listener.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import ccm.spirtech.calypsocardemanager.IsoDepTransceiver;
import ccm.spirtech.calypsocardemanager.MifareNfcTransceiver;
import ccm.spirtech.calypsocardemanager.NfcConnectionFactory;
import ccm.spirtech.calypsocardemanager.NfcTagHelper;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.front.CcmSession;
import ccm.spirtech.calypsocardmanager.front.SessionHolder;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcCardConnection;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.pos.CalypsoPO;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DayClickListener;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import org.json.JSONObject;

public class NFCReceiver_NormalAndroidNFC extends BroadcastReceiver
{
	@Override public final void onReceive( Context context, Intent intent )
	{
		Bundle extras = intent.getExtras();
		String action = intent.getAction();

		if( extras != null && action != null )
		{
			// Only tech- and tag-discovered actions carry a tag here; any other action just calls
			// ErrorLogger.appendSpaces.
			if( !action.equals( NfcAdapter.ACTION_TECH_DISCOVERED ) && !action.equals( NfcAdapter.ACTION_TAG_DISCOVERED ) )
			{
				ErrorLogger.appendSpaces( 2 );
			}
			else
			{
				onDiscovered( (Tag) extras.getParcelable( NfcAdapter.EXTRA_TAG ) );
			}
		}
	}

	private void onDiscovered( Tag discoveredNativeObject )
	{
		NfcForegroundDispatcher dispatcher = NfcForegroundDispatcher.instance;
		
		// Uses the most recently created dispatcher, and ignores tags that arrive while a
		// transaction runs.
		if( dispatcher != null && Transaction2.running == false )
		{
			boolean isTag = discoveredNativeObject instanceof Tag;

			// target type: 2 for NfcA / MifareUltralight, 0 for IsoDep, -1 otherwise
			int targetType = -1;
			boolean known = false;
			if( isTag )
			{
				String[] techList = discoveredNativeObject.getTechList();
				// NfcA and MifareUltralight are searched before IsoDep, so a tag listing both
				// IsoDep and NfcA gets type 2, not 0.
				for( String tech : techList )
				{
					if( tech.contains( "android.nfc.tech.MifareUltralight" ) || tech.contains( "android.nfc.tech.NfcA" ) )
					{
						targetType = 2;
						known = true;
						break;
					}
				}
				if( !known )
				{
					for( String tech : techList )
					{
						if( tech.contains( "android.nfc.tech.IsoDep" ) )
						{
							targetType = 0;
							known = true;
							break;
						}
					}
				}
			}
			if( !known )
			{
				ErrorLogger.logError( "extractTargetTypeFromDiscoveredNativeObject", dispatcher.getClass(), new Exception( "unknown tech in Tag" ), "" );
				targetType = -1;
			}

			if ( NfcForegroundDispatcher.sessionHolder == null || targetType == -1 ) { return; }

			int[] targets = dispatcher.configuration.getTargets();
			boolean among = false;
			try
			{
				// A null array from getTargets throws inside the loop, is logged and leaves among
				// false, so the tag is dropped; targets [0] with a type 2 tag also returns.
				for( int target : targets )
				{
					if( targetType == target ) among = true;
				}
			}
			catch( Exception e )
			{
				ErrorLogger.logError( "isAmong", dispatcher.getClass(), e, "" );
			}
			if ( among == false ) { return; }

			new NfcTagHelper();
			// Combines the current time in milliseconds with the tag's string form; execute later
			// finds the card by this id.
			String generatedId = "TagFrom" + System.currentTimeMillis() + "_" + discoveredNativeObject;

			SessionHolder holder = NfcForegroundDispatcher.sessionHolder;
			new NfcConnectionFactory();
			new NfcTagHelper();

			Context appContext = dispatcher.appContext;
			NfcCardConnection connection;
			if( isTag )
			{
				// Type 0 gets an IsoDep transceiver and type 2 a Mifare one; type -1 already
				// returned above, so the null branches are not reached.
				if( targetType == 0 )
				{
					connection = new IsoDepTransceiver( discoveredNativeObject, appContext.getApplicationContext() );
				}
				else if( targetType == 2 )
				{
					connection = new MifareNfcTransceiver( discoveredNativeObject, appContext.getApplicationContext() );
				}
				else
				{
					connection = null;
				}
			}
			else
			{
				connection = null;
			}

			CalypsoPO descriptor = new CalypsoPO( generatedId, targetType, connection, null, dispatcher.configuration );

			CcmSession session = holder.session;
			String poId = descriptor.discoveryId;
			Integer receivedTarget = descriptor.targetType;
			try
			{
				// checkTarget throws UNAVAILABLE_TARGET when the type is absent from the saved
				// list; it is caught and logged below, so no event is sent.
				session.checkTarget( receivedTarget );
				DayClickListener listener = session.scanner;
				if( listener != null )
				{
					JSONObject object = new JSONObject()
						.put( "discoveryGivenPoId", poId )
						.put( "targetType", descriptor.targetType )
						.put( "description", descriptor.toString() );
					// The card is stored only when a listener exists, so without one execute
					// cannot find it.
					session.discoveredPos.put( poId, descriptor );
					session.scanner.onEvent( 972, object, null );
				}
			}
			catch( Exception e )
			{
				ErrorLogger.logError( "onDiscovery", holder.getClass(), e, "" );
			}
		}
	}
}
