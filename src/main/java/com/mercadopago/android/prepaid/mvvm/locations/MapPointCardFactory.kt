/*
 * Serves three roles, and each one casts target to a different type, so an instance works only in
 * the role that matches its target. As a map ViewProvider with a LocationsActivity target, it
 * inflates and fills the info card for the point at a given position. As a success listener, it
 * sends the result to a SearchResultListener for type 0, or to NewLocationsViewModel for any other
 * type. As an observable source with a PrepaidMapPoint target, it preloads that point's pin image
 * and hands the emitter to PinImageLoadListener.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.maps.providers.ViewProvider
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidMapsItemCustomCardBinding
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchResultListener
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.HideAmountCallback
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.util.CanvasImageLoader
import com.mercadopago.android.prepaid.common.util.StringUtils2
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import androidx.core.view.isVisible

class MapPointCardFactory(val target: Any?, val type: Int) : OnSuccessListener<Any?>, ViewProvider,
        ObservableOnSubscribe<Bitmap> {

    override fun getViewAt(pos: Int): View {
        val activity = target as LocationsActivity
        val contentView = activity.layoutInflater.inflate(
                PrepaidLayoutIds.prepaid_maps_item_custom_card_view, activity.binding.root, false)
        // If the state or the point is missing, the card is returned inflated but unfilled.
        val state = (activity.viewModel as LocationsViewModel?)?.modelState?.value as MapParams?
        if (state != null) {
            val point = activity.mapData.getPointAt(pos) as PrepaidMapPoint?
            if (point != null) {
                val cardView = contentView.findViewById<View>(PrepaidIds.prepaidCardLayoutRoot)
                val card = LocationsCard(cardView, activity, state.showMarker)
                val binding = PrepaidMapsItemCustomCardBinding.bind(card.cardView)
                // Title, address and logo keep their inflated content unless the point supplies a
                // value.
                if (!point.description.isNullOrEmpty()) {
                    binding.titleText.text = point.description
                }
                val schedule = point.schedule
                val pointType = point.type
                val scheduleAndTypeNotEmpty = !schedule.isNullOrEmpty() && !pointType.isNullOrEmpty()
                val modalTitle = point.modalTitle
                val modalDescription = point.modalDescription
                // The separator is added only when both parts are non-empty, for example schedule
                // "9-18" and type "Store" give "9-18 - Store".
                val details = "${StringUtils2.nullToEmpty(schedule)}${if (scheduleAndTypeNotEmpty) " - " else ""}${StringUtils2.nullToEmpty(pointType)}"

                // The detail line is made visible only when there is text to show, and otherwise
                // keeps its inflated visibility.
                if (details.isNotEmpty()) {
                    binding.detailText.text = details
                    binding.detailText.isVisible = true
                }
                if (!point.addressLine1.isNullOrEmpty()) {
                    binding.addressText.text = point.addressLine1
                }
                val imageUrl = point.imageUrl
                if (!imageUrl.isNullOrEmpty() && !StringUtils2.isInvalid(imageUrl)) {
                    // The logo is only loaded when the URL can be parsed
                    val parsed = try {
                        Uri.parse(imageUrl)
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (parsed) {
                        CanvasImageLoader.loadImage(binding.logoImage, binding.logoImage.context, imageUrl)
                        binding.logoImage.isVisible = true
                    }
                }

                val cardActivity = card.activity
                // The info icon needs both a modal title and a description, is tinted with the
                // theme's accent fill color, and opens a modal with those two texts when tapped.
                if (!modalDescription.isNullOrEmpty() && !modalTitle.isNullOrEmpty()) {
                    binding.detailsIcon.isVisible = true
                    binding.detailsIcon.imageTintList =
                            ColorStateList.valueOf(ColorTokenResolver.getThemeAttributeData(binding.detailsIcon.context, AndesColorTokens.andesColorFillAccent))
                    binding.detailsIcon.setOnClickListener(InfoModalClickListener(cardActivity, modalTitle, modalDescription))
                }

                // The go button depends on LocationsCard, which was built from the state's
                // showMarker flag, and it opens the point through OpenMapsClickListener.
                if (card.isVisible) {
                    binding.goButton.isVisible = true
                    binding.goButton.setOnClickListener(OpenMapsClickListener(cardActivity, point))
                }

                // The event is sent on every getViewAt call that finds a point, so it fires again
                // each time the card is rebuilt.
                activity.trackEvent("selected_point", point.extraData)
            }
        }
        return contentView
    }

    /**
     * The type chooses the receiver, and target must be of the matching interface or the cast
     * throws.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> (target as SearchResultListener).invoke(result)
            else -> NewLocationsViewModel.handleLocationResult(target as HideAmountCallback, result)
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
        val point = target as PrepaidMapPoint
        val pinUrl = point.pinUrl
        // Loading uses the application context from PrepaidCoordinator, so it does not depend on
        // any activity.
        if (!pinUrl.isNullOrEmpty()) {
            val canvasManager = CanvasManager.getInstance()
            val context = PrepaidCoordinator.getInstance().applicationContext
            canvasManager.preloadImage(context, point.pinUrl!!, null, PinImageLoadListener(emitter))
        } else {
            // Without a pin URL, the observable completes without emitting a bitmap.
            emitter.onComplete()
        }
    }
}
