/*
 * Turns a FailureScreenConfig into a view and makes it the only child of root. With
 * isAndesXEnabled it builds a FailureScreenWrapperView from compose error data, optionally
 * preparing tree owners on root first. Otherwise it assembles a FailureScreenView from a
 * SimpleError type, a text header and an optional illustration. render edits root, so it must run
 * on the main thread.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import android.widget.ScrollView
import com.quanerex.android.errorhandler.v2.ui.model.DynamicErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.toComposeErrorData
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenIllustrationSize
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenImage
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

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
    fun render() {
        val view: ScrollView = if (isAndesXEnabled) {
            // The tree owners are set on root before the wrapper is added at the end of render.
            // With the flag off, root is left as it is.
            if (isEnsureLifecycleOwnerEnabled) {
                ViewUtils.setupTreeOwners(root)
            }
            val context = root.context
            // This branch reads the error code, default action and update callback from
            // dynamicErrorComponent directly. screenConfig's onGetErrorCode and onViewCreated
            // lambdas are used only in the else branch.
            val screenData = screenConfig.screenData.toComposeErrorData(
                errorCode = dynamicErrorComponent.errorCode,
                defaultAction = dynamicErrorComponent.errorDetail()
            )
            FailureScreenWrapperView(
                context = context,
                errorData = screenData,
                updateConfigLambda = dynamicErrorComponent.actionCallback()
            )
        } else {
            val context = root.context
            // Invoking onGetErrorCode makes the code come from whichever component
            // DynamicFailureScreenLoad chose.
            val failureScreenType = FailureScreenType.SimpleError(
                errorCode = screenConfig.onGetErrorCode(),
                errorText = screenConfig.screenData.errorCodeText,
                isRestyled = isRestyled
            )
            val failureScreenTextInfo = FailureScreenFactory.createFailureScreenText(
                title = screenConfig.screenData.title,
                description = screenConfig.screenData.description,
                isTitleShown = screenConfig.screenData.copyCode,
                isDescriptionShown = screenConfig.screenData.pill,
            )
            // A null asset gives a header without an image. Only Size64 maps to the 64 size; any
            // other illustrationSize, for example Size128, becomes Size128.
            val failureScreenImage = screenConfig.screenData.asset?.let {
                FailureScreenImage.Illustration(
                    image = it,
                    size = if (screenConfig.screenData.illustrationSize == FailureScreenSize.Size64) {
                        FailureScreenIllustrationSize.Size64
                    } else {
                        FailureScreenIllustrationSize.Size128
                    }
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

        // Clearing first leaves the new screen as root's only child, so repeated renders replace
        // views instead of stacking them.
        root.removeAllViews()
        root.addView(view)
    }
}
