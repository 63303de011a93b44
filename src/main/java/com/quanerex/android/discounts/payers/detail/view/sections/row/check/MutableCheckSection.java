package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

/**
 * Adds the validity setter to the read-only section data.
 */
public interface MutableCheckSection extends CheckSectionData {
    void setValid(boolean valid);
}
