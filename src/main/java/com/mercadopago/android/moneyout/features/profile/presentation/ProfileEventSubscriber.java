/*
 * Bridges dispatcher events to a ProfileFragment. Each instance holds the fragment and an id, and
 * the id decides which fragment handler onEvent runs for the delivered Bundle. The dispatcher
 * class and thread mode it reports are the same for every id, so only onEvent actually depends on
 * the id.
 */
package com.mercadopago.android.moneyout.features.profile.presentation;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;

public final class ProfileEventSubscriber implements EventListener2 {
    public final int classId;
    public final ProfileFragment fragment;

    public ProfileEventSubscriber(ProfileFragment profileFragment, int i) {
        this.classId = i;
        this.fragment = profileFragment;
    }

    @Override // com.quanerex.android.data_dispatcher.core.EventListener2
    public final Class engineClass() {
        // Every branch returns BaseEventDispatcher.class, so the id has no effect on this value.
        switch (this.classId) {
            case 0:
                return BaseEventDispatcher.class;
            case 1:
                return BaseEventDispatcher.class;
            case 2:
                return BaseEventDispatcher.class;
            case 3:
                return BaseEventDispatcher.class;
            default:
                return BaseEventDispatcher.class;
        }
    }

    @Override // com.quanerex.android.data_dispatcher.core.EventListener2
    public final void onEvent(Bundle bundle) {
        // Ids 0, 2 and 3 forward the Bundle to a fragment accessor, as does the default branch,
        // which takes 4 and any other id. Only id 1 is handled inline.
        switch (this.classId) {
            case 0:
                ProfileFragment.access$SetNewNicknameReceiver(this.fragment, bundle);
                return;
            case 1:
                ProfileFragment profileFragment = this.fragment;
                // Id 1 shows nothing right away: it raises a flag and stores the text for the
                // fragment to use on resume. A missing snack_bar_message key makes getString
                // return null, which is stored as an empty string so the message field never holds
                // null.
                profileFragment.showSnackBarOnResume = true;
                String string = bundle.getString("snack_bar_message");
                profileFragment.snackBarMessage = string == null ? "" : string;
                return;
            case 2:
                ProfileFragment.access$ShowLocalAccountReceiver(this.fragment, bundle);
                return;
            case 3:
                ProfileFragment.access$ProfileDataReceiver(this.fragment, bundle);
                return;
            default:
                ProfileFragment.access$DeleteProfileReceiver(this.fragment, bundle);
                return;
        }
    }

    @Override // com.quanerex.android.data_dispatcher.core.EventListener2
    public final ThreadMode threadMode() {
        // Every branch returns ThreadMode.CALLER, whatever the id.
        switch (this.classId) {
            case 0:
                return ThreadMode.CALLER;
            case 1:
                return ThreadMode.CALLER;
            case 2:
                return ThreadMode.CALLER;
            case 3:
                return ThreadMode.CALLER;
            default:
                return ThreadMode.CALLER;
        }
    }
}
