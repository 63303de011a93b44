package com.quanerex.android.uicomponents.toolbar.listener

import android.app.Activity
import android.view.View

/**
 * Listener that will do nothing about the clicking action
 *
 * @param [activity] the activity to add the listener
 */
class NoOpClickListener(activity: Activity) : View.OnClickListener {

    /**
     * NoOP listener
     */
    override fun onClick(view: View?) { /** NoOp **/ }
}
