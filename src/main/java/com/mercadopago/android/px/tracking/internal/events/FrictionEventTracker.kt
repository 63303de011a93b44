package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

/**
 * A friction: something that kept the user from going on at [sourcePath]. It is reported at the
 * shared friction path with its source path, id, style and [extraInfo].
 */
open class FrictionEventTracker(
    private val sourcePath: String,
    private val id: Id,
    private val style: Style
) : TrackEvent2() {

    /** Extra details of the friction, sent as "extra_info". */
    val extraInfo: MutableMap<String, Any?> = LinkedHashMap()

    override val track: Track
        get() = TrackFactory.eventBuilder(PATH)
            .addData(
                mapOf(
                    "path" to sourcePath,
                    "id" to id.value,
                    "style" to style.value,
                    "extra_info" to LinkedHashMap(extraInfo)
                )
            )
            .build()

    enum class Id(val value: String) {
        GENERIC("px_generic_error"),
        REAUTH_ACTION_NOT_COMPLETE("px_reauth_action_not_complete"),
        THREEDS_NOT_COMPLETED("px_threeds_not_completed"),
        MISSING_DEEPLINK_PARAMETERS("px_missing_deeplink_parameters"),
        CHECKOUT_INITIALIZATION_ERROR("px_checkout_initialization_error"),
        CHECKOUT_INITIALIZATION_CANCELED("px_checkout_initialization_canceled"),
        PREFETCH_ERROR("px_prefetch_error"),
        PREFETCH_UNKNOWN("px_prefetch_unknown")
    }

    enum class Style(val value: String) {
        SCREEN("screen"),
        NON_SCREEN("non_screen"),
        CUSTOM_COMPONENT("custom_component")
    }

    companion object {
        const val PATH = "/friction"

        /**
         * A friction at [sourcePath] carrying [extraPairs] as its extra info.
         */
        @JvmStatic
        fun create(
            sourcePath: String,
            id: Id,
            style: Style,
            extraPairs: Map<String, Any?>
        ): FrictionEventTracker = FrictionEventTracker(sourcePath, id, style).apply { extraInfo.putAll(extraPairs) }
    }
}
