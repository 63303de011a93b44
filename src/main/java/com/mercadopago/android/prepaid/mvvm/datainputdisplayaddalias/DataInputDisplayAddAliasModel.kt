/*
 * Holds the add-alias screen's state as the view model maps it: texts, the action button,
 * validation rules, keyboard type and preset text, all nullable and null until the view model
 * fills them.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayaddalias

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.InputValidations

data class DataInputDisplayAddAliasModel(
    var title: Content? = null,
    var label: Content? = null,
    var helper: Content? = null,
    var button: Button? = null,
    var inputValidations: InputValidations? = null,
    var keyboardType: String? = null,
    var editablePresetData: String? = null
)
