/*
 * Acts as one Function0 whose invoke() result depends on the index fixed at construction, so one
 * class can back several lazy values and callbacks of CheckCvuActivity. Each call reads the
 * activity's current state (permission dialog, launch intent, inflater, view model, binding)
 * rather than anything cached here. Some branches build and return objects (a permission manager,
 * the flow id, the view binding, a section adapter). The other branches perform actions and return
 * Unit.INSTANCE.
 */
package com.quanerex.android.da_management.features.mla.cvu;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.databinding.CheckCvuBinding;
import com.quanerex.android.mobile_permissions.permissions.PermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Provides the activity's lazy values and callbacks, selected by an index. */
public final class CheckCvuDelegate implements Function0 {

    public final int which;

    public final CheckCvuActivity activity;

    public CheckCvuDelegate(CheckCvuActivity checkCvuActivity, int i2) {
        this.which = i2;
        this.activity = checkCvuActivity;
    }

    @Override
    public final Object invoke() {
        CheckCvuActivity checkCvuActivity = this.activity;
        // Indices 0 to 5 have their own branches; any other value, including negatives, falls to
        // the default branch that opens the app settings.
        switch (this.which) {
            case 0:
                // A failure while dismissing the dialog is caught and reported through showError
                // instead of being thrown to the caller.
                try {
                    DialogFragment permissionDialog = checkCvuActivity.permissionDialog;
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    checkCvuActivity.showError(e);
                }
                return Unit.INSTANCE;
            case 1:
                return new PermissionManager(checkCvuActivity);
            case 2:
                Uri data = checkCvuActivity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("flow_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                // Used when the launch intent has no data URI or the URI lacks a flow_id query
                // parameter.
                return "unknown";
            case 3:
                LayoutInflater layoutInflater = checkCvuActivity.getLayoutInflater();
                ViewGroup contentView = checkCvuActivity.getContentView();
                // Inflates with attachToRoot false, so the content view only supplies layout
                // parameters and the view is not added to it here.
                return CheckCvuBinding.bind(layoutInflater.inflate(LayoutIds.activity_check_cvu, contentView, false));
            case 4:
                return new SectionAdapter(new CheckCvuActivityObserver(checkCvuActivity, 1), null, null, 6, null);
            case 5:
                // Starts the view model's data request, then updates the status view with the
                // "account-data" key.
                checkCvuActivity.getViewModel().getCvuViewData();
                checkCvuActivity.getBinding().statusView.update("account-data");
                return Unit.INSTANCE;
            default:
                // Unlike case 0, this dismissal is not wrapped in a try, so an exception here
                // stops the settings launch.
                DialogFragment permissionDialog2 = checkCvuActivity.permissionDialog;
                if (permissionDialog2 != null) {
                    permissionDialog2.dismiss();
                }
                // Opens the app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a "package:" URI from the app's own package name so the settings screen
                // opens on this app's details.
                intent.setData(Uri.fromParts("package", checkCvuActivity.getPackageName(), null));
                checkCvuActivity.resultLauncher.launch(intent, null);
                return Unit.INSTANCE;
        }
    }
}
