/*
 * Holds one mutable PhysicalCardBinding reference, which stays null until a caller assigns it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.physicalcard.nativeView;

import com.quanerex.android.debit_credit_cards_eng.components.databinding.PhysicalCardBinding;

public final class PhysicalCardViewHolder {

    public PhysicalCardBinding binding;
}
