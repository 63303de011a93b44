package com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart

/**
 * Content types for the statements bar chart card
 */
enum class StatementsBarChartCardContent(val description: String) {

    /**
     * Row with text and information pill
     */
    TEXT_PILL_ROW("Row with text and a information pill"),

    /**
     * Row with pesos money amount
     */
    MONEY_AMOUNT_PESOS("Row with pesos money amount"),

    /**
     * Row with dollar money amount
     */
    MONEY_AMOUNT_DOLLAR("Row with dollar money amount"),

    /**
     * Row with bar chart
     */
    BAR_CHAR("Row with bar chart"),

    /**
     * Row with navigation assets and navigation text
     */
    ASSET_DUAL_ROW("Row with navigation assets and navigation text")
}
