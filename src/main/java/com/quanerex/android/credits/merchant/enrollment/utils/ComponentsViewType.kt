package com.quanerex.android.credits.merchant.enrollment.utils

object ComponentsViewType {

    /**
     * View types of the summary card rows.
     */
    enum class SummaryComponentsViewType {
        /**
         * Declaration order fixes each constant's ordinal, so reordering changes ordinals.
         */
        COMPLEX_ROW_LIST,
        LINK_TEXT,
        DESCRIPTION_CONTENT,
        CONTENT_TEXT,
        CONTENT_DETAIL_ACTION,
        CARD_TEXT
    }
}
