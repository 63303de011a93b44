package com.quanerex.android.mp3.sdui.components.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView

/**
 * Declarative UI component that renders its embedded child component inside a
 * FujiView driven by the current view state.
 *
 * @see ViewStateParams
 */
@FujiSDUIType("view_state")
class ViewStateComponent : FujiSDUIComponent<ViewStateParams> {
    @Composable
    override fun Render(
        params: ViewStateParams,
        modifier: Modifier,
    ) {
        // The wrapper gets only the unwrapped state value. The embedded child model is rendered as
        // its content.
        FujiView(viewState = params.state.value) {
            // The caller's modifier goes to the child view, not to the FujiView wrapper.
            FujiSDUIView(
                source = ComponentModelSource.ModelSource(params.component),
                modifier = modifier,
            )
        }
    }
}
