/*
 * Handles the "deeplink" SDUI action in three steps, in this order. First it sends a tracking
 * event, but only for recognised deeplink types. Next it navigates when a deeplink is present.
 * Last it calls onEvent, which runs on every call. The Result is always success.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.quanerex.android.mp3.sdui.core.FujiSDUIAction
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

class DeeplinkFujiSDUIAction(
    private val onTrack: ((Track)-> Unit),
    private val onNavigate: ((String?) -> Unit),
    private val onEvent: (() -> Unit)
    ) : FujiSDUIAction<DeeplinkFujiSDUIAction.DeeplinkFujiDto> {

    data class DeeplinkFujiDto(
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("key_type")
        val keyType: String?
    )

    override val type: String
        get() = "deeplink"

    override suspend fun perform(context: Context, params: DeeplinkFujiDto):Result<Any> {
        // A null or empty keyType is tracked as "unknown".
        sendTrack(onTrack, params.type, if (params.keyType.isNullOrEmpty()) "unknown" else params.keyType)
        // A null deeplink skips navigation, so onNavigate is only called with a non-null value.
        params.deeplink?.let { onNavigate(it) }
        onEvent.invoke()
        return Result.success(Unit)
    }

    private fun sendTrack(
        onTrack: ((Track) -> Unit),
        deeplinkType: String?,
        keyType: String?
    ) {
        // Maps the type to a track path; for example "review_portability" gives the
        // review_portability path, while any other value, including null, produces no track.
        val trackName = when (deeplinkType) {
            REGISTER -> "/money_out/transfers/unified_input/home/keys/register"
            REVIEW_PORTABILITY -> "/money_out/transfers/unified_input/home/keys/review_portability"
            CONFIRM_PORTABILITY -> "/money_out/transfers/unified_input/home/keys/confirm_portability"
            else -> null
        }
        trackName?.let { trackPathname ->
            onTrack.invoke(
                TrackBuilders.createEventTrack(
                    trackPathname,
                    hashMapOf(
                        "key_type" to keyType
                    )
                )
            )
        }
    }

    /**
     * The type values that sendTrack recognises.
     */
    companion object {
        const val REGISTER = "register"
        const val REVIEW_PORTABILITY = "review_portability"
        const val CONFIRM_PORTABILITY = "confirm_portability"
    }
}
