/*
 * Click handler for the confirmation buttons; the action type given at construction fixes what a
 * click does.
 */
package com.quanerex.android.cart.scp.shipping.confirmzipcode;

import android.content.Intent;
import android.view.View;

import com.quanerex.android.cart.scp.shipping.inputzipcode.InputZipCodeActivity;

public final class ZipCodeClickListener implements View.OnClickListener {

    public final ConfirmZipCodeActivity activity;
    public final int actionType;

    public ZipCodeClickListener(final ConfirmZipCodeActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final ConfirmZipCodeActivity currentActivity = activity;
        // DEFAULT_ACTION opens InputZipCodeActivity and then finishes; every other type only
        // finishes. Listing the default label first does not change which case matches.
        switch (actionType) {
            default:
                currentActivity.finish();
                break;
            case ConfirmZipCodeActivity.DEFAULT_ACTION:
                currentActivity.startActivity(new Intent(currentActivity, InputZipCodeActivity.class));
                currentActivity.finish();
                break;
        }
    }
}
