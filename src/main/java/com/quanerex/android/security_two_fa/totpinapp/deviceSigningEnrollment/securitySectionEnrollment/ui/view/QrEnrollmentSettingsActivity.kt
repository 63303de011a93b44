/*
 * Hosts the device-signing enrollment screen by watching the view model's UI state and
 * compose-version flag, showing the QR layout and toolbar while data is processing, and handing
 * off to success or error screens when a result arrives. Tapping the button, or returning with
 * RESULT_OK from reauthentication, shows progress, disables the button, tracks a reauth id and
 * asks the view model to enroll and enable the factor. The progress indicator and button state are
 * shared between those entry points and hideProgress, which the result and error branches call.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentBinding
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.uistate.QrEnrollmentDeviceSigningUIState
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.viewModel.QrEnrollmentDeviceSigningViewModel
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QrTokenErrorException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentErrorActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentSuccessActivity
import com.quanerex.android.security_two_fa.totpinapp.odr.OdrActivityHolder
import com.quanerex.android.security_two_fa.totpinapp.odr.OdrRenderer
import com.quanerex.android.security_two_fa.totpinapp.tracking.EnrollmentActionsTrack
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class QrEnrollmentSettingsActivity : AbstractActivity() {

    companion object

    /**
     * Inflated lazily on first access; the state handlers, toolbar setup and progress helpers all
     * use this one instance.
     */
    private val binding by lazy { QrEnrollmentBinding.inflate(layoutInflater) }
    /**
     * The helper is created only when the button is first tapped.
     */
    private val lazyHelper = lazy { ReauthHelper() }
    private val qrRenderer = OdrRenderer(OdrActivityHolder(this))

    /**
     * Built by the factory below and scoped to this activity.
     */
    internal val viewModel: QrEnrollmentDeviceSigningViewModel by viewModels { QrEnrollmentViewModelFactory() }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)

        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    /**
     * Returns a new QrEnrollmentDeviceSigningViewModel whatever modelClass is requested, so it
     * fits only the viewModels delegate above.
     */
    internal class QrEnrollmentViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QrEnrollmentDeviceSigningViewModel() as T
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers are attached before the check is started, so the flag it produces reaches
        // onComposeVersionChecked.
        viewModel.uiState.observe(this, ::onUiStateUpdated)
        viewModel.shouldUseComposeVersion.observe(this, ::onComposeVersionChecked)

        viewModel.checkComposeVersion()
    }

    private fun onUiStateUpdated(newUiState: QrEnrollmentDeviceSigningUIState) {
        when (newUiState) {
            is QrEnrollmentDeviceSigningUIState.DataProcessing -> {
                // Set again on every DataProcessing state, replacing the previous listener rather
                // than adding another.
                binding.button.setOnClickListener {
                    onGeneratingNewQr()
                }

                qrRenderer.render(binding.enrollmentQrTokenImageview)
                setupToolbar()
            }
            is QrEnrollmentDeviceSigningUIState.ResultUI -> {
                val deviceId = newUiState.result.deviceId()
                startActivity(
                    Intent(this, QrEnrollmentSuccessActivity::class.java)
                        .putExtra("device_id", deviceId)
                        .putExtra("callback", viewModel.callback)
                        .putExtra("client_id", viewModel.clientId)
                )
                // finish() does not tear the views down at once, so hideProgress still resets the
                // indicator and button afterwards.
                finish()
                hideProgress()
            }
            is QrEnrollmentDeviceSigningUIState.ErrorsUX -> {
                // error may be null, in which case a null code is wrapped in the exception sent to
                // the generic error screen.
                val errorCode = newUiState.error?.code
                startActivity(
                    Intent(applicationContext, STFErrorActivity::class.java)
                        .putExtra(
                            "exception",
                            QrTokenErrorException(null, errorCode),
                        ),
                )
                finish()
                hideProgress()
            }
            is QrEnrollmentDeviceSigningUIState.FinishView -> {
                // Unlike the other terminal states, this leaves the progress indicator and button
                // as they are.
                finish()
            }
            is QrEnrollmentDeviceSigningUIState.ErrorUI -> {
                // The same code is sent both inside the exception and as a separate error_code
                // extra, along with the client id and the device id read from the current device
                // session.
                val errorCode =  newUiState.error?.code
                startActivity(
                     Intent(this, QrEnrollmentErrorActivity::class.java)
                        .putExtra(
                            "exception",
                            QrTokenErrorException(null, errorCode),
                        )
                        .putExtra("client_id", viewModel.clientId)
                        .putExtra("error_code", errorCode)
                        .putExtra(
                            "device_id",
                            MobileDeviceProfileSession.getDeviceId(
                                DeviceIdProvider(this@QrEnrollmentSettingsActivity)
                                    .session
                            ),
                        ),
                )
                finish()
                hideProgress()
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title = ""
            setNavigationAction(this@QrEnrollmentSettingsActivity, ToolbarConfiguration.Action.BACK)
            // Alpha 00 in this ARGB string makes the toolbar background fully transparent.
            background = ColorDrawable(Color.parseColor("#00ffffff"))
            // Tint a mutated copy of the navigation icon
            navigationIcon?.let { icon ->
                icon.mutate()
                icon.setTint(ResourcesCompat.getColor(context.resources, R.color.andes_gray_900, context.theme))
                navigationIcon = icon
            }
        }
    }

    private fun onComposeVersionChecked(shouldUseComposeVersion: Boolean) {
        // When the compose version is used, this layout is not set as content here, although the
        // binding can still be inflated by the state handler.
        if (!shouldUseComposeVersion) {
            setContentView(binding.root)
        }
    }

    private fun onGeneratingNewQr() {
        // The button stays disabled until a ResultUI, ErrorsUX or ErrorUI state calls
        // hideProgress, which blocks repeated enrollment requests in the meantime.
        binding.progressIndicator.visibility = View.VISIBLE
        binding.button.isEnabled = false

        // The reauth result is tracked before the enrollment call is made.
        viewModel.reauthTrack(lazyHelper.value.reauthResult())
        viewModel.enrollmentAndEnableFactor()
    }

    private fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
        binding.button.isEnabled = true
    }

    override fun onBackPressed() {
        // The back click is tracked before the default handling, which may finish the activity.
        viewModel.onClickTrack(EnrollmentActionsTrack.BACK.value)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Reauthentication request
            1 -> {
                // Any other result code leaves the screen untouched, with the button still
                // enabled.
                if (resultCode == RESULT_OK) {
                    binding.progressIndicator.visibility = View.VISIBLE
                    binding.button.isEnabled = false
                    // The safe cast gives null if the extra is missing or is not a ReauthResult;
                    // the null id is still tracked and enrollment still goes ahead.
                    val reauthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
                    viewModel.reauthTrack(reauthResult?.reauthId)
                    viewModel.enrollmentAndEnableFactor()
                }
            }
        }
    }
}
