/*
 * Hosts QR enrollment for device signing: the view model is built by the nested factory, its
 * uiState is observed by StateChangeObserver, and the launch intent is then passed to
 * processDataAndConfigView. When request code 1 returns RESULT_OK, the reauthentication id is
 * forwarded to the view model before enrollment and factor enabling run. Operator support is also
 * switched on in the shield behaviour when one is present.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.viewModel.QrEnrollmentDeviceSigningViewModel

@StabilityInferred(parameters = 0)
internal class QrEnrollmentSettingsComposeActivity : AbstractActivity() {

    internal val lazyHelper: Lazy<ViewModelProvider.Factory> =
        lazy { QrEnrollmentViewModelFactory() }

    /**
     * The viewModels delegate runs this lambda only when the first access creates the view model;
     * later accesses reuse the stored instance.
     */
    internal val viewModel: QrEnrollmentDeviceSigningViewModel by viewModels {
        QrEnrollmentViewModelFactory()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Successful return from the reauthentication flow
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            // A missing or non-ReauthResult extra yields null for reauthTrack, and enrollment
            // still runs.
            val reauthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
            viewModel.reauthTrack(reauthResult?.reauthId)
            viewModel.enrollmentAndEnableFactor()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        // The safe call skips the setting when the collection has no shield behaviour.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer follows this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.uiState.observe(this, StateChangeObserver(this))
        viewModel.processDataAndConfigView(intent)
    }

    internal class QrEnrollmentViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QrEnrollmentDeviceSigningViewModel() as T
    }

    private companion object ActivityCompanion
}
