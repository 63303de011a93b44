/*
 * Adapts a SearchFragment to the dispatcher's EventListener2 callback, with the int kind choosing
 * which static SearchFragment handler receives each event Bundle. Kind 0 routes events to
 * onWorkInfoEvent and every other value routes them to onViewEvent. engineClass and threadMode
 * return the same answers for any kind.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;

public final class SearchEventSubscriber implements EventListener2 {
    /**
     * Fixed at construction and never changed: 0 selects work-info handling, and any other number
     * selects view handling.
     */
    public final int kind;
    public final SearchFragment fragment;

    public SearchEventSubscriber(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Class engineClass() {
        switch (this.kind) {
            case 0:
                return BaseEventDispatcher.class;
            default:
                return BaseEventDispatcher.class;
        }
    }

    @Override
    public final ThreadMode threadMode() {
        switch (this.kind) {
            case 0:
                return ThreadMode.CALLER;
            default:
                return ThreadMode.CALLER;
        }
    }

    @Override
    public final void onEvent(Bundle bundle) {
        // The Bundle is passed on unchanged together with the captured fragment. For example, kind
        // 5 falls to the default branch and reaches onViewEvent.
        switch (this.kind) {
            case 0:
                SearchFragment.onWorkInfoEvent(this.fragment, bundle);
                return;
            default:
                SearchFragment.onViewEvent(this.fragment, bundle);
                return;
        }
    }
}
