/*
 * Handles the three kinds of click on the first-use screen, chosen by the action constant passed
 * at construction. Primary and secondary clicks read the matching button config from the
 * activity's ftuInfo, track its id and open its deep link. Primary and close clicks also write a
 * flag to shared preferences, then finish the activity or go back.
 */
package com.quanerex.android.singleplayer.billpayments.ftu

import android.content.Context
import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

internal const val PRIMARY_BUTTON_ACTION = 0
internal const val SECONDARY_BUTTON_ACTION = 1
internal const val CLOSE_BUTTON_ACTION = 2

class FTUClickListener(val activity: FTUActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any action value other than 0 or 1 falls into the close branch.
        when (actionType) {
            PRIMARY_BUTTON_ACTION -> {
                setDefaultPreferencesState()
                // The preference is written even when this config is null, in which case nothing
                // else happens.
                activity.ftuInfo.buttonPrimary?.apply {
                    activity.viewModel.clickButton(id)
                    DeeplinkNavigator.openUrlOrFinish(activity, deepLink)
                    activity.finish()
                }
            }
            SECONDARY_BUTTON_ACTION -> {
                activity.ftuInfo.buttonSecondary?.apply {
                    activity.viewModel.clickButton(id)
                    DeeplinkNavigator.openUrlOrFinish(activity, deepLink)
                }
            }
            else -> {
                setDefaultPreferencesState()
                activity.onBackPressed()
            }
        }
    }

    // Marks the first-access screen as already seen.
    private fun setDefaultPreferencesState() {
        activity.getSharedPreferences(FTU_MLB_KEY, Context.MODE_PRIVATE).edit().apply {
            putBoolean(FTU_MLB_KEY, DEFAULT_STATE)
            apply()
        }
    }

    companion object {
        private const val FTU_MLB_KEY = "first_Access_mlb"
        private const val DEFAULT_STATE = false
    }
}
