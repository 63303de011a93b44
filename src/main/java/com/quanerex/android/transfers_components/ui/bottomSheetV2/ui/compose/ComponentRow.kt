/*
 * Renders one server-described component by finding out which kind it is and handing it to a
 * strategy object. The kind is the name of whichever property of the component holds a value,
 * matched without regard to case against the CELL and INPUT names. Each kind reads its strategy
 * field through I2.d, and only the DEFAULT result builds a strategy, which
 * ComponentContext.GetComponent renders. The input strategy receives every callback and state map,
 * while the cell strategy gets only the cell click callback.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultCellStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultInputStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentContext
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentStrategyDTO
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState
import kotlin.reflect.full.memberProperties

/**
 * Computed once when the file is first used, so reflection over the Component class is not
 * repeated on every recomposition.
 */
private val componentProperties = ComponentObject.Component::class.memberProperties

@Composable
fun ComponentRow(
    componentObject: ComponentObject,
    onItemCellClick: (String, Track) -> Unit,
    bannerState: BannerState,
    updateValueMap: Map<String, String>,
    onTextFieldValueChange: (String, String, List<InputComponent.TextField.Validation>) -> Unit,
    onInputButtonClick: () -> Unit,
    onShowInputBanner: (String, InputComponent.Banner) -> Unit,
    inputTextFieldStates: Map<String, InputTextFieldState>
) {
    // A new context is made on every recomposition and is used only to render the strategy chosen
    // below.
    val componentContext = ComponentContext()
    // The component type is the name of the first non-null property of the component
    val componentType = remember(componentObject) {
        // Requires component to be non-null, or the !! throws. If every property is null the
        // result is null and nothing is drawn; if several hold values, the first in reflection's
        // iteration order wins.
        componentProperties
            .firstOrNull { it.get(componentObject.component!!) != null }
            ?.name
    }

    // Both sides are uppercased, so a property named cell matches a name value spelled Cell or
    // CELL.
    when (componentType?.uppercase()) {
        ComponentObject.Component.ComponentName.CELL.value.uppercase() -> {
            val strategy = componentObject.component?.run { cell?.strategy }
            when (I2.d(strategy)) {
                ComponentStrategyDTO.CurrentStrategy.DEFAULT -> {
                    componentContext.GetComponent(
                        DefaultCellStrategy(
                            cell = componentObject.component?.cell,
                            onItemCellClick = onItemCellClick
                        )
                    )
                }
            }
        }
        ComponentObject.Component.ComponentName.INPUT.value.uppercase() -> {
            val strategy = componentObject.component?.run { input?.strategy }
            when (I2.d(strategy)) {
                ComponentStrategyDTO.CurrentStrategy.DEFAULT -> {
                    componentContext.GetComponent(
                        DefaultInputStrategy(
                            input = componentObject.component?.input,
                            bannerState = bannerState,
                            updateValueMap = updateValueMap,
                            onTextFieldValueChange = onTextFieldValueChange,
                            onInputButtonClick = onInputButtonClick,
                            onShowInputBanner = onShowInputBanner,
                            inputTextFieldStates = inputTextFieldStates
                        )
                    )
                }
            }
        }
        else -> {} // No hay más casos
    }
}
