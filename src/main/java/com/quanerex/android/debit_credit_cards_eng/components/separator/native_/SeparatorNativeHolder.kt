/*
 * Holds a separator view binding that must be assigned before binding is read, since reading an
 * unset lateinit property throws.
 */
package com.quanerex.android.debit_credit_cards_eng.components.separator.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.SeparatorBinding

class SeparatorNativeHolder {
    lateinit var binding: SeparatorBinding

    companion object
}
