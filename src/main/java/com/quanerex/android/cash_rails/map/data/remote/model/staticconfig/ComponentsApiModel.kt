/*
 * Groups the map's UI component settings, nesting the list view, bottom sheet, floating button,
 * snackbar, navigation buttons and accessibility models in one object.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ComponentsApiModel(
    val listView: ListViewApiModel?,
    val bottomSheet: BottomSheetApiModel?,
    val buttonFab: ButtonFabApiModel?,
    val snackbar: SnackBarApiModel?,
    val buttonsFabNavigation: List<ButtonApiModel>?,
    val accessibility: AccessibilityApiModel?
) {
    /**
     * Nested models print through their own toString, so the whole configuration tree appears in
     * one string.
     */
    override fun toString(): String {
        return "ComponentsApiModel(listView=$listView, bottomSheet=$bottomSheet, buttonFab=$buttonFab, snackbar=$snackbar, buttonsFabNavigation=$buttonsFabNavigation, accessibility=$accessibility)"
    }
}
