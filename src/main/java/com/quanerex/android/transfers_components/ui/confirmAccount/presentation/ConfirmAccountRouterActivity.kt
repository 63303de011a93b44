/*
 * Forwards the launching intent's data URI to ConfirmAccountActivity, then closes itself.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class ConfirmAccountRouterActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.also {
            // A last segment of "v1" and any other URI both start ConfirmAccountActivity with the
            // same data.
            if (it.pathSegments.lastOrNull() == "v1") {
                startActivity(
                    Intent(this, ConfirmAccountActivity::class.java).apply {
                        data = it
                    }
                )

            } else {
                startActivity(Intent(this, ConfirmAccountActivity::class.java).apply {
                    data = it
                })
            }
        }
        // Runs even when the intent has no data, in which case nothing is started.
        finish()
    }

    companion object
}
