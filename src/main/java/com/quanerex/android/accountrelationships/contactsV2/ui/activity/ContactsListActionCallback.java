/*
 * Single Function0 that performs one of four actions on the contacts list activity. The action is
 * chosen by the type fixed at construction; the result is either a built object or Unit.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity;

import com.quanerex.android.accountrelationships.contactsV2.ARContactsEmptyView;
import com.quanerex.android.accountrelationships.databinding.ContactsListV2Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action type 0 inflates the binding, 1 builds the empty view, 2 closes the screen, any other value opens the not-found URI.
public final class ContactsListActionCallback implements Function0 {
    public final int actionType;

    public final ARContactsListV2Activity activity;

    public ContactsListActionCallback(ARContactsListV2Activity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                int i = ARContactsListV2Activity.INITIAL_VALUE;
                // Returns the binding rather than Unit, so a caller must cast the result of
                // invoke.
                return ContactsListV2Binding.inflate(this.activity.getLayoutInflater());
            case 1:
                int i2 = ARContactsListV2Activity.INITIAL_VALUE;
                // Each call builds a new empty view with the activity as its context; nothing is
                // cached.
                return new ARContactsEmptyView(this.activity);
            case 2:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                int i3 = ARContactsListV2Activity.INITIAL_VALUE;
                // Any type outside 0 to 2, such as 3 or -1, delegates to the activity's
                // openNotFoundUri.
                this.activity.openNotFoundUri();
                return Unit.INSTANCE;
        }
    }
}
