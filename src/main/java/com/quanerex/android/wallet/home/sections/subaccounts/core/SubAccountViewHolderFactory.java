package com.quanerex.android.wallet.home.sections.subaccounts.core;

import android.view.ViewGroup;

/**
 * SubAccount View Holder Factory
 */
public interface SubAccountViewHolderFactory {

    /**
     * Creates the specific SubAccountViewHolder.
     *
     * @param parent the parent
     * @return the SubaccountViewHolder subclass
     */
    SubaccountViewHolder createViewHolder(ViewGroup parent);
}
