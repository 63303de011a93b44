/*
 * Hosts a Compose congratulations screen inside a full-size FrameLayout themed through
 * wrapWithAndesTheme. Construction inflates the binding into the frame and sets
 * FailureScreenCongratsView with the given data as its content. It then runs the optional
 * callback. The composition is disposed when the view leaves its window.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData
import com.quanerex.android.errorhandler.v2.databinding.ErrorHandlerCoreAndesXBinding
import com.quanerex.android.errorhandler.v2.ui.restyledview.FailureScreenCongratsView
import com.quanerex.android.errorhandler.v2.ui.utils.wrapWithAndesTheme
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

internal class FailureScreenCongratsWrapperView(
    context: Context,
    errorData: FailureScreenComposeErrorData,
    onUpdateViewCompositionStrategy: (() -> Unit)? = null
) : FrameLayout(context.wrapWithAndesTheme()) {
    /**
     * Inflated into this frame with attachToParent true on first access, which happens inside
     * setComposeContent during init.
     */
    private val composeBinding by lazy {
        ErrorHandlerCoreAndesXBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setComposeContent(errorData)
        // Runs last, after the composition strategy and content are in place.
        onUpdateViewCompositionStrategy?.invoke()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun setComposeContent(
        errorData: FailureScreenComposeErrorData
    ) {
        with(composeBinding.composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                FailureScreenCongratsView(
                    data = errorData
                )
            }
        }
    }
}
