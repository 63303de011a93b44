/*
 * Holds the view binding for a default row; it is filled in after construction, not passed in.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListDefaultBinding

class DefaultRowNativeHolder {

    companion object {
        const val zero = 0
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OptionsListDefaultBinding
}
