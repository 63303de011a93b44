/*
 * Holds the display state for the serial-number screen, filled in by the view model's mapping;
 * every field is nullable and starts null except showHelpMenu, which starts false.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.InputValidations

internal data class DataInputDisplaySerialNumberModel(
    var imageUrl: Content? = null,
    var text: Content? = null,
    var label: Content? = null,
    var helper: Content? = null,
    var buttons: ArrayList<Button>? = null,
    var inputValidations: InputValidations? = null,
    var keyboardType: String? = null,
    var showHelpMenu: Boolean? = false,
    var editablePresetData: String? = null
)
