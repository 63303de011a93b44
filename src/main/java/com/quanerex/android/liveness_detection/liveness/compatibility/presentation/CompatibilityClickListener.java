/*
 * Handles the two buttons of the camera compatibility screen. With type 0 it sends the retry
 * action code to the activity's view model, returns RESULT_OK with result_retry_facetec set to
 * true, and closes the activity. With any other type it sends the go-out action code and asks the
 * view model to show the go-out view in the binding's container.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.presentation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPage;

/**
 * Click listener for the compatibility page actions
 */
public final class CompatibilityClickListener implements View.OnClickListener {

    /**
     * Variant selector: 0 retries, any other value goes out.
     */
    public final int type;

    /**
     * Target activity
     */
    public final LdCameraCompatibilityActivity activity;

    /**
     * Compatibility page model
     */
    public final LdCompatibilityPage page;

    /**
     * @param activity target activity
     * @param page model
     * @param type variant selector
     */
    public CompatibilityClickListener(LdCameraCompatibilityActivity activity, LdCompatibilityPage page, int type) {
        this.type = type;
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // For type 0 the page's retry action must be non-null, because its action code is
                // read here.
                activity.getViewModel().sendActionFirstView(page.getRetryAction().getAction());
                // setResult has to run before finish, or the result would not reach the activity
                // that launched this one.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result_retry_facetec", true);
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
                break;
            default:
                activity.getViewModel().sendActionFirstView(page.getGoOutAction().getAction());
                // On this path the activity stays open. The container id tells the view model
                // where to place the go-out view.
                activity.getViewModel().showSecondeViewGoOut(
                        activity,
                        activity.getBinding().container.getId()
                );
                break;
        }
    }
}
