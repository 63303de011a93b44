/*
 * Holds the values the device detail screen reads; each field stays null or false unless the view
 * model's mapping fills it.
 */
package com.mercadopago.android.prepaid.mvvm.devicedetail

import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.NotificationPanel
import com.mercadopago.android.prepaid.common.dto.Rows

internal data class DeviceDetailModel(
    var notificationPanel: NotificationPanel? = null,
    var contents: ArrayList<Content>? = null,
    var rows: ArrayList<Rows>? = null,
    var isShowHelpMenu: Boolean = false
)
