/*
 * Carries a nullable list of recent accounts; toString prints Success(data=...) instead of the
 * default class name.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccount

data class SuccessState(val data: List<RecentAccount>?): SearchWidgetStyle {
    override fun toString(): String = "Success(data=$data)"
}
