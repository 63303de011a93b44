/*
 * Packs the arguments of one of two composable calls so they can be run later as a Function2
 * receiving a Composer. Variant 0 renders a single pending item, and variant 1 renders search
 * category content. Each constructor fixes the variant and stores its arguments in shared, loosely
 * typed fields. invoke casts those fields back to the types that constructor accepted.
 */
package com.quanerex.android.mp.pendings.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp_search.search.sections.SearchSection;
import com.quanerex.android.mp_search.search.sections.container.ui.SearchCategoriesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PendingItemContent implements Function2 {
    public final int variant;
    /**
     * Holds the analytics tracker for variant 0 but a Function2 for variant 1. The casts in invoke
     * are valid only because variant always matches the constructor used.
     */
    public final Object $analyticsTracker;
    public final boolean $isPulseAnimationEnabled;
    public final Object $pendingItem;
    public final int $$changed;
    public final boolean $showPagination;
    /**
     * Holds a Function1 item callback for variant 0 and a Function3 for variant 1.
     */
    public final Function $this_apply;

    public PendingItemContent(PendingItem pendingItem, boolean z, Function1 function1, boolean z2, AnalyticsTracker analyticsTracker, int i) {
        this.variant = 0;
        this.$pendingItem = pendingItem;
        this.$isPulseAnimationEnabled = z;
        this.$this_apply = function1;
        this.$showPagination = z2;
        this.$analyticsTracker = analyticsTracker;
        this.$$changed = i;
    }

    /**
     * Variant 1 stores the search section in $pendingItem and the Function2 in $analyticsTracker.
     * For this variant, field names do not describe what they hold.
     */
    public PendingItemContent(SearchSection section, boolean z, boolean z2, Function3 function3, Function2 function2, int i) {
        this.variant = 1;
        this.$pendingItem = section;
        this.$isPulseAnimationEnabled = z;
        this.$showPagination = z2;
        this.$this_apply = function3;
        this.$analyticsTracker = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Sets bit 1 of the stored flags before updateChangedFlags, so a stored 6 goes in
                // as 7. Only p1 is used, cast to Composer.
                PendingSectionKt.SinglePendingItem((PendingItem) this.$pendingItem, 
                    this.$isPulseAnimationEnabled, 
                    (Function1) this.$this_apply, 
                    this.$showPagination, 
                    (AnalyticsTracker) this.$analyticsTracker, 
                    (Composer) p1, 
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, returns whatever SearchCategoriesContent returns instead of
                // Unit, and passes $$changed unchanged. The second argument is ignored here too.
                return SearchCategoriesKt.SearchCategoriesContent((SearchSection) this.$pendingItem, 
                    this.$isPulseAnimationEnabled, 
                    this.$showPagination, 
                    (Function3) this.$this_apply, 
                    (Function2) this.$analyticsTracker, 
                    (Composer) p1, 
                    this.$$changed);
        }
    }
}
