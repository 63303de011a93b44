/*
 * Holds a mutable, nullable TitleBinding reference, null until other code sets it, with an empty
 * companion object.
 */
package com.quanerex.android.debit_credit_cards_eng.components.title.native_

import com.quanerex.android.debit_credit_cards_eng.components.databinding.TitleBinding

class TitleBindingHolder {

    var binding: TitleBinding? = null

    companion object
}
