/*
 * Wraps an input component together with its banner state, value and field-state maps, and
 * callbacks, so DefaultInput can be rendered through the ComponentStrategy interface. Everything
 * is fixed at construction and passed through unchanged whenever GetComponent runs, so
 * DefaultInput sees the maps exactly as they were when the strategy was built.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composable
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState

class DefaultInputStrategy(
    private val component: InputComponent?,
    private val bannerState: BannerState,
    private val updateValueMap: Map<String, String>,
    private val onTextFieldValueChange: (
        variableName: String?,
        value: String,
        updateValidationsMap: MutableList<InputComponent.TextField.Validation>?
    ) -> Unit,
    private val onInputButtonClick: () -> Unit,
    private val onShowInputBanner: (String, InputComponent.Banner) -> Unit,
    private val inputTextFieldStates: Map<String, InputTextFieldState>
) : ComponentStrategy {
    @Composable
    override fun GetComponent() {
        DefaultInput(
            defaultInputItem = component,
            onTextFieldValueChange = onTextFieldValueChange,
            bannerState = bannerState,
            updateValueMap = updateValueMap,
            onInputButtonClick = onInputButtonClick,
            onShowInputBanner = onShowInputBanner,
            inputTextFieldStates = inputTextFieldStates,
        )
    }
}
