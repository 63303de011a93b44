/*
 * Pairs a CardListBaseFragment with an AndesBottomSheet in public final fields set once at
 * construction. It implements SheetOptionsListener, which declares no methods, so it adds no
 * behavior of its own.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener;

public final class CardListSheetBinding implements SheetOptionsListener {

    public final CardListBaseFragment fragment;
    public final AndesBottomSheet sheet;

    public CardListSheetBinding(CardListBaseFragment fragment, AndesBottomSheet sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }
}
