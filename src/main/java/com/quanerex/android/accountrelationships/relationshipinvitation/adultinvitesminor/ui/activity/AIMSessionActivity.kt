/*
 * Runs an invitation-session flow that reads an adult invitation validation id from the launching
 * deep link and either forwards an already logged-in user or asks the view model to create a
 * mobile session. onCreate builds the fade-in window, toolbar and back handling, then registers an
 * observer on sessionLiveData before calling handleValidationIntent. Success results go back to
 * the view model, and failures open the error URL when one is given. Otherwise failures show an
 * error view with a retry. showError and the back callback share the errorShown flag, so back
 * navigation closes the flow only after an error has been displayed.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.ui.activity

import android.app.ActivityOptions
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.deeplink.DeepLinkConfig
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.databinding.AimOrchestratorActivityBinding
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.ui.viewmodel.AIMSessionViewModel
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class AIMSessionActivity : AbstractActivity() {

    /**
     * Set true by showError and reset by the retry lambda; the back callback reads it to decide
     * whether a press closes the flow or is swallowed.
     */
    private var errorShown = false

    private val viewModel: AIMSessionViewModel by viewModels()

    private val errorHandler = ErrorHandlerUtils()

    /**
     * Inflation is deferred until first access, which happens in onCreate at the excludeTarget
     * call, before setContentView.
     */
    private val bindingLazy = lazy {
        AimOrchestratorActivityBinding.inflate(layoutInflater)
    }

    private val binding: AimOrchestratorActivityBinding
        get() = bindingLazy.value

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val operators: CollaboratorsShieldBehaviour? =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        operators?.supportOperators(true)
        t3.a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature is requested before super.onCreate and setContentView, since window
        // features must be requested before content is added.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        val fade = Fade()
        fade.duration = 250
        fade.excludeTarget(android.R.id.background, true)
        // Reading binding here forces inflation, so the content layout can be excluded and does
        // not fade with the window.
        fade.excludeTarget(binding.contentLayout, true)
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        fade.mode = Fade.IN
        window.setEnterTransition(fade)

        super.onCreate(savedInstanceState)
        binding.root.let { root -> setContentView(root) }
        with(binding.toolbar) {
            setNavigationIcon(ToolbarConfiguration.Action.BACK)
            setNavigationAction(
                this@AIMSessionActivity,
                ToolbarConfiguration.Action.BACK
            )
            setBackgroundColor(
                ColorTokenResolver.instance.getThemeAttributeData(
                    context = this@AIMSessionActivity,
                    attrId = com.quanerex.android.andesui.R.attr.andesColorBackgroundSecondary
                )
            )
            navigationIcon?.setTint(
                ColorTokenResolver.instance.getThemeAttributeData(
                    context = this@AIMSessionActivity,
                    attrId = com.quanerex.android.andesui.R.attr.andesColorTextPrimary
                )
            )
            // The toolbar stays hidden during normal loading and is shown by showError so the user
            // has a back action on the error screen.
            this.isVisible = false
        }

        binding.contentLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Back only closes the flow while the error screen is showing.
        onBackPressedDispatcher.addCallback(this) {
            // While no error is shown, the enabled callback still consumes the press and does
            // nothing, so the flow cannot be backed out of mid-session.
            if (errorShown) {
                // The close deep link is opened with the same fade animations used elsewhere, then
                // this activity finishes.
                val unregistrationCloseDeepLink = Uri.parse("mercadopago://registration/close")
                startActivity(
                    SafeIntent(this@AIMSessionActivity, unregistrationCloseDeepLink),
                    ActivityOptions.makeCustomAnimation(
                        this@AIMSessionActivity,
                        R.anim.accountrelationships_web_loading_fade_in,
                        R.anim.accountrelationships_web_loading_fade_out
                    ).toBundle()
                )
                finish()
            }
        }

        // The observer is registered before handleValidationIntent runs, so the view model's
        // updates to sessionLiveData are handled here.
        viewModel.sessionLiveData.observe(this) { data ->
            when (data) {
                is DataResult.Success -> {
                    viewModel.finishSessionFlow(data.data)
                }
                is DataResult.Failure -> {
                    // A fallback throwable guarantees showError always receives a non-null error.
                    val throwable = data.throwable ?: Throwable("AIMSessionActivity: Unknown error")
                    val errorResponse = data.errorResponse
                    // When the failure carries a URL, the user is sent there and no error view is
                    // shown, so errorShown stays unchanged.
                    errorResponse.url?.let { url ->
                        startActivity(
                            SafeIntent(this, url),
                            ActivityOptions.makeCustomAnimation(
                                this,
                                R.anim.accountrelationships_web_loading_fade_in,
                                R.anim.accountrelationships_web_loading_fade_out
                            ).toBundle()
                        )
                    } ?: run {
                        val status = errorResponse.status
                        val message = errorResponse.message
                        val errorResponseMessage = errorResponse.errorResponseBody?.message
                        val errorResponseCode = errorResponse.errorResponseBody?.code
                        // Null fields print as text; for example status 401, message "x" and no
                        // body gives "Error - Code: 401 - Message: x - Error Response Message:
                        // null - Error Response Code: null".
                        val finalMessage = "Error - Code: $status - Message: $message " +
                                "- Error Response Message: $errorResponseMessage" +
                                " - Error Response Code: $errorResponseCode"

                        // The retry lambda undoes what showError set, hiding the toolbar and error
                        // view and clearing errorShown, then reruns validation from the same
                        // intent.
                        showError(
                            throwable = throwable,
                            errorCode = "59",
                            httpStatus = status,
                            displayText = finalMessage,
                            retryMethod = {
                                binding.toolbar.isVisible = false
                                binding.errorView.visibility = View.GONE
                                errorShown = false
                                handleValidationIntent()
                            }
                        )
                    }
                }
            }
        }

        handleValidationIntent()
        // Passing zero for both animations turns off the default activity transition, leaving only
        // the fade configured above.
        overridePendingTransition(DEFAULT_STATE, DEFAULT_STATE)
    }

    private fun handleValidationIntent() {
        with(intent) {
            // The id is null both when the intent has no data URI and when the query parameter is
            // missing or empty.
            val adultInvitationValidationId = data?.let { uri ->
                nonEmptyOrNull(uri.getQueryParameter("adult_invitation_validation_id").orEmpty())
                    ?: run {
                        showError(
                            Throwable(
                                "Account Relationships: session action called with " +
                                        "NULL or empty validation id."
                            ),
                            "58",
                            500,
                            displayText = null,
                            retryMethod = null
                        )
                        reportARError("Account Relationships: " +
                                "session action called with NULL or empty validation id."
                        )
                        null
                    }
            }

            // A null id leaves the flow on the error screen with no retry, because retryMethod is
            // null.
            if (adultInvitationValidationId == null) {
                showError(
                    Throwable("Account Relationships: AIM Session Activity started with null intent"),
                    "57",
                    500,
                    displayText = null,
                    retryMethod = null
                )
                reportARError("Account Relationships: AIM Session Activity called with NULL intent.")
            }

            // The id is stored in the view model and the flow entry is recorded before the login
            // check, so both branches see it.
            adultInvitationValidationId?.let { id ->
                viewModel.setAdultInvitationId(id)
                viewModel.onFlowEntered(adultInvitationValidationId)
                // Logged-in users skip session creation; they are sent to the link from
                // DeepLinkConfig and this activity finishes.
                if (AuthenticationInstance.isUserLogged) {
                    viewModel.onUserAlreadyLogged(adultInvitationValidationId)
                    startActivity(SafeIntent(this@AIMSessionActivity, DeepLinkConfig().build()))
                    finish()
                } else {
                    // The session result is not read here; onCreate's observer handles it through
                    // sessionLiveData.
                    viewModel.createMobileSession(application)
                }
            }
        }
    }

    /**
     * Error codes are passed through to ErrorHandlerUtils as given; this activity uses 57, 58 and
     * 59 for its three failure paths.
     */
    fun showError(
        throwable: Throwable,
        errorCode: String?,
        httpStatus: Int,
        displayText: String? = null,
        retryMethod: (() -> Unit)? = null,
    ) {
        // The error view is made visible before delegating, so the handler renders into a shown
        // view.
        binding.errorView.visibility = View.VISIBLE
        errorHandler.showError(
            errorView = binding.errorView,
            http_status = httpStatus,
            errorStr = errorCode,
            displayText = displayText,
            screenName = AIMSessionActivity::class.java.simpleName,
            throwable = throwable,
            retryMethod = retryMethod
        )
        // Setting the flag after rendering enables the back callback's close behavior, and showing
        // the toolbar gives a visible back action.
        errorShown = true
        binding.toolbar.isVisible = true
    }

    companion object {
        /**
         * Zero tells overridePendingTransition to use no animation.
         */
        private const val DEFAULT_STATE = 0
    }
}
