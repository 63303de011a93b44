/*
 * Bridges Compose into a ModelComponent view. initView creates a ComposeView, sizes it with the
 * overridable width and height when it has no layout params, renders the subclass's
 * RenderFujiComponent into it and adds it as a child. bindModel runs setContent again after the
 * base binding, so each bound model recomposes the content. The composition is disposed when the
 * view tree lifecycle is destroyed.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent

/**
 * Base view for Fuji composite components.
 *
 * It hosts a ComposeView that renders the Fuji @Composable content,
 * while remaining compatible with the classic View system.
 */
abstract class FujiComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ComponentModel
) : ModelComponent(context, attrs, defStyleAttr, model) {

    var composeView: ComposeView? = null

    @Composable
    abstract fun RenderFujiComponent()

    /**
     * These defaults give full parent width and content height. They are read only when the
     * ComposeView has no layout params of its own.
     */
    open val composeViewWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val composeViewHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    final override fun initView() {
        composeView = ComposeView(context).apply {
            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(composeViewWidth, composeViewHeight)
            }
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // refreshContent does nothing while composeView is null, so it must come after the
        // assignment above.
        refreshContent()
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        addView(composeView)
        applyModifiers()
    }

    final override fun bindModel(model: ComponentModel) {
        super.bindModel(model)
        refreshContent()
    }

    fun refreshContent() {
        composeView?.setContent {
            RenderFujiComponent()
        }
    }

    val typedDelegate: Any?
        get() = getDelegate()
}
