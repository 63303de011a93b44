/*
 * Listens for dispatcher events on behalf of UnifiedDashboardActivity and acts according to the
 * type passed in. Both types report BaseEventDispatcher as their engine class and
 * ThreadMode.CALLER as their thread mode. Type 0 asks the activity to send its nickname event. Any
 * other type reads a profileId from the bundle and asks the activity to delete that local profile.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent;

// The type selects which dispatcher event this handler reacts to.
public final class ProfileEventHandler implements EventListener {
    public final int type;
    public final UnifiedDashboardActivity activity;

    public ProfileEventHandler(UnifiedDashboardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Class engineClass() {
        // The type has no effect here, because every branch returns the same dispatcher class.
        switch (type) {
            case 0:
                return BaseEventDispatcher.class;
            default:
            	return BaseEventDispatcher.class;
        }
    }

    @Override
    public final void onEvent(Bundle args) {
        UnifiedDashboardActivity activity = this.activity;

        switch (type) {
            case 0:
                int i = UnifiedDashboardActivity.NO_RESULT;
                activity.sendNicknameEvent();
                return;
            default:
                int noResult = UnifiedDashboardActivity.NO_RESULT;

                // A bundle without a profileId string yields null, and in that case no delete
                // event is sent.
                String string = args.getString("profileId");
                if (string != null) {
                	activity.sendEvent(new BaseEvent.DeleteLocalProfileById(string));
                }

                break;
        }
    }

    @Override
    public final ThreadMode threadMode() {
        // Every branch answers ThreadMode.CALLER, so the type does not change the mode.
        switch (type) {
            case 0:
                return ThreadMode.CALLER;
            default:
            	return ThreadMode.CALLER;
        }
    }
}
