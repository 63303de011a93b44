/*
 * Holds every argument of one updateSearchCategory call so the call can be replayed later as a
 * two-argument function whose first argument is the Composer.
 */
package com.quanerex.android.mp_search.search.sections.container.ui;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mp_search.search.sections.SearchSection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchCategoriesContent implements Function2 {
    public final SearchSection section;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function3 onSelect;
    public final Function2 trailing;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changedFlags;

    public SearchCategoriesContent(SearchSection searchSection, boolean z2, boolean z3, Function3 function3, Function2 trailing, long j, long j2, int i) {
        this.section = searchSection;
        this.isVisible = z2;
        this.isEnabled = z3;
        this.onSelect = function3;
        this.trailing = trailing;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.changedFlags = i;
    }

    /**
     * The second argument is ignored and changedFlags is forwarded unchanged, without setting bit
     * 0 or passing through updateChangedFlags as the other replay lambdas do. Whatever
     * updateSearchCategory returns is returned as-is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        return SearchCategoriesKt.updateSearchCategory(
                this.section,
                this.isVisible,
                this.isEnabled,
                this.onSelect,
                this.trailing,
                this.primaryColor,
                this.secondaryColor,
                $composer,
                this.changedFlags
        );
    }

}
