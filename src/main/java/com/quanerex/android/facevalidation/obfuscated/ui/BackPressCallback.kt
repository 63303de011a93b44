/*
 * Handles back presses for a FaceValidationActivity. Unless the activity is finishing, it passes
 * the activity to FaceValidationActivity.dispatch, together with configuration values read from a
 * Context obtained through B.j and values from two probes. The companion counters stateB and
 * stateC are each rewritten from the other, one on each path.
 */
package com.quanerex.android.facevalidation.obfuscated.ui

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.media3.common.util.B
import com.quanerex.android.facevalidation.obfuscated.probes.DispatchKeyProbe
import com.quanerex.android.facevalidation.obfuscated.probes.DispatchOffsetProbe
import com.quanerex.android.facevalidation.obfuscated.probes.UidProbe

/**
 * Passes true to OnBackPressedCallback, so the callback starts out enabled.
 */
class BackPressCallback(val activity: FaceValidationActivity) : OnBackPressedCallback(true) {

    companion object {
        @JvmField
        var stateB: Int = 0

        @JvmField
        var stateC: Int = 1
    }

    override fun handleOnBackPressed() {
        System.identityHashCode(this)
        val calls = UidProbe.calls
        UidProbe.calls = calls + 1
        // UidProbe stores Process.myUid only when the previous count is a multiple of 7908469. The
        // value is cached but not read in this method.
        if (calls % 7908469 == 0) {
            UidProbe.value = android.os.Process.myUid()
        }
        // A finishing activity gets no dispatch, and only stateB is advanced.
        if (activity.isFinishing) {
            stateB = (stateC + 0x6d) % 128
            return
        }
        // Hands the back press to the activity's dispatcher, keyed with runtime configuration values.
        val navigationHidden =
            (B.j("android.app.ActivityThread", "currentApplication", null, null, null) as Context)
                .resources.configuration.navigationHidden
        val dispatchKey = DispatchKeyProbe.read()
        FaceValidationActivity.dispatch(
            arrayOf<Any?>(activity),
            (B.j("android.app.ActivityThread", "currentApplication", null, null, null) as Context)
                .resources.configuration.mnc,
            dispatchKey,
            DispatchOffsetProbe.read(),
            -1166732312,
            navigationHidden,
            1166732317
        )
        // This runs only after dispatch returns. If dispatch throws, stateC keeps its old value.
        stateC = (stateB + 0x71) % 128
    }
}
