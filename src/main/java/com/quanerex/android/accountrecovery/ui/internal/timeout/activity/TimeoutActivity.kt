/*
 * Shows the screen for an expired recovery. On init it records a view event under the "expired"
 * path with the recovery's tracking properties. Any error it is asked to show is drawn in the
 * layout's container, with an action that closes the activity.
 */
package com.quanerex.android.accountrecovery.ui.internal.timeout.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.accountrecovery.commons.ui.activity.AccountRecoveryBaseActivity
import com.quanerex.android.accountrecovery.commons.ui.tracking.Tracker
import com.quanerex.android.accountrecovery.databinding.AccountRecoveryLayoutBinding
import com.quanerex.android.accountrecovery.ui.internal.timeout.viewmodel.TimeoutViewModel

internal class TimeoutActivity : AccountRecoveryBaseActivity<AccountRecoveryLayoutBinding>(false) {

    companion object {
        const val defaultCode = 0
    }

    private val viewModel: TimeoutViewModel by viewModels()

    /**
     * The feedback screen's action calls finish(), not the given listener, so after an error the
     * user leaves this screen instead of retrying.
     */
    override fun showErrorScreen(code: Int, detail: String, listener: View.OnClickListener?) {
        w.u(detail)
        feedbackScreenFactory().show(binding().uiContainer, code, this::class.java, detail) { finish() }
    }

    override fun init() {
        val trackingData = viewModel.recoveryData.trackingData()
        viewModel.tracker.trackView(Tracker.buildPath("expired"), trackingData.properties())
    }

    override fun createViewBinding(inflater: LayoutInflater) = AccountRecoveryLayoutBinding.inflate(inflater)
}
