/*
 * Holds one full set of arguments for SearchRecentInputKt.SearchRecentInput and replays them when
 * called with a Composer and an int. The constructor stores each argument in a final field, and
 * invoke passes the fields back in declaration order with the Composer taken from the first
 * argument. The int argument is cast to Integer but otherwise ignored. The flags sent come from
 * the stored fields, with bit 0 added only to the first word.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.LabelLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentSearchInputContent implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final String title;
    public final String subtitle;
    public final LabelLinkData labelLink;
    public final String placeholder;
    public final TextStyle textStyle;
    public final Function0 onFocus;
    public final Function0 onClear;
    public final String label;
    public final String testTag;
    /**
     * A second Function1 besides onValueChange. The two sit apart in the SearchRecentInput call,
     * so their positions must be kept distinct when editing the argument list.
     */
    public final Function1 onSearch;
    public final Function1 onFocusChange;
    public final String contentDescription;
    public final boolean enabled;
    /**
     * First changed-flags word. invoke sends updateChangedFlags(changed | 0x1), so a stored 0
     * becomes updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Second changed-flags word, passed through updateChangedFlags without added bits.
     */
    public final int changed1;
    /**
     * Passed straight through as the final argument.
     */
    public final int defaults;

    public RecentSearchInputContent(final Modifier modifier, final String value, final Function0 onClick, final Function1 onValueChange, final String title, final String subtitle, final LabelLinkData labelLink, final String placeholder, final TextStyle textStyle, final Function0 onFocus, final Function0 onClear, final String label, final String testTag, final Function1 onSearch, final Function1 onFocusChange, final String contentDescription, final boolean enabled, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.title = title;
        this.subtitle = subtitle;
        this.labelLink = labelLink;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.label = label;
        this.testTag = testTag;
        this.onSearch = onSearch;
        this.onFocusChange = onFocusChange;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Reads the stored word into a local so the OR below never alters the field, and each call
        // sends the same value.
        final int changed = this.changed;
        ((Integer)o2).intValue();
        // The argument order repeats the constructor's. Neighbouring Strings and Function0s could
        // be swapped without a compile error, so edits must keep both in step.
        SearchRecentInputKt.SearchRecentInput(this.modifier, this.value, this.onClick, this.onValueChange, this.title, this.subtitle, this.labelLink, this.placeholder, this.textStyle, this.onFocus, this.onClear, this.label, this.testTag, this.onSearch, this.onFocusChange, this.contentDescription, this.enabled, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
