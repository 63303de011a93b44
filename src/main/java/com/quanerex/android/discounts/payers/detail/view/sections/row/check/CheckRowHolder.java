/*
 * Wraps one check section view so it can be passed around as a single final reference.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.check;

public class CheckRowHolder {
    public final CheckSectionView row;

    public CheckRowHolder(CheckSectionView checkSectionView) {
        this.row = checkSectionView;
    }
}
