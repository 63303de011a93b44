/*
 * Kotlin no-argument predicate over InputListFormFragment.filteredRows: variant 0 answers whether
 * any rows remain, and any other variant answers whether the list is empty.
 */
package com.quanerex.android.remedy.challenges.fragments;

import kotlin.jvm.functions.Function0;

public final class ListEmptyCheck implements Function0 {
    public final int variant;
    public final InputListFormFragment fragment;

    public ListEmptyCheck(InputListFormFragment inputListFormFragment, int i) {
        this.variant = i;
        this.fragment = inputListFormFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The result is boxed because Function0 returns Object, and filteredRows is read
                // at call time, so each call sees the current list.
                return Boolean.valueOf(!this.fragment.filteredRows.isEmpty());
            default:
                return Boolean.valueOf(this.fragment.filteredRows.isEmpty());
        }
    }
}
