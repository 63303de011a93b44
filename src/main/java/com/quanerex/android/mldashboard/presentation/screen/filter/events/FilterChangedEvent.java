/*
 * Immutable payload pairing a tab id with the FilterSection whose selection changed.
 * FilterActivity builds one when a choice is final, just before it closes itself.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.events;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;

public class FilterChangedEvent {

    private final String tabId;

    private final FilterSection filterSection;

    public FilterChangedEvent(String tabId, FilterSection filterSection) {
        this.tabId = tabId;
        this.filterSection = filterSection;
    }

    public String getTabId() {
        return tabId;
    }

    public FilterSection getFilterSection() {
        return filterSection;
    }
}
