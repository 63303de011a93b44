/*
 * Handles a tap on the dialog's secondary button. While the presenter still has its view attached,
 * it reads the action id and starts the zip-code input screen, opens a fresh locations dialog, or
 * starts the zip-code confirmation screen. It then dismisses the current dialog. The presenter
 * comes from the dialog's presenter holder, and the view it returns is the dialog that gets
 * dismissed.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.scp.shipping.confirmzipcode.ConfirmZipCodeActivity;
import com.quanerex.android.cart.scp.shipping.inputzipcode.InputZipCodeActivity;

public class ActionClickListener implements View.OnClickListener {
    public final LocationsDialog dialog;
    public final Action action;

    public ActionClickListener(LocationsDialog dialog, Action action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        LocationsPresenter presenter = (LocationsPresenter) dialog.mvpDelegate.presenter;
        String id = action.getId();
        if (presenter.isViewAttached()) {
            LocationsDialog locationsDialog = (LocationsDialog) presenter.getView();
            FragmentActivity activity = locationsDialog.getActivity();
            // An id that matches no case starts nothing, but the dialog is still dismissed below.
            switch (id) {
                case "input":
                    activity.startActivity(new Intent(activity, InputZipCodeActivity.class));
                    break;
                case "addresses":
                    // The new dialog has no arguments, so its onCreate leaves shippingLocations
                    // null and showLocations requests the list.
                    new LocationsDialog().show(activity.getSupportFragmentManager(), LocationsDialog.class.toString());
                    break;
                case "confirm":
                    activity.startActivity(new Intent(activity, ConfirmZipCodeActivity.class));
                    break;
                default:
                    break;
            }
            locationsDialog.dismiss();
        }
    }
}
