/*
 * Launches the Intent carried in this activity's own extras without an opening transition. Passing
 * 0 for both animations turns them off, once before creation and once after the launch.
 */
package com.quanerex.android.mobile_actions.core.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity

internal class ClearingHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(INVALID_IDENTIFIER, INVALID_IDENTIFIER)
        super.onCreate(savedInstanceState)
        // Both `!!` throw when the extras or the intent_extra entry is missing, and the cast below
        // throws if the Parcelable is not an Intent.
        val extra = intent.extras!!.getParcelable<Parcelable>(INTENT_EXTRA)!!
        startActivity(extra as Intent)
        overridePendingTransition(INVALID_IDENTIFIER, INVALID_IDENTIFIER)
    }

    private companion object {
        const val INTENT_EXTRA = "intent_extra"
        const val INVALID_IDENTIFIER = 0
    }
}
