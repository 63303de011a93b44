/*
 * Builds failure screen views from error components. createFailureScreen turns a component's
 * screen state into type, text and header models and a FailureScreenView.
 * createFailureScreenWithAction instead maps the state to Compose error data for a
 * FailureScreenWrapperView and routes the action by component kind. createUpdatableFailureScreen
 * hands a screen state to UpdatableFailureScreenStart inside the caller's coroutine scope. The
 * view-returning builders pass the component's getOnCreatedCallback result to the view they
 * create.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorFeedbackScreen
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import com.quanerex.android.errorhandler.v2.ui.model.toComposeErrorData
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenDescription
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenIllustrationSize
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenImage
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object FailureScreenFactory {

    fun createFailureScreen(
        context: Context,
        errorComponent: DefaultErrorComponent,
        shouldRenderIcon: Boolean
    ): FailureScreenView {
        // shouldRenderIcon goes only to getScreenData, and the state it returns drives every later
        // step.
        val errorScreenState = errorComponent.getScreenData(shouldRenderIcon)

        val type = FailureScreenType.SimpleError(
            errorCode = errorComponent.errorCode,
            errorText = errorScreenState.errorCodeText
        )

        val screenText = createFailureScreenText(
            title = errorScreenState.title,
            description = errorScreenState.description,
            isTitleShown = errorScreenState.copyCode,
            isDescriptionShown = errorScreenState.pill
        )

        // No asset means no image in the header. A Size64 illustration size maps to the 64
        // illustration size, and any other value falls back to 128.
        val screenImage = errorScreenState.asset?.let {
            FailureScreenImage.Illustration(
                it,
                if (errorScreenState.illustrationSize == FailureScreenSize.Size64) {
                    FailureScreenIllustrationSize.Size64
                } else {
                    FailureScreenIllustrationSize.Size128
                }
            )
        }

        val screenHeader = FailureScreenHeader(
            text = screenText,
            image = screenImage
        )

        return FailureScreenView(
            context = context,
            failureScreenType = type,
            failureScreenHeader = screenHeader,
            actions = errorScreenState.action,
            onButtonClick = errorComponent.getOnCreatedCallback()
        )
    }

    /**
     * A null description yields no FailureScreenDescription. The two visibility flags are set
     * after construction, so they override whatever defaults FailureScreenText gives them.
     */
    fun createFailureScreenText(
        title: String,
        description: String?,
        isTitleShown: Boolean,
        isDescriptionShown: Boolean
    ) = FailureScreenText(
        title = title,
        description = description?.let { FailureScreenDescription(it) }
    ).apply {
        this.isTitleShown = isTitleShown
        this.isDescriptionShown = isDescriptionShown
    }

    /**
     * Only the root's context is used, and the returned view is not added to root.
     */
    fun createFailureScreenFromRoot(
        root: ViewGroup,
        failureScreenErrorComponent: DefaultErrorComponent,
        shouldRenderIcon: Boolean
    ): FailureScreenView = createFailureScreen(
        context = root.context,
        errorComponent = failureScreenErrorComponent,
        shouldRenderIcon = shouldRenderIcon
    )

    fun createUpdatableFailureScreen(
        root: ViewGroup,
        errorComponent: ErrorScreenState,
        externalScope: CoroutineScope,
        isClosable: Boolean,
        isRetryable: Boolean,
        showHeader: Boolean
    ) {
        // Returns at once, because start runs asynchronously in externalScope, so cancelling that
        // scope stops it. The restyled, AndesX and lifecycle-owner flags are always false here.
        externalScope.launch {
            UpdatableFailureScreenStart(
                errorComponent = errorComponent,
                isRestyled = false,
                isFeatureFlagAndesXEnabled = false,
                isEnsureLifecycleOwnerEnabled = false,
                root = root
            ).start()
        }
    }

    fun createFailureScreenWithAction(
        root: ViewGroup,
        failureScreenErrorComponent: DefaultErrorComponent,
        action: ScreenAction?
    ): FailureScreenWrapperView {
        // Screen data is always requested without the icon here.
        val data = failureScreenErrorComponent.getScreenData(false)
        val errorCode = failureScreenErrorComponent.errorCode
        // An ErrorFeedbackScreen receives the action as its undo action, and every other component
        // gets it as the default action. A null action is passed through unchanged in both cases.
        val wrapper = when (failureScreenErrorComponent) {
            is ErrorFeedbackScreen -> data.toComposeErrorData(errorCode, undoAction = action)
            else -> data.toComposeErrorData(
                errorCode = errorCode,
                defaultAction = action
            )
        }
        return FailureScreenWrapperView(
            context = root.context,
            errorData = wrapper,
            updateConfigLambda = failureScreenErrorComponent.getOnCreatedCallback()
        )
    }
}
