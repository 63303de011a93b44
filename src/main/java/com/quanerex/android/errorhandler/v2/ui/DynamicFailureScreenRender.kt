package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.gms.internal.mlkit_vision_common.B3
import com.quanerex.android.errorhandler.v2.ui.model.DynamicErrorComponent
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenImage

/**
 * Renders the failure screen view based on configuration.
 */
class DynamicFailureScreenRender(
    private val isAndesXEnabled: Boolean,
    private val isEnsureLifecycleOwnerEnabled: Boolean,
    private val root: ViewGroup,
    private val screenConfig: FailureScreenConfig,
    private val dynamicErrorComponent: DynamicErrorComponent,
    private val isRestyled: Boolean
) {
    /**
     * Builds the complete screen and then swaps it into root. Android views must be touched on the
     * main thread, so the loader calls this inside Dispatchers.Main.
     */
    fun render() {
        val view: ScrollView = if (isAndesXEnabled) {
            if (isEnsureLifecycleOwnerEnabled) {
                // This runs before the new view is added to root, and only when both flags are on.
                ViewUtils.setupTreeOwners(root)
            }
            val context = root.context
            val screenData = B3.d(
                screenConfig.screenData,
                dynamicErrorComponent.errorCode,
                dynamicErrorComponent.errorDetail(),
                null,
                4
            )
            FailureScreenWrapperView(
                context = context,
                screenData = screenData,
                onDismiss = dynamicErrorComponent.actionCallback()
            )
        } else {
            val context = root.context
            val failureScreenType = FailureScreenType.SimpleError(
                errorCode = screenConfig.onGetErrorCode() as String,
                errorCodeOnlyText = screenConfig.screenData.errorCodeOnlyText,
                isRestyled = isRestyled
            )
            val failureScreenTextInfo = FailureScreenFactory.createFailureScreenText(
                title = screenConfig.screenData.title,
                description = screenConfig.screenData.description,
                hasCopyButton = screenConfig.screenData.copyCode,
                isPillType = screenConfig.screenData.pill,
            )
            // The header gets an image only when an asset is set. A null asset leaves the header
            // without an illustration.
            val failureScreenImage = screenConfig.screenData.asset?.let {
                FailureScreenImage.Illustration(
                    illustrationResId = it,
                    // This path always fails with a NullPointerException
                    illustrationSize = throw NullPointerException()
                )
            }
            FailureScreenView(
                context = context,
                failureScreenType = failureScreenType,
                failureScreenHeader = FailureScreenHeader(failureScreenTextInfo, failureScreenImage),
                actions = screenConfig.screenData.action,
                onButtonClick = screenConfig.onViewCreated
            )
        }

        // Clearing root first makes each render replace the previous failure view instead of
        // stacking a second one.
        root.removeAllViews()
        root.addView(view)
    }
}
