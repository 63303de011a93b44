/*
 * Restart lambda shared by HeaderNavBar and Tooltip. Each constructor captures one call's
 * arguments into the same loosely typed fields and sets mode, and invoke repeats the matching call
 * with the composer that Compose supplies. Fields such as headerOrTitle, navBarItems, location and
 * color hold different types in each mode, so the casts in invoke hold only for the mode that its
 * constructor set. Both branches force the repeated call by ORing the low bit into changed before
 * updateChangedFlags.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor;
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation;
import com.quanerex.android.mp_home.home.data.nfc.NfcListener;
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderProperties;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.TooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderNavBarTooltipContent implements Function2 {
    // 0 renders the header nav bar, 1 renders the tooltip
    public final int mode;
    public final Object color;
    public final int changed;
    public final int changedDefault;
    public final int extra;
    /**
     * Holds a HeaderDomain2 in mode 0 and the title String in mode 1.
     */
    public final Object headerOrTitle;
    public final boolean enabled;
    public final int priority;
    /**
     * Holds a Function1 in mode 0 and an AndesTooltipLocation in mode 1; color likewise holds an
     * NfcListener or an AndesTooltipColor.
     */
    public final Object location;
    public final Modifier modifier;
    public final Object navBarItems;
    public final Function0 onClick;

    /**
     * Tooltip constructor: it sets mode 1 and stores ctaText in navBarItems, which invoke passes
     * as the third argument of Tooltip.
     */
    public HeaderNavBarTooltipContent(Modifier modifier, String title, String ctaText, Function0 onClick, AndesTooltipLocation location, int priority, int extra, boolean enabled, AndesTooltipColor color, int changed, int changedDefault) {
        this.mode = 1;
        this.modifier = modifier;
        this.headerOrTitle = title;
        this.navBarItems = ctaText;
        this.onClick = onClick;
        this.location = location;
        this.priority = priority;
        this.extra = extra;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
        case 0: {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // This argument order follows the mode-0 constructor rather than the field
            // declarations: priority second, navBarItems third, location sixth and color last
            // before the composer.
            HeaderNavBarKt.HeaderNavBar((HeaderDomain2) this.headerOrTitle, this.priority, (HeaderProperties) this.navBarItems, this.enabled, this.onClick, (Function1) this.location, this.extra, this.modifier, (NfcListener) this.color, composer, updateChangedFlags, this.changedDefault);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TooltipKt.Tooltip(this.modifier, (String) this.headerOrTitle, (String) this.navBarItems, this.onClick, (AndesTooltipLocation) this.location, this.priority, this.extra, this.enabled, (AndesTooltipColor) this.color, composer, updateChangedFlags, this.changedDefault);
            return Unit.INSTANCE;
        }
    }
}

    /**
     * Header nav bar constructor: it sets mode 0 and stores the location provider in location and
     * the NFC listener in color.
     */
    public HeaderNavBarTooltipContent(HeaderDomain2 headerDomain, int priority, HeaderProperties navBarItems, boolean enabled, Function0 onClick, Function1 locationProvider, int extra, Modifier modifier, NfcListener nfcListener, int changed, int changedDefault) {
        this.mode = 0;
        this.headerOrTitle = headerDomain;
        this.priority = priority;
        this.navBarItems = navBarItems;
        this.enabled = enabled;
        this.onClick = onClick;
        this.location = locationProvider;
        this.extra = extra;
        this.modifier = modifier;
        this.color = nfcListener;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
