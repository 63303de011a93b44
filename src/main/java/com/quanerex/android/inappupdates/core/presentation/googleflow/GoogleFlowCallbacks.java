/*
 * Two entry points for starting an update flow for a GoogleUpdate; startFlow also takes a request
 * code and orders its arguments differently from startFallbackFlow.
 */
package com.quanerex.android.inappupdates.core.presentation.googleflow;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate;

public interface GoogleFlowCallbacks {

    void startFallbackFlow(final AppCompatActivity activity,
                           final GoogleUpdate googleUpdate);


    void startFlow(final GoogleUpdate googleUpdate,
                   final AppCompatActivity activity,
                   final int requestCode);
}
