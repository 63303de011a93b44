/*
 * Bundles the texts, icon names and views one amount toggle needs; both texts default to empty and
 * the icons default to names passed to image loading.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView

data class HideAmount(
    val shownText:String? = "",
    val showIcon:String? = "dolar_mep_amount_visible",
    val hideText:String? = "",
    val hideIcon:String? = "dolar_mep_amount_hidden",
    val textView: AndesTextView,
    val container: LinearLayout
) {
    private companion object
}
