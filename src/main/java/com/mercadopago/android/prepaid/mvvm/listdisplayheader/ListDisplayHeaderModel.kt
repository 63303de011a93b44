/*
 * Mutable holder for a list screen's rows, buttons and content, all null until mapped, plus a
 * help-menu flag defaulting to false.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplayheader

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.Rows

data class ListDisplayHeaderModel(
    var rows: ArrayList<Rows>? = null,
    var buttons: ArrayList<Button>? = null,
    var contents: ArrayList<Content>? = null,
    var isShowHelpMenu: Boolean = false
)
