package com.quanerex.android.atc_feedback.tracking

/**
 * Claves de los datos de tracking (view_complete, close_type, etc.)
 */
enum class FeedbackTrackDataKey(val value: String) {
    /**
     * Each constant carries its key string in value, separate from the enum name.
     */
    VIEW_COMPLETE("view_complete"),
    CLOSE_TYPE("close_type"),
    TIME_VISIBLE("time_visible"),
    PRODUCT_POSITION("product_position"),
    CLICKED_ITEM_ID("clicked_item_id"),
    ERROR_CODE("error_code"),
}
