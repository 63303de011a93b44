/*
 * Holds the restart content for the dashboard column: on each call it casts the first argument to
 * a Composer and replays SetContent inside the captured ColumnScope. It passes the banner, the
 * recent and suggested contact headers and lists, the skeleton and expanded flags, the view model,
 * the click, selection and search callbacks, the tracking data and the change masks. Every value
 * is fixed at construction, so each replay reuses the original call's inputs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardContentComposable implements Function2 {
    /**
     * Receiver scope of the enclosing Column; SetContent takes it as its first argument.
     */
    public final ColumnScope $columnScope;
    public final SimpleBanner $banner;
    public final RecentContacts.Header $recentContactsHeader;
    public final List $recentContacts;
    public final SuggestedContacts.Header $suggestedContactsHeader;
    public final List $suggestedContacts;
    public final boolean $showSkeleton;
    /**
     * Handed to SetContent as is; this object never calls the view model itself.
     */
    public final UnifiedDashboardFragmentViewModel $viewModel;
    public final Function1 $onRecentContactClick;
    public final Function1 $onSuggestedContactClick;
    public final Function2 $onContactSelected;
    public final Track $track;
    public final Function1 $onSearch;
    public final boolean $expanded;
    /**
     * First change mask; bit 0 is set on replay so the content runs instead of being skipped.
     */
    public final int $$changed;
    /**
     * SetContent takes more parameters than one mask covers, so their change flags spill into this
     * second int.
     */
    public final int $$changed1;

    /**
     * Parameters follow SetContent's order: z becomes showSkeleton, z2 becomes expanded, and i and
     * i2 become the two masks.
     */
    public DashboardContentComposable(ColumnScope columnScope, SimpleBanner simpleBanner, RecentContacts.Header header, List list, SuggestedContacts.Header header2, List list2, boolean z, UnifiedDashboardFragmentViewModel unifiedDashboardFragmentViewModel, Function1 onRecentContactClick, Function1 onSuggestedContactClick, Function2 onContactSelected, Track track, Function1 onSearch, boolean z2, int i, int i2) {
        this.$columnScope = columnScope;
        this.$banner = simpleBanner;
        this.$recentContactsHeader = header;
        this.$recentContacts = list;
        this.$suggestedContactsHeader = header2;
        this.$suggestedContacts = list2;
        this.$showSkeleton = z;
        this.$viewModel = unifiedDashboardFragmentViewModel;
        this.$onRecentContactClick = onRecentContactClick;
        this.$onSuggestedContactClick = onSuggestedContactClick;
        this.$onContactSelected = onContactSelected;
        this.$track = track;
        this.$onSearch = onSearch;
        this.$expanded = z2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both masks go through updateChangedFlags, but only the first gets the forced bit.
        DashboardContentKt.SetContent(this.$columnScope, this.$banner, this.$recentContactsHeader, this.$recentContacts, this.$suggestedContactsHeader, this.$suggestedContacts, this.$showSkeleton, this.$viewModel, this.$onRecentContactClick, this.$onSuggestedContactClick, this.$onContactSelected, this.$track, this.$onSearch, this.$expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
