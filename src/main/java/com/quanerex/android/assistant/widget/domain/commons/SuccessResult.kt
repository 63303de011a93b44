package com.quanerex.android.assistant.widget.domain.commons

/**
 * Successful domain result holding its data.
 */
data class SuccessResult(val data: Any?) : WidgetDomainPort {
    /**
     * data may be null and then prints as Success(data=null).
     */
    override fun toString(): String = "Success(data=$data)"
}
