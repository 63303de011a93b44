/*
 * Builds a scrollable view that shows a failure screen drawn with Compose. The constructor wraps
 * the context with the Andes theme and makes the scroll view fill its parent. It then inflates a
 * binding that holds a ComposeView and renders FailureScreenBaseView from the given error data.
 * The optional callback runs last, once the content has been set.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData
import com.quanerex.android.errorhandler.v2.databinding.ErrorHandlerCoreAndesXBinding
import com.quanerex.android.errorhandler.v2.ui.restyledview.FailureScreenBaseView
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils

/**
 * ScrollView que muestra la failure screen en Compose a partir de los datos del error.
 */
class FailureScreenWrapperView(
    context: Context,
    errorData: FailureScreenComposeErrorData,
    updateConfigLambda: (() -> Unit)? = null
) : ScrollView(ViewUtils.wrapWithAndesTheme(context)) {

    /**
     * The first access in init inflates the layout with the themed context and attaches it to this
     * ScrollView, which can hold only one direct child.
     */
    private val composeBinding: ErrorHandlerCoreAndesXBinding by lazy { ErrorHandlerCoreAndesXBinding.inflate(LayoutInflater.from(this.context), this, true) }

    init {
        // Stretches the child to the full height when its content is shorter than the viewport.
        this.isFillViewport = true
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        with(composeBinding.composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                FailureScreenBaseView(errorData)
            }
        }
        // This runs after setContent, so the callback sees a view that already has its content.
        updateConfigLambda?.invoke()
    }

}
