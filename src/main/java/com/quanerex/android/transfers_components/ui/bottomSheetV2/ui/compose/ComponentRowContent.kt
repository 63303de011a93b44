/*
 * Captures every argument of one ComponentRow call so the call can be replayed later against a
 * Composer: the row's data, the current text-field value, error and validity, the banner state,
 * the update map and the callbacks. The stored values and lambdas reach ComponentRow in their
 * declared order. A replay therefore sees the state that existed when the instance was built, not
 * any newer state.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState

import kotlin.jvm.functions.Function4

/**
 * Two flag words are kept because ComponentRow takes two changed arguments, and both are handed
 * back on every replay.
 */
internal class ComponentRowContent(
    private val componentObject: ComponentObject,
    private val onItemCellClick: (contentString: String, track: Track?) -> Unit,
    private val textFieldHelperErrorMessage: String?,
    private val textFieldValue: String?,
    private val bannerState: BannerState,
    private val updateValueMap: Map<String, String>,
    private val textFieldIsValid: Boolean,
    private val onTextFieldValueChange: (componentId: String, value: String, textFieldValidations: List<InputComponent.TextField.Validation>?) -> Unit,
    private val onInitTextFieldWithDefaultValue: Function4,
    private val onInputButtonClick: () -> Unit,
    private val onShowInputBanner: (bannerType: String, bannerObject: InputComponent.Banner?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        ComponentRow(
            componentObject,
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
