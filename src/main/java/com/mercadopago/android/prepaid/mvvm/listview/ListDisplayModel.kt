/*
 * Carries the list screen's nullable rows, notification panel, layout manager class and help flag.
 */
package com.mercadopago.android.prepaid.mvvm.listview

import com.mercadopago.android.prepaid.common.dto.NotificationPanel
import com.mercadopago.android.prepaid.common.dto.Rows

data class ListDisplayModel(val rows: ArrayList<Rows>?, val notificationPanel: NotificationPanel?, val layoutManager: Class<*>?, val showHelpMenu: Boolean?)
