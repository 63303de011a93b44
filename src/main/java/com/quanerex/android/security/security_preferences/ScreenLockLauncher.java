/*
 * Starts ScreenLockActivity for a result and hands it the transaction details through the intent
 * extras.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Activity;
import android.content.Intent;

public class ScreenLockLauncher {

    /**
     * Both helpers are empty classes, so these fields hold no state.
     */
    public final ScreenLockPlaceholder screenLockHelper = new ScreenLockPlaceholder();
    public final LockPlaceholder lockPlaceholder = new LockPlaceholder();

    /**
     * The transaction travels as a Parcelable under "transaction.information", so the activity
     * rebuilds its own copy from the parcel. REORDER_TO_FRONT reuses a running ScreenLockActivity.
     */
    public final void launch(final Activity activity, final TransactionInformation transactionInformation, final int requestCode) {
        activity.startActivityForResult(
            new Intent(activity, ScreenLockActivity.class)
                .putExtra("transaction.information", transactionInformation)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            requestCode);
    }

}
