package com.quanerex.android.cash_rails.commons;

/** String resource ids of the commons components (the loading dialog's texts). */
public final class CommonsStrings {

    public static final int cash_rails_commons_loading_title = R.string.cash_rails_commons_loading_title;

    public static final int cash_rails_commons_loading_feedback_description = R.string.cash_rails_commons_loading_feedback_description;

    private CommonsStrings() {
    }
}
