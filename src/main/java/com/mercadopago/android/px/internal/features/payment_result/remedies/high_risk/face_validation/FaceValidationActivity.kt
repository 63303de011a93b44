/*
 * Hosts a face-validation re-authentication step: it reads operation and challenge ids from the
 * launching URI, starts an external re-auth flow with request code 300, and hands a successful
 * result to the view model. The view model's LiveData then answers with a state that either starts
 * another challenge or opens a deep link and closes this screen. Start, success and cancel are
 * each tracked as views, always with both ids in the order challenge then operation.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.databinding.FaceValidationBinding
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType
import com.mercadopago.android.px.internal.util.BroadcastHelper
import com.mercadopago.android.px.tracking.internal.views.ReAuthView

internal class FaceValidationActivity : AppCompatActivity() {

    private lateinit var binding: FaceValidationBinding
    /**
     * The module is fetched when the activity is constructed, but the lazy delegate defers the get
     * call until first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel: FaceValidationViewModel by PrepaidUtils.getViewModelModule("getViewModelModule(...)").let { viewModelModule ->
        lazy { viewModelModule.get(this, FaceValidationViewModel::class.java, null, null) as FaceValidationViewModel }
    }
    /**
     * Both ids stay null unless the launching intent has a data URI; every use passes them through
     * orEmpty, so a missing id becomes an empty string rather than a crash.
     */
    private var challengeId: String? = null
    private var operationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaceValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getQueryParameter returns null for an absent key, so a URI carrying only operation_id=7
        // leaves challengeId null.
        intent.data?.let { challengeUrl ->
            operationId = challengeUrl.getQueryParameter("operation_id")
            challengeId = challengeUrl.getQueryParameter("challenge_id")
        }

        viewModel.trackView(ReAuthView.Start(challengeId.orEmpty(), operationId.orEmpty()))

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, FaceValidationBackCallback(this))

        // Observing with this activity as owner delivers states only while it is started; Empty
        // does nothing, so a failed or URL-less server answer leaves the screen as it is.
        viewModel.reAuthStateLiveDataObserver.observe(this) { state ->
            when (state) {
                FaceValidationState2.Empty -> Unit
                is FaceValidationState2.StartChallenge -> startReAuth(state.operationInformation)
                is FaceValidationState2.LaunchPostRemedy -> launchDeepLink(state.deepLinkUrl)
            }
        }

        // The button and the toolbar navigation both restart re-auth with the current operationId,
        // which is empty if the URI lacked it.
        binding.actionButton.setOnClickListener {
            startReAuth(OperationInformation.Builder(operationId.orEmpty()).operation)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            v(false)
            s(true)
            u(true)
            binding.toolbar.setNavigationOnClickListener {
                startReAuth(OperationInformation.Builder(operationId.orEmpty()).operation)
            }
        }
    }

    /**
     * finish runs in finally, so this screen closes whether the deep link opens or no activity can
     * handle it; the extra tells the target which remedy produced it.
     */
    private fun launchDeepLink(deepLink: String) {
        val intent = BroadcastHelper.createDeepLinkIntent(this, deepLink)
        try {
            intent.putExtra("challenge_type", RemedyType.FACE_VALIDATION.type)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            viewModel.trackFriction("There is no activity registered to handle deeplink: ($deepLink)")
        } finally {
            finish()
        }
    }

    private fun startReAuth(operationInformation: OperationInformation) {
        // The flow reports back through onActivityResult with the same request code 300.
        val reAuthSDK = DependencyProvider.getNativeReAuth()
        reAuthSDK.startReAuth(
            this, operationInformation, 300
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 300 is the request code the ReAuth flow is started with
        if (requestCode == 300) {
            // Declared outside the null check so the Success view below is still tracked when the
            // result extra is missing, then with empty strings.
            var reAuthToken: String? = null
            var reAuthId: String? = null
            var reAuthAud: String? = null
            when (resultCode) {
                RESULT_OK -> {
                    // The safe cast yields null both when the extra is absent and when it holds
                    // another type.
                    val reAuthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
                    if (reAuthResult != null) {
                        reAuthId = reAuthResult.reauthId
                        // The result's operationId is passed on as the audience value.
                        reAuthAud = reAuthResult.operationId
                        reAuthToken = reAuthResult.reauthToken
                        viewModel.notifyReAuthResult(
                            reAuthId.orEmpty(),
                            reAuthAud.orEmpty(),
                            reAuthToken.orEmpty(),
                            challengeId.orEmpty(),
                            operationId.orEmpty()
                        )
                    } else {
                        viewModel.trackFriction("data received from ReAuthSDK is null. 'reauth_result'")
                    }
                    // Tracked on every RESULT_OK, whether or not a result was present.
                    viewModel.trackView(
                        ReAuthView.Success(
                            challengeId.orEmpty(),
                            operationId.orEmpty(),
                            reAuthId.orEmpty(),
                            reAuthAud.orEmpty(),
                            reAuthToken.orEmpty()
                        )
                    )
                }

                // Any result code other than OK or CANCELED is ignored and tracks nothing.
                RESULT_CANCELED -> {
                    F0.d(binding.faceValidationInfoGroup)
                    F0.c(binding.progressIndicator)
                    viewModel.trackView(
                        ReAuthView.Cancel(
                            challengeId.orEmpty(),
                            operationId.orEmpty()
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
