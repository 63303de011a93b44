/*
 * Embeds Compose content in a model-driven frame layout: initView creates a ComposeView that
 * renders RenderComposeComponent, adds it and applies modifiers, and bindModel replaces that
 * content after swapping the model so it renders the new one.
 */
package com.quanerex.android.credits.ui_components.components.composite.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Base class for Compose based (embedded) components. Provides the baseline FrameLayout where the ComposeView is applied alongside with the
 * implementer's modifiers.
 *
 * Override RenderComposeComponent to provide the content.
 */
abstract class ComposeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ComponentModel2
) : ModelComponent(context, attrs, defStyleAttr, model) {

    var composeView: ComposeView? = null

    val localDelegate: Any?
        get() = delegate

    final override fun initView() {
        composeView = ComposeView(context).apply {
            if (layoutParams == null) {
                // Sized by the overridable hooks, which default to match-parent width by
                // wrap-content height.
                layoutParams = FrameLayout.LayoutParams(
                    getComposeViewWidth(),
                    getComposeViewHeight()
                )
            }

            // Disposes the composition when the view tree's lifecycle is destroyed rather than on
            // detach, so the content survives being detached and re-attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderComposeComponent()
            }
        }
        // Replaces the white background set by ComponentFrameLayout.
        setBackgroundColor(Color.TRANSPARENT)
        addView(composeView)

        // ModelComponent's init calls applyModifiers again right after initView, so modifiers run
        // twice during construction.
        applyModifiers()
    }

    final override fun bindModel(model: ComponentModel2) {
        super.bindModel(model)
        // Skipped when composeView is null.
        composeView?.setContent {
            RenderComposeComponent()
        }
    }

    open fun getComposeViewWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    open fun getComposeViewHeight(): Int {
        return LayoutParams.WRAP_CONTENT
    }

    @Composable
    abstract fun RenderComposeComponent()
}
