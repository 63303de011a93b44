/*
 * Fills a row's label and apply button from suspend functions, so callers need a coroutine. The
 * label comes from buildLabel, and the button text from TextResolver using a fixed key and the
 * texts map.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_section

import android.widget.TextView
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.moneyout.commons.utils.TextResolver

class AccountSectionItemViewHolder {
    /**
     * The text is assigned in the caller's coroutine context, so this must run where view updates
     * are allowed.
     */
    suspend fun bindLabel(tv: TextView, dataObject: AccountItem, textsMap : Map<String, String>) {
        tv.text = buildLabel(dataObject, textsMap)
    }

    // The button text is resolved asynchronously from the texts map
    suspend fun bindApplyButton(btn: MeliButton, textsMap : Map<String, String>) {
        btn.text = TextResolver.resolve("transfer_ryc_apply_reason_button", textsMap)
    }
}
