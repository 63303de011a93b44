/*
 * Reacts to updates for the congrats screen, with one instance per observed stream chosen by kind.
 * Action updates either send the user back to a deep-link callback or mark the data source
 * finished and pass a finishing Linkable to the activity. Congrats updates hide the action bar,
 * swap in one of two fragments, show the regular layout and may schedule the activity's runnable
 * on its handler. Any other kind treats the value as an error and hands it to the activity.
 */
package com.quanerex.android.remedy.challenges.activities

import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragments.CongratsFragment
import com.quanerex.android.remedy.challenges.fragmentsx.CongratsFragmentX
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Congrats
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.text.contains

/**
 * Observer shared by [CongratsActivity]; [kind] selects what is observed:
 * 0 = an action to follow, 1 = the congrats to show, anything else = an error.
 */
class CongratsActivityObserver(
        val activity: CongratsActivity,
        val kind: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes the kind 0 stream only carries Action; a value of another type,
                // or null, makes it throw.
                val action = o as Action
                val kycDataSourceHolder = DataSourceEvents
                // The callback is compared only when the source is enabled; a link containing the
                // callback extra returns early, so the status is never set to finish.
                if (kycDataSourceHolder.sourceFor(activity).isEnabled) {
                    val deepLinkCallback = activity.intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK")
                    if (!deepLinkCallback.isNullOrEmpty() && action.link?.contains(activity.intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK")!!) == true) {
                        activity.returnToKycDeeplink()
                        return
                    }
                }
                // Reached when the source is disabled, the extra is null or empty, or the link is
                // null or lacks the extra.
                kycDataSourceHolder.sourceFor(activity).status = "finish"
                val builder = Linkable.Builder(action.type, action.link)
                builder.isFinish = true
                val linkable = Linkable(builder)
                activity.handleLinkable(linkable)
            }
            1 -> {
                o as Congrats
                // The timer comes from the view model's current congrats, not from the observed
                // value, which is only cast.
                val value = activity.mKycCongratsViewModel.congrats.value
                val supportActionBar: ActionBar? = activity.supportActionBar
                if (supportActionBar != null && supportActionBar.isShowing) {
                    supportActionBar.hide()
                }
                val fragment: Fragment
                // Only this branch restyles the window; the else branch leaves the status bar
                // unchanged.
                if (FeatureFlagChecker.isFeatureEnabled("", false)) {
                    fragment = CongratsFragmentX()
                    // White status bar with dark icons for the new congrats screen
                    val window: Window = activity.window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(activity, android.R.color.white)
                    // The OR keeps the existing visibility flags and adds the light status bar
                    // flag, which gives dark icons.
                    val visibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.decorView.systemUiVisibility = visibility
                } else {
                    fragment = CongratsFragment()
                }
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // Replace removes any fragment already in remedy_main_view, and the tag lets the
                // fragment be found again later.
                transaction.replace(R.id.remedy_main_view, fragment, CongratsActivity.CONGRATS_FRAGMENT_TAG)
                transaction.commit()
                activity.showRegularLayout()
                if (value != null) {
                    val timer = value.timer
                    // A timer of 3000 posts mRunnable after 3000 ms; a zero or negative timer
                    // schedules nothing.
                    if (timer > 0) {
                        val handler: Handler = activity.mHandler
                        handler.postDelayed(activity.mRunnable, timer.toLong())
                    }
                }
            }
            else -> {
                // As with kind 0, a value that is not an ErrorResponse makes the cast throw before
                // handleError runs.
                o as ErrorResponse
                activity.handleError()
            }
        }
    }
}
