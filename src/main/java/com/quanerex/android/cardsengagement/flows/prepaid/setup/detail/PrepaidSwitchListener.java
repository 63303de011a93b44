/*
 * Turns each checked-state change of a compound button into a new Bundle that holds the boolean
 * under one fixed key, and publishes that Bundle on one fixed DataDispatcher topic.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail;

import android.os.Bundle;
import android.widget.CompoundButton;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;

/**
 * Manage switch change actions
 */
public final class PrepaidSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final PrepaidDetailActivity activity;

    /**
 * Sole constructor
 * @param activity the prepaid detail activity
 */
    public PrepaidSwitchListener(PrepaidDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Bundle data;
        // Case 0 and the default branch build the same payload for the same topic, so any action
        // value, for example 0 or 1, publishes identical data for the same isChecked.
        switch (action) {
            case 0:
                data = new Bundle();
                data.putBoolean("handle_checked_state_key",isChecked);
                DataDispatcher.Companion.publish("prepaid_switch_checked_topic",data);

                break;
            default:
                data = new Bundle();
                data.putBoolean("handle_checked_state_key",isChecked);
                DataDispatcher.Companion.publish("prepaid_switch_checked_topic",data);

                break;
        }
    }

}
