/*
 * Gathers the view IDs used by the Statements screens into static int fields, each read from the
 * module's R.id when the class is initialised. Callers read them under the same names as the
 * resources.
 */
package com.quanerex.android.credit_card.statements;

/**
 * This class centralices all resources IDs used in the Statements.
 */
public final class StatementsIds {
    /**
     * The fields aren't final; each holds whatever R.id gave at class initialisation unless code
     * assigns it.
     */
    public static int amount = R.id.amount;
    public static int amount_detail = R.id.amount_detail;
    public static int chevron = R.id.chevron;
    /**
     * This is a view ID; StatementsLayouts has a field of the same name that holds the layout
     * resource instead.
     */
    public static int credit_card_statements_movements_layout = R.id.credit_card_statements_movements_layout;
    public static int detail = R.id.detail;
    public static int image = R.id.image;
    public static int movementEmptyStateButton = R.id.movementEmptyStateButton;
    public static int movementEmptyStateDescription = R.id.movementEmptyStateDescription;
    public static int movementEmptyStateDivider = R.id.movementEmptyStateDivider;
    public static int movementEmptyStateTitle = R.id.movementEmptyStateTitle;
    public static int movementForeignAmount = R.id.movementForeignAmount;
    public static int movementPill = R.id.movementPill;
    public static int movementRowAdditionalInfo = R.id.movementRowAdditionalInfo;
    public static int movementRowAmount = R.id.movementRowAmount;
    public static int movementRowDate = R.id.movementRowDate;
    public static int movementRowDetail = R.id.movementRowDetail;
    public static int movementRowDivider = R.id.movementRowDivider;
    public static int movementRowTitle = R.id.movementRowTitle;
    public static int movementsEmptyState = R.id.movementsEmptyState;
    public static int movementsHeader = R.id.movementsHeader;
    public static int movementsHeaderButton = R.id.movementsHeaderButton;
    public static int movementsHeaderTitle = R.id.movementsHeaderTitle;
    public static int movementsRows = R.id.movementsRows;
    public static int separator = R.id.separator;
    public static int title = R.id.title;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * used.
     */
    private StatementsIds() {}
}
