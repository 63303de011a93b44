/*
 * Holds what the edit alias screen shows, filled by the view model's mapPrepaidModelToModel. Every
 * field defaults to null, and all stay null when no data input node is present.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayeditalias

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.InputValidations

data class DataInputDisplayEditAliasModel(
    var title: Content? = null,
    var label: Content? = null,
    var helper: Content? = null,
    var button: Button? = null,
    var inputValidations: InputValidations? = null,
    var keyboardType: String? = null,
    var editablePresetData: String? = null,
    var showHelpMenu: Boolean? = null
)
