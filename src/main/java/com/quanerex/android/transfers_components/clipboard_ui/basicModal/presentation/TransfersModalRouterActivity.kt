/*
 * Forwards the incoming URI to TransfersModalActivity and then finishes itself, so the router
 * never stays on screen.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class TransfersModalRouterActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no data on the intent, nothing is started, but the router still finishes.
        intent?.data?.let { uri ->

            if (uri.pathSegments.lastOrNull() == "v1") {
                Intent(this, TransfersModalActivity::class.java).apply {
                    data = uri
                }.also { startActivity(it) }
            } else {
                Intent(this, TransfersModalActivity::class.java).apply {
                    data = uri
                }.also { startActivity(it) }
            }
        }

        finish()
    }
}
