/*
 * Describes a landing implementation through four operations: an availability check, binding to a
 * FragmentActivity, rendering landing content with a click handler, and launching authentication
 * from a URL, an action and a modal action.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity;
import com.quanerex.android.liveness_detection.liveness.compose.activities.LandingActionClick;
import com.quanerex.android.liveness_detection.liveness.compose.activities.RedirectViewAction;
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction;
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding;

public interface LandingStrategy {
    boolean isAvailable();
    void showUI(LDLivenessAndesXActivity source, LDAndesXLanding content, LandingActionClick launchAuth);
    void bindActivity(FragmentActivity activity);
    void launchAuth(LDLivenessAndesXActivity activity, String url, LDAction action, RedirectViewAction modalAction);
}
