package com.quanerex.android.mp3.sdui.components.viewstate

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import kotlinx.serialization.Serializable

/**
 * Configuration parameters for the ViewState component.
 *
 * @property state State that drives the view.
 * @property component Child component rendered as the view's content.
 */
@Serializable
@Immutable
data class ViewStateParams(
    val state: ViewStateValue,
    val component: FujiSDUIComponentModel,
) {
    /**
     * The empty companion lets extensions be declared on ViewStateParams.Companion, called as
     * ViewStateParams.something.
     */
    companion object
}
