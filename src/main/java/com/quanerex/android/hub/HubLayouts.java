package com.quanerex.android.hub;

public final class HubLayouts {

    /**
     * Layout inflated by BaseLoadingBinding.inflate; its children must carry the matching
     * BaseLoadingIds values.
     */
    public static int hub_base_loading_activity =  2131626623;

    /**
     This class only contains resource identifiers (IDs) of this component.
     Those IDs can be utilized when creating XML resources  or accessed programmatically for use in Android app development.
     */
    private HubLayouts() {
    }
}
