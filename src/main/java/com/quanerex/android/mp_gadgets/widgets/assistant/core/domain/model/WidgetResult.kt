/*
 * Outcome of producing widget data: either a success with untyped data or an error with its cause,
 * optional fallback data and FallbackType.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model

sealed class WidgetResult {
    data class SuccessResult(val data: Any?) : WidgetResult() {
        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * Only fallbackData is public; the cause and the fallback type show only through toString.
     */
    data class ErrorResult2(
        private val throwable: Throwable,
        val fallbackData: Any?,
        private val fallbackType: FallbackType
    ) : WidgetResult() {
        override fun toString(): String =
            "Error(throwable=$throwable, fallbackData=$fallbackData, fallbackType=$fallbackType)"
    }
}
