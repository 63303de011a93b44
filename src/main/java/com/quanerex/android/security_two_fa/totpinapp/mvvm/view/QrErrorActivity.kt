/*
 * Hosts the error screen for QR enrollment, with a view model built by ViewModelFactory from the
 * enroll process, device info, group id provider and dispatchers. The XML layout is set but kept
 * hidden until the view model's isComposeEnabled emits true, at which point a Compose screen
 * replaces it and its callback closes the activity. A reauth result delivered through
 * onActivityResult either continues enrollment or is tracked as an error before the screen closes.
 * goHome tracks the action, opens the home deep link and finishes.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrErrorBinding
import com.quanerex.android.security_two_fa.totpinapp.mvvm.provider.ProviderHolder
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.QrErrorViewModel
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityErrorActionsTrack

class QrErrorActivity : AbstractActivity() {

    /**
     * The viewModels delegate keeps one instance across configuration changes, so the factory runs
     * only when no instance exists yet.
     */
    private val viewModel by viewModels<QrErrorViewModel>(
        factoryProducer = { ViewModelFactory(this) }
    )

    private var button: AndesButton? = null

    private val viewBinding = lazy { QrErrorBinding.inflate(layoutInflater) }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is read before branching so that both paths can report its id. Null data, or
        // an extra of another type, gives null and falls back to NOT_ASSIGNED.
        val reauthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
        // Both checks must hold: a different request code, or any result code other than
        // RESULT_OK, takes the error-tracking branch and closes the screen.
        if (REQUEST_CODE_REAUTH == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.sendReAuthTrack(
                origin = "enrollment_on_scan",
                reAuthId = reauthResult?.reauthId ?: NOT_ASSIGNED,
            )
            // The reauth result may still be null here if the extra was missing, and it is passed
            // on as is.
            viewModel.enrollmentAndEnableFactor(reauthResult)
        } else {
            viewModel.sendTrackQrErrorReAuth(
                origin = "enrollment_on_scan",
                reAuthId = reauthResult?.reauthId ?: NOT_ASSIGNED,
            )
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        behaviourCollection
            .getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.value.root)
        // INVISIBLE hides the container while it keeps its layout space, until the Compose
        // decision arrives.
        viewBinding.value.container.visibility = View.INVISIBLE
        viewModel.isComposeEnabled.observe(
            this,
            Observer { isComposeEnabled ->
                if (isComposeEnabled) {
                    // setContent replaces the view set by setContentView. A false emission changes
                    // nothing, so the container stays hidden.
                    setContent {
                        NotesQrErrorUi.Screen(this) { finish() }
                    }
                }
            }
        )
    }

    fun goHome() {
        viewModel.sendActionTrack(ConformityErrorActionsTrack.GO_HOME)
        button?.isEnabled = false
        ProviderHolder()
        val uri = Uri.parse("mercadopago://home?from=totpinapp")
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above the target if it is already in the
        // task, instead of stacking a new copy.
        startActivity(SafeIntent(this, uri).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    class ViewModelFactory(val activity: QrErrorActivity) : ViewModelProvider.Factory {

        /**
         * The factory ignores modelClass and always builds a QrErrorViewModel cast to T. It is
         * only handed to the viewModels delegate for that type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            QrErrorViewModel(
                process = EnrollProcess.factory(activity),
                deviceInfo = DeviceInfo(activity),
                groupIdProvider = GroupIdProvider.factory(activity),
                dispatcherProvider = DispatcherProvider(),
            ) as T
    }

    companion object {
        private const val NOT_ASSIGNED = "not_apply"
        private const val REQUEST_CODE_REAUTH = 1
    }
}
