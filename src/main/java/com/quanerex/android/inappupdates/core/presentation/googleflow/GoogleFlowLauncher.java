/*
 * Single-method contract for starting an update from an activity with a given GoogleUpdate.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate;

public interface GoogleFlowLauncher {

    void startUpdate(final AppCompatActivity activity,
                     final GoogleUpdate googleUpdate);
}
