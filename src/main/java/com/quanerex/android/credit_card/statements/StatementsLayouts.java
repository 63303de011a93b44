/*
 * Gathers the Statements layout resource IDs into static int fields read from the module's
 * R.layout at class initialisation, the layout counterpart of StatementsIds.
 */
package com.quanerex.android.credit_card.statements;

/**
 * This class centralices all layouts used in the Statements.
 */
public final class StatementsLayouts {
    public static int credit_card_statements_asset_movements_row_layout = R.layout.credit_card_statements_asset_movements_row_layout;
    public static int credit_card_statements_header = R.layout.credit_card_statements_header;
    public static int credit_card_statements_movements_empty_state_layout = R.layout.credit_card_statements_movements_empty_state_layout;
    public static int credit_card_statements_movements_header_layout = R.layout.credit_card_statements_movements_header_layout;
    /**
     * Same name as a view ID in StatementsIds, but this one is the layout resource to inflate.
     */
    public static int credit_card_statements_movements_layout = R.layout.credit_card_statements_movements_layout;
    public static int credit_card_statements_movements_row_layout = R.layout.credit_card_statements_movements_row_layout;
    public static int credit_card_statements_separator = R.layout.credit_card_statements_separator;

    /**
     * Private so no instances are created.
     */
    private StatementsLayouts() {}
}
