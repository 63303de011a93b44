/*
 * Stores the arguments of one ComponentsSection call and replays the call with them when invoked
 * with a Composer. The arguments are a list of components that may be null, plus shared text-field
 * state, banner state and callbacks. Unlike the row holder, both the component list and the
 * default-value initializer may be null here. They are passed on as null, so ComponentsSection
 * itself must handle that case.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState

import kotlin.jvm.functions.Function4

internal class ComponentsSectionContent(
    private val components: List<ComponentObject>?,
    private val onItemCellClick: (contentString: String, track: Track?) -> Unit,
    private val textFieldHelperErrorMessage: String?,
    private val textFieldValue: String?,
    private val bannerState: BannerState,
    private val updateValueMap: Map<String, String>,
    private val textFieldIsValid: Boolean,
    private val onTextFieldValueChange: (componentId: String, value: String, validations: List<InputComponent.TextField.Validation>?) -> Unit,
    private val onInitTextFieldWithDefaultValue: Function4?,
    private val onInputButtonClick: () -> Unit,
    private val onShowInputBanner: (bannerType: String, bannerObject: InputComponent.Banner?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The same state and callbacks go to ComponentsSection in declaration order. Bit 0 is
        // forced only in changed, while changed1 is forwarded through updateChangedFlags without
        // it.
        ComponentsSection(
            components,
            onItemCellClick,
            textFieldHelperErrorMessage,
            textFieldValue,
            bannerState,
            updateValueMap,
            textFieldIsValid,
            onTextFieldValueChange,
            onInitTextFieldWithDefaultValue,
            onInputButtonClick,
            onShowInputBanner,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
