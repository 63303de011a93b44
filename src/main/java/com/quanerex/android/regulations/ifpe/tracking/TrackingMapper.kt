package com.quanerex.android.regulations.ifpe.tracking

import com.quanerex.android.regulations.ifpe.models.Banner
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.presentation.ui.model.SessionUi

/**
 * Maps various types of data to tracking parameters.
 */
internal class TrackingMapper {

    @JvmField
    val trackingSender = TrackingSender()

    /**
     * Maps a Banner to a map of tracking parameters.
     * @param banner The Banner to be mapped.
     * @return Map<String, Any> The mapped tracking parameters.
     */
    fun bannerParams(banner: Banner?): Map<String, Any> {
        // -1 fills in for a missing banner or a missing duration, so all three keys are always
        // present.
        return mapOf(
            "enter_animation_duration" to (banner?.enterAnimationDuration ?: -1),
            "exit_animation_duration" to (banner?.exitAnimationDuration ?: -1),
            "screen_duration" to (banner?.screenDuration ?: -1)
        )
    }

    /**
     * Maps RegulationsData to a map of tracking parameters.
     * @param uiData The RegulationsData to be mapped.
     * @return Map<String, String> The mapped tracking parameters.
     */
    fun regulationsParams(uiData: RegulationsData): Map<String, String> {
        // "default" replaces each null. The key transaction_type is filled from transitionType.
        return mapOf(
            "url" to (uiData.url ?: "default"),
            "transaction_type" to (uiData.transitionType ?: "default"),
            "keep_inside_stack" to (uiData.keepInsideStack ?: "default")
        )
    }

    /**
     * Maps SessionUi to a map of tracking parameters.
     * @param uiData The SessionUi to be mapped.
     * @return Map<String, Any> The mapped tracking parameters.
     */
    fun sessionParams(uiData: SessionUi): Map<String, Any> {
        // userId and siteId default to "" in SessionUi, so "default" appears only for an explicit
        // null. An empty id is sent as empty.
        return mapOf(
            "user_id" to (uiData.userId ?: "default"),
            "site_id" to (uiData.siteId ?: "default"),
            "is_user_logged" to uiData.isUserLogged
        )
    }
}
