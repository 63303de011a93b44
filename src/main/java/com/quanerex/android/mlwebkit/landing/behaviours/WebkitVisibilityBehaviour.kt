package com.quanerex.android.mlwebkit.landing.behaviours

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity

/**
 * Notifies the web content when the view appears or disappears, skipping rotations.
 */
@SuppressLint("ParcelCreator")
@androidx.annotation.Keep
internal class WebkitVisibilityBehaviour : Behaviour() {

    /**
     * Set on save and carried to the recreated instance through the saved bundle. While it is
     * true, appear and disappear events are not sent.
     */
    private var hasRotated = false

    override fun onPause() {
        super.onPause()
        // Changes only in onSaveInstanceState and onRestoreInstanceState, so once it is true,
        // later pauses and resumes stay silent until the next save.
        if (!hasRotated) {
            executeJsMethod(WK_DISAPPEAR)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Read before super; a bundle without the key gives false.
        hasRotated = savedInstanceState.getBoolean(KEY_ROTATED, false)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!hasRotated) {
            executeJsMethod(WK_VISIBLE)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        hasRotated = activity?.run {
            // Bitmask test: true only when the pending change includes orientation, for example
            // orientation together with screen size.
            changingConfigurations.and(ActivityInfo.CONFIG_ORIENTATION) == ActivityInfo.CONFIG_ORIENTATION
        } ?: false
        bundle.putBoolean(KEY_ROTATED, hasRotated)
        super.onSaveInstanceState(bundle)
    }

    /**
     * Runs only when the host is a WebkitLandingActivity with a web view component; otherwise
     * nothing is sent. The script gets no arguments.
     */
    private fun executeJsMethod(method: String) {
        (activity as? WebkitLandingActivity)?.run { webViewComponent?.enqueueScript(method, null) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No parcelable elements so nothing to write.
        // We create new objects to prevent undefined behaviours
        dest.writeInt(1)
    }

    /**
     * CREATOR used for deserialization.
     * No attributes are written to the parcel, so, when restoring state,
     * a new instance is created in its initial form.
     */
    @SuppressWarnings("unused")
    internal class ParcelCreator : Parcelable.Creator<WebkitVisibilityBehaviour> {
        override fun createFromParcel(parcel: Parcel): WebkitVisibilityBehaviour {
            parcel.readInt()
            return WebkitVisibilityBehaviour()
        }

        override fun newArray(size: Int): Array<WebkitVisibilityBehaviour?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @kotlin.jvm.JvmField
        @SuppressWarnings("Unused")
        val CREATOR: Parcelable.Creator<WebkitVisibilityBehaviour> = ParcelCreator()

        private const val KEY_ROTATED = "webview_has_rotated"

        private const val WK_VISIBLE = "view_appeared"

        private const val WK_DISAPPEAR = "view_disappeared"
    }
}
