package com.quanerex.android.cash_rails.commons;

/**
 * The R.layout ids of the commons layouts, as numbers (the values the cashout module's layout
 * table gives for these names).
 */
public final class CommonsLayoutRes {

    public static int cash_rails_commons_amount_edit_text = 2131625080;

    public static int cash_rails_commons_loading_manager_dialog = 2131625081;

    private CommonsLayoutRes() {
    }
}
