/*
 * Carries a nullable map of static texts; toString prints StaticTextSuccess(mapStatics=...).
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

data class StaticTextSuccessState(val mapStatics: Map<String, String>?)  : SearchWidgetStyle {
    override fun toString(): String = "StaticTextSuccess(mapStatics=$mapStatics)"
}
