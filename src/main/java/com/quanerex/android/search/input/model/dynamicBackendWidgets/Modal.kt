package com.quanerex.android.search.input.model.dynamicBackendWidgets

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Modal(
    val type: String? = null,
    val id: String? = null,
    val title: Widget? = null,
    val texts: List<Widget>? = null,
    val actions: List<ModalAction>? = null,
    val hoursToHideAfterShown: Long? = 48,
    val oneShot: Boolean = true,
    val autoShow: Boolean = true,
    val showCloseButton: Boolean = false
) : Serializable {

    /**
     * The timestamp is in epoch milliseconds, and a null timestamp counts as never shown. With
     * oneShot set, the modal can appear only once.
     */
    fun canShowModal(lastModalShownTimestamp: Long?): Boolean {
        val lastShow = lastModalShownTimestamp ?: 0
        return if (oneShot) {
            // Should be shown if haven't shown yet
            lastShow == 0L
        } else {
            // Should be shown if haven't shown yet OR X hours from last show have passed
            val timeFromLastShow = System.currentTimeMillis() - (hoursToHideAfterShown ?: 0) * HOUR
            lastShow == 0L || timeFromLastShow >= lastShow
        }
    }

    companion object {
        /**
         * One hour in milliseconds.
         */
        const val HOUR = 3600000L
    }
}
