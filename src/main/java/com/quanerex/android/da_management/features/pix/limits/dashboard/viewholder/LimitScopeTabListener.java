/*
 * Listens to a TabLayout of limit scopes; only callback a acts, and the other two do nothing. When
 * a is given a tab, it looks up the scope at the tab's position, stores that scope's id as the
 * view holder's title, and then sends a TRACK action carrying the scope's track through the view
 * holder's dashboardAction.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder;

import com.google.android.material.tabs.TabLayout;
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitScopeDto;
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction;

import java.util.List;

public final class LimitScopeTabListener implements com.google.android.material.tabs.f {
    public final LimitsViewHolder viewHolder;
    public final List scopes;

    public LimitScopeTabListener(LimitsViewHolder limitsViewHolder, List<LimitScopeDto> list) {
        this.viewHolder = limitsViewHolder;
        this.scopes = list;
    }

    @Override // com.google.android.material.tabs.f
    public final void a(TabLayout.d tab) {
        // A null tab is ignored, so neither the title nor the tracking changes.
        if (tab != null) {
            // The tab position indexes scopes directly, so it must be within the list's size or
            // get throws IndexOutOfBoundsException.
            int i = tab.d;
            List list = this.scopes;
            this.viewHolder.title = ((LimitScopeDto) list.get(i)).getId();
            this.viewHolder.dashboardAction.invoke(new LimitAction(LimitAction.TypeAction.TRACK, null, ((LimitScopeDto) list.get(tab.d)).getTrack(), null, 10, null));
        }
    }

    @Override // com.google.android.material.tabs.f
    public final void b(TabLayout.d tab) {
    }

    @Override // com.google.android.material.tabs.f
    public final void c() {
    }
}
