/*
 * Connects the session to Android foreground NFC dispatch: enable routes tag discoveries for the
 * given activity to a broadcast PendingIntent built from CardIntent. Static fields share the
 * session holder, the adapter and the latest dispatcher with the NFC receiver. The constructor
 * records each new dispatcher as that latest instance.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;

import ccm.spirtech.calypsocardemanager.CardIntent;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.back.configuration.CcmConfiguration;
import ccm.spirtech.calypsocardmanager.front.CcmSession;
import ccm.spirtech.calypsocardmanager.front.SessionHolder;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DayClickListener;

 /*
 * Enables NFC foreground dispatch for the bound activity. Android use only.
 */

public class NfcForegroundDispatcher
{
	/**
	 * Must be set before enable, which dereferences it, and before tags arrive, or the receiver
	 * drops them.
	 */
	public      static                      SessionHolder                                             sessionHolder                       = null  ;

	// last created dispatcher
	public      static NfcForegroundDispatcher           instance                                = null                                  ;

	public      static                      NfcAdapter                                                nfcAdapter                          = null    ;

	public Activity activity = null;
	public PendingIntent       pendingIntent           = null;
	public final                            Context                                                   appContext                                 ;

	public BaseConfiguration configuration                 ;

	public final                            CardSpecialization                                        specialization                 ;

	public final void enable( CcmConfiguration config, Activity activity)
	{
			configuration = config;

			// Above Android 11 the intent is made mutable so the system can add tag extras;
			// FLAG_UPDATE_CURRENT replaces the extras of an existing matching intent.
			pendingIntent = PendingIntent.
				getBroadcast(
					appContext,
					0,
					new CardIntent()
						.setFrontCallback( appContext, 0L ,appContext.getPackageName() ),
						Build.VERSION.SDK_INT > Build.VERSION_CODES.R ?
							PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
							PendingIntent.FLAG_UPDATE_CURRENT
					);


			this.activity = activity;

			// The adapter is looked up once and kept statically for every dispatcher.
			if(null == nfcAdapter) nfcAdapter = NfcAdapter.getDefaultAdapter( appContext );

			// Null filters and tech lists make Android dispatch every discovered tag to this
			// activity's intent.
			nfcAdapter.enableForegroundDispatch( this.activity, pendingIntent, null, null );

			CcmSession session = sessionHolder.session;

			DayClickListener listener = session.scanner;

			// appBound becomes true only when a listener exists; without one, setTargets and
			// execute keep failing with APP_UNBOUND.
			if( null != listener )
				{
				session.appBound = true;
				listener.onEvent( 975, null, null );
				}
	}

	public     NfcForegroundDispatcher             ( BaseConfiguration existFront, CardSpecialization specialization                                   )
	{
		appContext     = existFront.getContext().getApplicationContext();
		this.configuration               = existFront;

		this.specialization      = specialization;


		instance = this;
	}
}
