/*
 * Pairs an AndesBottomSheet with an InSituMapBuilder. Both are public final fields set once by the
 * constructor, and the pair is typed as an InSituSheetContract.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;

public final class InSituBottomSheetHolder implements InSituSheetContract {
    public final AndesBottomSheet bottomSheet;
    public final InSituMapBuilder mapper;

    public InSituBottomSheetHolder(AndesBottomSheet andesBottomSheet, InSituMapBuilder inSituMapBuilder) {
        this.bottomSheet = andesBottomSheet;
        this.mapper = inSituMapBuilder;
    }
}
