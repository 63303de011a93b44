/*
 * Builds two lookup arrays once, when the class loads, that turn an enum constant's ordinal into a
 * small case number for switching on NavigationBehavior and SiteId values.
 */
package com.quanerex.android.flox.utils.ext.melitoolbar;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.flox.engine.flox_models.NavigationBehavior;

public abstract class ToolbarSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$flox$engine$flox_models$NavigationBehavior;
    public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

    static {
        int[] navigationBehaviorMap = new int[NavigationBehavior.values().length];
        // Each store is guarded so a constant missing at run time (NoSuchFieldError) leaves its
        // slot at 0 instead of failing class loading; for example CLOSE maps to 2, while any
        // unlisted constant maps to 0.
        try {
            navigationBehaviorMap[NavigationBehavior.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navigationBehaviorMap[NavigationBehavior.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$flox$engine$flox_models$NavigationBehavior = navigationBehaviorMap;
        int[] siteIdMap = new int[SiteId.values().length];
        try {
            siteIdMap[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = siteIdMap;
    }
}
