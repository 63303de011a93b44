/*
 * Single-method callback that answers whether the entry at a given position should be dismissed.
 */
package com.quanerex.android.merch_realestates.dismisscontent.domain.usecases;

public interface DismissPredicate {
    public boolean shouldDismiss(int position);
}
