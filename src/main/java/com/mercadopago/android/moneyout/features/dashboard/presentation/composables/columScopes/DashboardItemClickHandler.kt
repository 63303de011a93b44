/*
 * Handles a tap on a dashboard contact by opening its destination first and then, when the item
 * carries a track, sending that track with three extra fields. The variant picks the shape of the
 * tapped value: variants 0 and 1 pass only the options' deeplink on, while all others pass the
 * whole item to onDeeplink.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ProfileItemData

/**
 * Because it is itself a function type, an instance can be handed directly to anything that
 * expects an (Any?) -> Unit click callback.
 */
class DashboardItemClickHandler(
    @JvmField val onDeeplink: (Any?) -> Unit,
    @JvmField val fromFavorites: Boolean,
    @JvmField val onTrack: (Track) -> Unit,
    @JvmField val variant: Int
) : (Any?) -> Unit {
    // Variants 0 and 1 receive dashboard profile options, the others unified dashboard items.
    override fun invoke(dataValue: Any?) {
        when (variant) {
            0 -> {
                // The unchecked cast throws if dataValue is null or of another type, so the caller
                // must pass the shape that matches the variant.
                val options = dataValue as ProfileItem.Options
                onDeeplink.invoke(options.deeplink)
                options.track?.let {
                    // Only from_favorites_filter varies; with fromFavorites true the extras are
                    // from_search_filter=false, from_favorites_filter=true and
                    // textfield_focus=false.
                    val extraData = mapOf(
                        "from_search_filter" to false.toString(),
                        "from_favorites_filter" to fromFavorites.toString(),
                        "textfield_focus" to false.toString()
                    )
                    onTrack.invoke(it.toTrackWithExtras(extraData))
                }
            }

            1 -> {
                val options = dataValue as ProfileItem.Options
                onDeeplink.invoke(options.deeplink)
                options.track?.let {
                    val extraData = mapOf(
                        "from_search_filter" to false.toString(),
                        "from_favorites_filter" to fromFavorites.toString(),
                        "textfield_focus" to false.toString()
                    )
                    onTrack.invoke(
                        it.toTrackWithExtras(extraData)
                    )
                }
            }

            2 -> {
                val data = dataValue as ProfileItemData
                onDeeplink.invoke(data)
                data.options.track?.let {
                    val extraData = mapOf(
                        "from_search_filter" to false.toString(),
                        "from_favorites_filter" to fromFavorites.toString(),
                        "textfield_focus" to false.toString()
                    )
                    onTrack.invoke(it.toTrackWithExtras(extraData))
                }
            }

            else -> {
                val data = dataValue as ProfileItemData
                onDeeplink.invoke(data)
                // Unlike variant 2, options is read with a safe call here, so an item without
                // options still opens but sends no track.
                data.options?.track?.let {
                    val extraData = mapOf(
                        "from_search_filter" to false.toString(),
                        "from_favorites_filter" to fromFavorites.toString(),
                        "textfield_focus" to false.toString()
                    )
                    onTrack.invoke(it.toTrackWithExtras(extraData))
                }
            }
        }
    }
}
