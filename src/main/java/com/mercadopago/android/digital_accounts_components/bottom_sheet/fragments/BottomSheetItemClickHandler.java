/*
 * Adapts a bottom sheet item click into a two-argument callback that reports the click to the
 * fragment's shared view model. The first argument is cast to a HashMap destination and the second
 * to a Track, and both are passed on unchanged. The view model is fetched from the fragment on
 * each call rather than stored in the handler.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments;

import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetItemClickHandler implements Function2 {
    /**
     * Picks a branch in invoke; every branch makes the same onItemClicked call.
     */
    public final int label;
    public final BottomSheetFragment fragment;

    public BottomSheetItemClickHandler(BottomSheetFragment fragment, int label) {
        this.label = label;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BottomSheetFragment this$0 = this.fragment;
        // Arguments of the wrong type fail here with ClassCastException, before the view model is
        // reached.
        HashMap destination = (HashMap) obj;
        Track from = (Track) obj2;
        switch (this.label) {
            case 0:
                BottomSheetFragment.Companion companion = BottomSheetFragment.Companion;
                ((BottomSheetSharedViewModel) this$0.sharedViewModelLazy.getValue()).onItemClicked(destination, from);
                // Returns Unit so the handler fits a Kotlin callback that returns nothing.
                return Unit.INSTANCE;
            case 1:
                BottomSheetFragment.Companion companion2 = BottomSheetFragment.Companion;
                ((BottomSheetSharedViewModel) this$0.sharedViewModelLazy.getValue()).onItemClicked(destination, from);
                return Unit.INSTANCE;
            default:
                BottomSheetFragment.Companion companion3 = BottomSheetFragment.Companion;
                ((BottomSheetSharedViewModel) this$0.sharedViewModelLazy.getValue()).onItemClicked(destination, from);
                return Unit.INSTANCE;
        }
    }
}
