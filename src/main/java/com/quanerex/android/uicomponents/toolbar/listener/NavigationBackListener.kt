package com.quanerex.android.uicomponents.toolbar.listener

import android.app.Activity
import android.view.View

/**
 * Listener to cause the Back-Press action of the [Activity]
 *
 * @param [activity] the activity to be back from
 */
class NavigationBackListener(val activity: Activity) : View.OnClickListener {

    /**
     * onClick on Back-Navigation
     */
    override fun onClick(view: View?) {
        // Delegates to the activity's own back handling, so any override of onBackPressed still
        // applies.
        activity.onBackPressed()
    }
}
