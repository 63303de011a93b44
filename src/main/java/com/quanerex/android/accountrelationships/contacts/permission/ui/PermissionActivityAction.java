/*
 * Zero-argument callback bound to the contacts-permission activity, with two behaviours chosen by
 * the action code. Code 0 opens the activity's callback URL through a SafeIntent and then finishes
 * the activity, returning Unit. Any other code inflates the activity's permission-screen view
 * binding from its layout inflater and returns that binding. Callers therefore get either Unit or
 * a binding, depending on the code.
 */
package com.quanerex.android.accountrelationships.contacts.permission.ui;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.accountrelationships.databinding.ContactsActivatePermissionsBinding;
import com.quanerex.android.commons.utils.intent.SafeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionActivityAction implements Function0 {
    public final int actionType;
    public final ARContactsPermissionActivity view;

    public PermissionActivityAction(ARContactsPermissionActivity aRContactsPermissionActivity, int actionType) {
        this.actionType = actionType;
        this.view = aRContactsPermissionActivity;
    }

    @Override
    public final Object invoke() {
        ARContactsPermissionActivity aRContactsPermissionActivity = this.view;
        switch (this.actionType) {
            case 0: {
                // The URL is read when invoke runs, not at construction, so it must already be
                // set; Uri.parse throws on a null string.
                String callbackUrl = aRContactsPermissionActivity.callbackUrl;
                Intent safeIntent = new SafeIntent(aRContactsPermissionActivity, Uri.parse(callbackUrl));
                aRContactsPermissionActivity.startActivity(safeIntent);
                // Finishing right after starting the intent takes this screen off the back stack,
                // so going back does not return to it.
                aRContactsPermissionActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int i = ARContactsPermissionActivity.DEFAULT_VALUE;
                return ContactsActivatePermissionsBinding.inflate(aRContactsPermissionActivity.getLayoutInflater());
            }
        }
    }
}
