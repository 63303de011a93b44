/*
 * Holds a RowBannerBinding set after construction; reading it before that throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowBannerBinding

class RowBannerNativeHolder {

    lateinit var binding: RowBannerBinding

    companion object {
        const val NO_STATE = 0
    }
}
