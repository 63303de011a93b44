/*
 * One Function2 class serves two composable calls, chosen by the variant field:
 * DashboardSearchInput for variant 0 and DashboardBodyContent for variant 1. Each constructor sets
 * the variant and stores its arguments in shared, loosely typed fields, and invoke casts those
 * fields back to the types that constructor stored. The field names fit neither call exactly. For
 * example, onClear holds onValueChange in variant 0 and onRecentClick in variant 1. Both branches
 * set bit 0 of the first flags word and pass the second word and the defaults through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.DashboardBodyContentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Field meaning depends on variant, so read the matching constructor before touching a field.
 */
public final class SearchInputContent implements Function2 {
    // 0: DashboardSearchInput, 1: DashboardBodyContent
    public final int variant;
    public final Object scopeOrModifier;
    public final Object headerOrQuery;
    public final Object listOrPlaceholder;
    /**
     * Holds the onClearClick Function0 in variant 0 and the suggested-contacts header in variant
     * 1.
     */
    public final Object headerOrAction;
    public final Object listOrAction;
    public final Object stateOrTitle;
    public final boolean enabled;
    /**
     * Typed as the Function supertype so it can hold onBack, a Function0, in variant 0 and
     * topContent, a Function3, in variant 1.
     */
    public final Function onAction;
    public final Function2 onSearch;
    /**
     * Holds a HashMap of track data in variant 0 and a Track in variant 1.
     */
    public final Object track;
    public final Function1 onClear;
    public final Function onItemClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Variant 0 constructor. Its assignments decide where invoke must look. For example, onClick
     * lands in listOrAction and trailingContent in onSearch.
     */
    public SearchInputContent(final Modifier modifier, final String query, final Function0 onClick, final String placeholder, final Function0 onClearClick, final Function0 onBack, final String title, final HashMap trackData, final Function1 onValueChange, final Function1 onSearchAction, final Function2 trailingContent, final boolean enabled, final int changed, final int changed1, final int defaults) {
        this.variant = 0;
        this.scopeOrModifier = modifier;
        this.headerOrQuery = query;
        this.listOrAction = onClick;
        this.listOrPlaceholder = placeholder;
        this.headerOrAction = onClearClick;
        this.onAction = onBack;
        this.stateOrTitle = title;
        this.track = trackData;
        this.onClear = onValueChange;
        this.onItemClick = onSearchAction;
        this.onSearch = trailingContent;
        this.enabled = enabled;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 1 constructor. Both contact lists and headers are kept in the Object fields and
     * recovered by cast in invoke.
     */
    public SearchInputContent(final ColumnScope scope, final RecentContacts.Header recentHeader, final List recentContacts, final SuggestedContacts.Header suggestedHeader, final List suggestedContacts, final MP3TransferSharedDashboardViewModel.Companion.AnimationState animationState, final boolean enabled, final Function3 topContent, final Function2 emptyContent, final Track track, final Function1 onRecentClick, final Function2 onSuggestedClick, final int changed, final int changed1, final int defaults) {
        this.variant = 1;
        this.scopeOrModifier = scope;
        this.headerOrQuery = recentHeader;
        this.listOrPlaceholder = recentContacts;
        this.headerOrAction = suggestedHeader;
        this.listOrAction = suggestedContacts;
        this.stateOrTitle = animationState;
        this.enabled = enabled;
        this.onAction = topContent;
        this.onSearch = emptyContent;
        this.track = track;
        this.onClear = onRecentClick;
        this.onItemClick = onSuggestedClick;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 1 takes the case branch. Variant 0, and any other value, takes the default
        // branch, though the constructors only ever set 0 or 1.
        switch (this.variant) {
            default: {
                final int n = this.changedFlags | 0x1;
                ((Integer)o2).intValue();
                // Each cast mirrors an assignment in the variant-0 constructor. Changing one side
                // alone leads to a ClassCastException at call time.
                DashboardSearchInputKt.DashboardSearchInput((Modifier)this.scopeOrModifier, (String)this.headerOrQuery, (Function0)this.listOrAction, (String)this.listOrPlaceholder, (Function0)this.headerOrAction, (Function0)this.onAction, (String)this.stateOrTitle, (HashMap)this.track, (Function1)this.onClear, (Function1)this.onItemClick, (Function2)this.onSearch, this.enabled, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(n), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int n2 = this.changedFlags | 0x1;
                ((Integer)o2).intValue();
                // Casts mirror the variant-1 constructor. For example, listOrPlaceholder is read
                // as the recent-contacts List and listOrAction as the suggested one.
                DashboardBodyContentKt.DashboardBodyContent((ColumnScope)this.scopeOrModifier, (RecentContacts.Header)this.headerOrQuery, (List)this.listOrPlaceholder, (SuggestedContacts.Header)this.headerOrAction, (List)this.listOrAction, (MP3TransferSharedDashboardViewModel.Companion.AnimationState)this.stateOrTitle, this.enabled, (Function3)this.onAction, (Function2)this.onSearch, (Track)this.track, (Function1)this.onClear, (Function2)this.onItemClick, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(n2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
