/*
 * Builds the failure screen for the updatable flow and swaps it into root. Its inputs are the
 * latest config from a shared flow, which may be null, and an error code held in a Ref that
 * UpdatableFailureScreenObserve refreshes before rendering. The compose wrapper path is taken only
 * when the feature flag is on and a config exists. In every other case a FailureScreenView is
 * built, with defaults filling any missing field. render edits root, so it must run on the main
 * thread.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.errorhandler.v2.DimenResources
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.model.toComposeErrorData
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenImage
import kotlin.jvm.internal.Ref

/**
 * Updates a failure screen view based on the provided error data.
 */
class UpdatableFailureScreenRender(
    private val isFeatureFlagAndesXEnabled: Boolean,
    private val screenConfig: FailureScreenErrorData?,
    private val isEnsureLifecycleOwnerEnabled: Boolean,
    private val root: ViewGroup,
    private val errorCode: Ref.ObjectRef<String>,
    private val errorComponent: ErrorScreenState,
    private val isRestyled: Boolean
) {
    /**
     * errorCode.element is read while the view is built, so it holds whatever value the observer
     * last stored in the shared Ref.
     */
    @Suppress("ComplexMethod")
    fun render() {
        val view: FrameLayout = when {
            // A null config drops to the else branch even when the flag is on.
            isFeatureFlagAndesXEnabled && screenConfig != null -> {
                if (isEnsureLifecycleOwnerEnabled) {
                    ViewUtils.setupTreeOwners(root)
                }
                val context = root.context
                val screenData = screenConfig.toComposeErrorData(
                    errorCode.element,
                    errorComponent.primaryAction(),
                    errorComponent.secondaryAction()
                )
                // isDismissible selects the congrats wrapper. Both wrappers receive the same
                // compose data and actionCallback, passed under different parameter names.
                if (errorComponent.isDismissible) {
                    FailureScreenCongratsWrapperView(
                        context = context,
                        errorData = screenData,
                        onUpdateViewCompositionStrategy = errorComponent.actionCallback()
                    )
                } else {
                    FailureScreenWrapperView(
                        context = context,
                        errorData = screenData,
                        updateConfigLambda = errorComponent.actionCallback()
                    )
                }
            }

            else -> {
                val context = root.context
                // errorCodeText is always empty here. The bottom margin falls back to the
                // default dimen when the config or its margin is null.
                val failureScreenType = FailureScreenType.StepError(
                    errorCode = errorCode.element,
                    errorCodeText = "",
                    bottomMargin = screenConfig?.errorAssetBottomMargin
                        ?: DimenResources.error_handler_core_failure_failure_simple_error_type_asset_bottom_margin,
                    isRestyled = isRestyled,
                )
                // With no config, the title is empty, the description is null and both shown flags
                // are false.
                val failureScreenTextInfo = FailureScreenFactory.createFailureScreenText(
                    title = screenConfig?.title.orEmpty(),
                    description = screenConfig?.description,
                    isTitleShown = screenConfig?.copyCode ?: false,
                    isDescriptionShown = screenConfig?.pill ?: false,
                )
                // SimpleIllustration takes illustrationSize as is, without a 64/128 mapping. A
                // missing config or a missing asset gives no image.
                val failureScreenImage = screenConfig?.asset?.let { asset ->
                    FailureScreenImage.SimpleIllustration(
                        image = asset,
                        size = screenConfig.illustrationSize
                    )
                }
                // Actions are null without a config. The button callback always comes from
                // errorComponent.
                FailureScreenView(
                    context = context,
                    failureScreenType = failureScreenType,
                    failureScreenHeader = FailureScreenHeader(failureScreenTextInfo, failureScreenImage),
                    actions = screenConfig?.action,
                    onButtonClick = errorComponent.actionCallback(),
                )
            }
        }
        // Clearing root first makes each state emission replace the previous screen instead of
        // adding to it.
        root.removeAllViews()
        root.addView(view)
    }
}
