/*
 * Pairs a NewSearchActivity with a NewSearchScreen in one immutable holder; the constructor sets
 * both references once and exposes them as public final fields.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch;

import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen;

public final class NewSearchParams {
    public final NewSearchActivity activity;
    public final NewSearchScreen screen;

    public NewSearchParams(NewSearchActivity activity, NewSearchScreen screen) {
        this.activity = activity;
        this.screen = screen;
    }
}
