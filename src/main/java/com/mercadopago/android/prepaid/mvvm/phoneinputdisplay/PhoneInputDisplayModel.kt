/*
 * Holds the display state for the phone input screen, which the view model fills from the data
 * input node. Every field defaults to null except showHelpMenu, which starts as false.
 */
package com.mercadopago.android.prepaid.mvvm.phoneinputdisplay

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.InputValidations

data class PhoneInputDisplayModel(
    var imageUrl: Content? = null,
    var text: Content? = null,
    var label: Content? = null,
    var helper: Content? = null,
    var buttons: ArrayList<Button>? = null,
    val type: String? = null,
    var inputValidations: InputValidations? = null,
    var keyboardType: String? = null,
    var showHelpMenu: Boolean? = false,
    var editablePresetData: String? = null
)
