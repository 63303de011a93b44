/*
 * Acts as a routing step when an activity is created, forwarding the launch to one of two
 * bottom-sheet activities and finishing the original one. Feature flags and the deep-link path
 * decide the target. The standalone widget X flag combined with the /v4 path is checked first;
 * otherwise routing only happens while MigrationAssistant is enabled. Redirect intents carry over
 * the original data URI and extras. The behaviour holds no state, so its parcel form is a single
 * int that is written and then discarded on read.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiActivity
import com.quanerex.android.portable_widget.ui_widget_x.PortableWidgetXBottomSheetActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Behaviour that handles the navigation
 */
class PortableWidgetRoutingBehaviour : Behaviour() {

    companion object {
        /**
         * Compared with the whole Uri path, so paths such as /v4/ or /v4/x do not count as the
         * bottom-sheet link.
         */
        private const val DEEPLINK_PATH = "/v4"

        @JvmField
        val CREATOR: Parcelable.Creator<PortableWidgetRoutingBehaviour> = RoutingCreator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Does nothing when no activity is attached.
        val activity: Activity = getActivity() ?: return
        val data: Uri? = activity.intent?.data
        // False when the intent has no data, since a null path never equals the constant.
        val isUrlBottomSheet: Boolean = data?.path == DEEPLINK_PATH
        val isWidgetXEnabled: Boolean =
            FeatureFlagChecker.isFeatureEnabled("is_pw_widget_x_enabled", false)
        // Checked first: when it redirects, the migration branch never runs, even if the other
        // flag is also on.
        if (shouldRedirectToWidgetX(activity, isUrlBottomSheet)) return
        // With migration disabled and no widget X redirect, the current activity stays open and is
        // not finished.
        if (MigrationAssistant.isEnabled) {
            // For example, path /v4 with is_pw_widget_x_enabled on goes to widget X; any other
            // path, or that flag off, goes to BottomSheetFujiActivity.
            val value = if (isUrlBottomSheet) {
                if (isWidgetXEnabled) {
                    PortableWidgetXBottomSheetActivity::class.java
                } else {
                    BottomSheetFujiActivity::class.java
                }
            } else {
                BottomSheetFujiActivity::class.java
            }
            val intent: Intent = buildRedirectIntent(activity, value)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun shouldRedirectToWidgetX(
        activity: Activity,
        isUrlBottomSheet: Boolean
    ): Boolean {
        val isWidgetXStandaloneEnabled: Boolean =
            FeatureFlagChecker.isFeatureEnabled("is_pw_widget_x_standalone_enabled", false)
        val isWidgetXVersion = isWidgetXStandaloneEnabled && isUrlBottomSheet
        if (isWidgetXVersion) {
            val intent: Intent = buildRedirectIntent(activity, PortableWidgetXBottomSheetActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
            return true
        }
        return false
    }

    /**
     * Copies only the launching intent's data and extras into an explicit intent for clazz; its
     * action and flags are not carried over.
     */
    private fun buildRedirectIntent(activity: Activity, clazz: Class<out Activity?>): Intent {
        val intent = activity.intent
        val newIntent = Intent(activity, clazz)
        newIntent.data = intent.data
        val extras = intent.extras
        extras?.let { newIntent.putExtras(it) }
        return newIntent
    }

    class RoutingCreator : Parcelable.Creator<PortableWidgetRoutingBehaviour> {
        override fun createFromParcel(parcel: Parcel): PortableWidgetRoutingBehaviour {
            // Reads the int written by writeToParcel so the parcel position stays aligned; the
            // value itself is ignored.
            parcel.readInt()
            return PortableWidgetRoutingBehaviour()
        }

        override fun newArray(size: Int): Array<PortableWidgetRoutingBehaviour?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
