/*
 * Holds the list screen's state as mapped by the view model: rows, buttons, notification panel and
 * a nullable help-menu flag, all defaulting to null or false.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplaypanel

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.NotificationPanel
import com.mercadopago.android.prepaid.common.dto.Rows

data class ListDisplayPanelModel(var rows: ArrayList<Rows>? = null,
                                 var buttons: ArrayList<Button>? = null,
                                 var notificationPanel: NotificationPanel? = null,
                                 var isShowHelpMenu: Boolean? = false)
