package com.quanerex.android.uicomponents.toolbar.listener

import android.app.Activity
import android.view.View

/**
 * ClickListener to cause the Back-Press action of the [Activity]
 *
 * @param [activity] the activity which pressed back
 */
class BackPressClickListener(val activity: Activity) : View.OnClickListener {

    /**
     * onClick on Back-Navigation
     */
    override fun onClick(view: View?) {
        // The clicked view is ignored and may be null; only the activity decides what back does.
        activity.onBackPressed()
    }
}
