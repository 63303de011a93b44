/*
 * Builds one hard-coded store detail sample and shows it in the store detail card of this screen's
 * layout. onCreate first inflates the view binding and sets it as content, then creates each
 * section of the store detail from literal values, with promotion left null. Those sections are
 * joined into a StoreDetail that gets CustomStoreDetailListener through withListener. That detail
 * goes, with a carousel and several literal strings, into StoreDetailCardAttrs. Binding the card
 * last hands it these attrs and a lambda that calls the detail's onClick.
 */
package com.quanerex.android.cash_rails.ui_component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cash_rails.ui_component.databinding.DemoAccesibilityActivityBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CustomStoreDetailListener
import com.quanerex.android.cash_rails.ui_component.store.detail.model.ScheduleStatus
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAccessibility
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreCost
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetail
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDistance
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreHeader
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreLimitInfo
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreRating
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreSchedule
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreType
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerification
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs

class DemoAccesibilityActivity : AppCompatActivity() {
    /**
     * Set only in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DemoAccesibilityActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before the card is bound at the end of
        // onCreate, since both read from it.
        binding = DemoAccesibilityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Accesibility */
        val accessibilityAttr = StoreAccessibility(
            "rating_experience_filled_star",
            "Nombre Accesibilidad",
            "Nombre Accesibilidad"
        )

        /*Store Type */
        val typeAttr = StoreType(
            "Local",
            "Local"
        )

        /* Verification */
        val verificationAttr = StoreVerification(
            "rating_experience_filled_star",
            "Lugar Verificado",
            true
        )

        /*Rating */
        val ratingAttr = StoreRating(
            "rating_experience_filled_star",
            "4.5",
            "264",
            "4.5 estrellas de 264 opiniones"
        )

        /*Cost */
        val costAttr = StoreCost(
            "Costo: 1.5%",
            "success",
            "Costo de la operacion 1.5%"
        )

        /*Promotion */
        val promotionAttr = null

        /*Distance */
        val distanceAttr = StoreDistance(
            "cashout_hub_map_distance_location",
            "150m",
            "Est\u00e1s a 150 metros del lugar",
        )

        /*Schedule */
        val scheduleAttr = StoreSchedule(
            "cashout_hub_map_shedule",
            "Abierto",
            ScheduleStatus.OPEN,
            "Lugar Abierto"
        )

        /*Header */
        val headerAttr = StoreHeader

        /*Limit Info */
        val limitAttr = StoreLimitInfo(
            "<b>Hasta \$100.000 por ingreso</b>",
            "Hasta 10000 pesos por operaci\u00f3n"
        )

        // Named arguments tie each section to its parameter whatever the constructor order is.
        // Because promotion is passed as null, StoreDetail must accept a nullable promotion. The
        // value kept in detail is the one returned by withListener, so the card receives the
        // object that carries the listener.
        val detail = StoreDetail(
            accessibility = accessibilityAttr,
            type = typeAttr,
            verification = verificationAttr,
            rating = ratingAttr,
            cost = costAttr,
            promotion = promotionAttr,
            distance = distanceAttr,
            scheduleInfo = scheduleAttr,
            header = headerAttr,
            limitInfo = limitAttr
        ).withListener(CustomStoreDetailListener)

        // The carousel is built from a single literal string, so the card gets no real carousel
        // content in this sample.
        val carouselAttr = StoreDetailCarouselAttrs("StoreDetailCarouselAttrs")


        /* Detail Card */
        val attrs = StoreDetailCardAttrs(
            "rating_experience_filled_star",
            carouselAttr,
            "rating_experience_filled_star",
            "rating_experience_filled_star",
            "Ingresar efectivo",
            detail,
            title = null
        )

        // The lambda given to bind calls onClick on attrs.detail. That is the same detail built
        // above with CustomStoreDetailListener attached, so the click reaches that object and not
        // a copy made for the card.
        binding.storeDetailCard.bind(attrs) {
            attrs.detail.onClick(this)
        }
    }
}
