/*
 * Reads two ids from the query parameters of the launching deeplink, stores them on the view model
 * and asks it to fetch a trusted third party uri, with the view model's redirect results observed
 * through a LambdaDispatcher. While the request runs, the toolbar stays hidden and back presses
 * are ignored. showError reveals the error view and toolbar and sets errorShown, which unlocks
 * back navigation. retry undoes that and repeats the request. The ids must be on the view model
 * before getTrustedThirdPartyUri is called.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.databinding.TtpValidationListenerBinding
import com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.viewmodel.TTPValidationListenerViewModel
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class TTPValidationListenerActivity : AbstractActivity() {

    /**
     * Activity-scoped view model, so it and its stored ids outlive configuration changes.
     */
    private val viewModel: TTPValidationListenerViewModel by viewModels()
    private val errorHandler: ErrorHandlerUtils = ErrorHandlerUtils()
    private val featureFlag: FeatureFlags = FeatureFlags()
    /**
     * Inflated on first access, which is setContentView in onCreate; every later use shares that
     * instance.
     */
    private val binding by lazy { TtpValidationListenerBinding.inflate(layoutInflater) }
    /**
     * Set by showError and cleared by retry; onBackPressed reads it.
     */
    private var errorShown = false

    // Back navigation is only allowed once an error is being shown.
    override fun onBackPressed() {
        if (!errorShown) return
        super.onBackPressed()
        // Runs after super so the closing transition slides right, mirroring the entry animation
        // set in onCreate.
        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_left,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_right
        )
    }

    /**
     * If the collection yields null for the shield behaviour, the supportOperators call is
     * skipped.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        (
            behaviourCollection.getBehaviour(
                CollaboratorsShieldBehaviour::class.java
            ) as CollaboratorsShieldBehaviour?
            )?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            AccountRelationshipsAnimations.accountrelationships_slide_in_from_right,
            AccountRelationshipsAnimations.accountrelationships_slide_out_to_left
        )
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)

        binding.toolbar.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(this, AndesColorTokens.andesColorBackgroundSecondary)
        )
        binding.toolbar.navigationIcon?.setTint(
            ColorTokenResolver.getThemeAttributeData(this, AndesColorTokens.andesColorTextPrimary)
        )
        // Kept hidden until showError makes it visible.
        binding.toolbar.isVisible = false
        binding.rootLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val dataNullExceptionMessage =
            "Account Relationships: TTPValidationListenerActivity started with null intent data"
        // The deeplink data carries the ids needed for the validation as query parameters.
        val data = intent.data
        if (data == null) {
            reportARError(dataNullExceptionMessage)
            showError(
                Throwable(dataNullExceptionMessage),
                "02"
            )
        } else {
            // Registered before the request at the end of this branch and bound to this activity's
            // lifecycle.
            viewModel.redirectLiveData.observe(this, LambdaDispatcher(this, 4))

            val parameterValues = arrayListOf<String>()
            // Each id is appended only when nonEmptyOrNull returns non-null, and ids is the list
            // only if both were appended. For example, validation_id=a&third_party_validation_id=b
            // gives [a, b]. With only validation_id, ids is null and the missing third party id is
            // reported. If validation_id is missing, the second parameter is never read.
            val ids = if (nonEmptyOrNull(data.getQueryParameter("validation_id"))?.let { parameterValues.add(it) } != null) {
                if (nonEmptyOrNull(data.getQueryParameter("third_party_validation_id"))?.let { parameterValues.add(it) } != null) {
                    parameterValues
                } else {
                    reportARError("Account Relationships: Could not find third_party_validation_id query parameter.")
                    null
                }
            } else {
                reportARError("Account Relationships: Could not find validation_id query parameter.")
                null
            }

            if (ids != null) {
                // Indexes follow the order of appends: validation id first, third party id second.
                viewModel.validationId = ids[0]
                viewModel.thirdPartyValidationId = ids[1]

                viewModel.getTrustedThirdPartyUri(application)
            } else {
                // The raw deeplink is passed as messageKey so the error carries what was received.
                showError(
                    Throwable(
                        "TTPValidationListenerActivity " +
                            "started without validationId or thirdPartyValidationId"
                    ),
                    "04",
                    messageKey = "Deeplink received: $data"
                )
            }
        }
    }

    /**
     * Makes the error view visible before the handler fills it, then sets errorShown so back
     * presses work. Status defaults to 500 when the caller gives none.
     */
    fun showError(
        throwable: Throwable,
        actionId: String,
        status: Int = 500,
        messageKey: String? = null,
        action: (() -> Unit)? = null
    ) {
        binding.errorView.visibility = View.VISIBLE
        errorHandler.showError(
            binding.errorView,
            status,
            actionId,
            messageKey,
            "TTPValidationListenerActivity",
            throwable,
            action
        )
        errorShown = true
        binding.toolbar.isVisible = true
    }

    // Hides the error and requests the trusted third party uri again.
    fun retry() {
        // Hides the toolbar as onCreate does; showError had shown it.
        binding.toolbar.isVisible = false
        binding.errorView.visibility = View.GONE
        errorShown = false
        // Uses the ids that onCreate already stored on the view model.
        viewModel.getTrustedThirdPartyUri(application)
    }

    companion object
}
