/*
 * Performs one of three actions on the contacts permission activity, chosen by the action type
 * fixed at construction. PermissionScreenContent creates one with type 2 and uses it as the
 * screen's close handler.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.ui;

import android.net.Uri;

import com.quanerex.android.accountrelationships.databinding.ContactsLoadPermissionsBinding;
import com.quanerex.android.commons.utils.intent.SafeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action type 0 opens the callback URL, 1 inflates the binding, any other value closes the screen.
public final class PermissionActivityAction implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always performs the
     * same action.
     */
    public final int actionType;

    public final ARContactsPermissionV2Activity activity;

    public PermissionActivityAction(ARContactsPermissionV2Activity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ARContactsPermissionV2Activity permissionActivity = this.activity;
                String str = permissionActivity.callbackUrl;
                // The callback URL is parsed into a Uri and opened through SafeIntent, with the
                // activity as context.
                permissionActivity.startActivity(new SafeIntent(permissionActivity, Uri.parse(str)));
                // Finishing right after starting the target removes the permission screen, so
                // going back does not return to it.
                permissionActivity.finish();
                return Unit.INSTANCE;
            case 1:
                int i = ARContactsPermissionV2Activity.DEFAULT_CODE;
                // Unlike the other branches, this returns the inflated binding instead of Unit, so
                // a caller must cast the result.
                return ContactsLoadPermissionsBinding.inflate(this.activity.getLayoutInflater());
            default:
                // Every value other than 0 and 1 ends up here; for example, type 2 from
                // PermissionScreenContent only closes the activity.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
