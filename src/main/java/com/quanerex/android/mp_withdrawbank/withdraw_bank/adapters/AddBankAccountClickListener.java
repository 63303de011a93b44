/*
 * Handles a tap on the add-account row of the bank account list. It sends a tracking event and
 * then rewrites the adapter's primary action link into an in-app deep link. If the app itself can
 * handle that URI, it opens it for a result with the hosting activity's withdraw data attached.
 * Otherwise it opens the same link path on a web host in a browser.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.PrimaryAction;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.IntentUtils;

/**
 * Click listener for the button that lets the user add a Bank Account
 */
public class AddBankAccountClickListener implements View.OnClickListener {

    public final BankAccountListAdapter adapter;

    public AddBankAccountClickListener( BankAccountListAdapter adapter ) {
        this.adapter = adapter;
    }

    @Override
    public void onClick( View view ) {
        // The adapter's contract must be the SelectBankAccountActivity itself, because its
        // withdraw data and result handling are used below; any other implementation fails this
        // cast.
        final SelectBankAccountActivity activity = ( ( SelectBankAccountActivity ) adapter.activityContract );
        MeliDataTracker.d( "/WITHDRAW/ADD_BANK_ACCOUNT" ).withData( "label", "SELECT_BANK" ).send();
        final PrimaryAction link = adapter.primaryAction;

        // A link such as /withdraw/add becomes /withdraw_add. Appended to the scheme prefix, which
        // ends in one slash, this gives a double slash, so withdraw_add is parsed as the URI host.
        // Every occurrence of withdraw/ is replaced, not just the first.
        final Uri deepLinkUri = Uri.parse( "mercadopago:/" + link.getLink().replace( "withdraw/", "withdraw_" ) );
        if( IntentUtils.isHandledByOwnApp( activity, deepLinkUri ) ) {
            final Intent deepLinkIntent = IntentUtils.createInternalViewIntent( activity, deepLinkUri );
            deepLinkIntent.putExtra( "withdraw_data", activity.withdrawData );
            deepLinkIntent.putExtra( "withdraw_add_account", true );
            activity.startActivityForResult( deepLinkIntent, 101 );
        } else {
            MeliDataTracker.d( "/WITHDRAW/ADD_BANK_ACCOUNT" ).withData( "label", "SELECT_BANK" ).send();
            String urlToLoad = "http://www.wallet.example" + link.getLink();
            final Intent redirectIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad));
            redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            redirectIntent.setPackage("com.android.chrome");
            try {
                activity.startActivity(redirectIntent);
            } catch (ActivityNotFoundException ex) {
                // Chrome is not installed, let the system pick a browser
                redirectIntent.setPackage(null);
                activity.startActivity(redirectIntent);
            }
        }
    }
}
