/*
 * Demo screen that binds one store detail card filled with fixed Spanish sample text and TalkBack
 * descriptions, to check how the card reads aloud. Each part of the store detail is built
 * separately and then combined into a StoreDetailAttrs. That object is switched to the Card type
 * with copy and wrapped in a StoreDetailCardAttrs together with a toast action. The result is then
 * bound to the card view taken from the inflated layout binding.
 */
package com.quanerex.android.cash_rails.ui_component

import android.os.Bundle
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.cash_rails.ui_component.databinding.DemoAccessibilityBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.DistanceAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.MaxTransactionLimitAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.RatingAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.ScheduleAttrs2
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs
import com.quanerex.android.commons.core.AbstractActivity

class DemoAccessibilityActivity : AbstractActivity() {
    /**
     * Assigned in onCreate; reading it before inflation throws because it is lateinit.
     */
    private lateinit var binding: DemoAccessibilityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and setContentView must come before the card view is read from the binding
        // below.
        binding = DemoAccessibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Named arguments here, unlike DemoActivity, make clear which string is the visible label
        // and which is the talkBack text.
        val storeName = StoreAttrs(
            icon = "rating_experience_filled_star",
            label = "Nombre Accesibilidad",
            talkBack = "Nombre Accesibilidad"
        )
        val brandType = BrandTypeAttrs(
            label = "Local",
            target = "Local"
        )
        val verifiedDetail = StoreVerifiedAttrs(
            icon = "rating_experience_filled_star",
            label = "Lugar Verificado",
            showVerifiedIcon = true
        )
        val ratingDetail = RatingAttrs(
            icon = "rating_experience_filled_star",
            score = "4.5",
            ratingsTotal = "264",
            talkBack = "4.5 estrellas de 264 opiniones"
        )
        // The status string "success" goes to the cost message as is; the spoken text gives a
        // fuller phrase than the label.
        val costDetail = CostMessageAttrs(
            label = "Costo: 1.5%",
            status = "success",
            talkBack = "Costo de la operacion 1.5%"
        )
        val distanceDetail = DistanceAttrs(
            icon = "cashout_hub_map_distance_location",
            label = "150m",
            talkBack = "Estás a 150 metros del lugar"
        )
        val scheduleDetail = ScheduleAttrs2(
            icon = "cashout_hub_map_shedule",
            label = "Abierto",
            type = ScheduleAttrs2.Type2.Open,
            talkBack = "Lugar Abierto"
        )
        // Header is set here but replaced by Card in the copy below, so the card only ever
        // receives the Card type.
        val typeDetail = StoreDetailAttrs.TypeDetail.Header
        // The label carries HTML bold markup, while talkBack holds the separate spoken text.
        val negativeAmountDetail = MaxTransactionLimitAttrs(
            label = "<b>Hasta $100.000 por ingreso</b>",
            talkBack = "Hasta 10000 pesos por operación"
        )
        // cashOutAmountDetail is left null, so the card gets no cash-out amount part.
        val detail = StoreDetailAttrs(
            store = storeName,
            brandType = brandType,
            verifiedDetail = verifiedDetail,
            rating = ratingDetail,
            costDetail = costDetail,
            cashOutAmountDetail = null,
            distanceDetail = distanceDetail,
            scheduleDetail = scheduleDetail,
            typeDetail = typeDetail,
            negativeAmountDetail = negativeAmountDetail

        ).let { details ->
            details.copy(
                typeDetail = StoreDetailAttrs.TypeDetail.Card,
            )
        }
        // Performing this action shows the given text as a long toast.
        val cardAction = ToastCustomAction("StoreDetailCarouselAttrs")
        // Positional arguments follow the constructor order; the last one is null and detail is
        // the Card-typed copy.
        val store = StoreDetailCardAttrs("rating_experience_filled_star", cardAction, "rating_experience_filled_star", "Ingresar efectivo", detail, null)
        // A DispatchLambda built from the same card attrs, this activity and the value 10 is
        // passed to the binder alongside the attrs.
        binding.storeDetailCard.bindStoreDetailCard(store, DispatchLambda( store , this ,10))


    }

}
