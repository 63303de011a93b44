/*
 * Binds a default row brick by observing its live data and routing each emitted box to one of
 * three slots in the inflated row layout: the left image container, the central label content and
 * the end image. The build methods only inflate the layout. All content comes from bind, so bind
 * must run on a view that build produced. Each emission may be a single box or a list of boxes.
 * Each recognised box type is handed to a ViewGroup extension for its slot, together with the
 * brick and, where the box has them, its track event, font and color.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class DefaultRowViewBuilder : BrickViewBuilder {

    companion object

    /**
     * Nothing is observed when the brick has no live data. The observer is tied to the activity
     * lifecycle, so it stops receiving values once that activity is destroyed.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        brick.liveData?.observe(flox.activity , Observer {
            // The three slots are looked up again on every emission, and the casts to ViewGroup
            // below need these views to be ViewGroups in the layout.
            val leftImageContainer: View = view.findViewById(R.id.left_image_container)
            val labelButtonContent: View = view.findViewById(R.id.label_button_content)
            val icon: RelativeLayout = view.findViewById(R.id.end_image)

            // A list is walked in order, so several boxes can fill the same slot one after
            // another, and unknown boxes are skipped in both branches. A lone ImageTagBox is drawn
            // from its expandable section and skipped when that is null, while one inside a list
            // passes its data straight to LabelButton.
            if (it is List<*>)
                it.forEach { box ->
                    when (box) {
                        is IconBox -> (leftImageContainer as ViewGroup).LeftImage(box.data, box)
                        is DescriptionsBox -> (labelButtonContent as ViewGroup).LabelContent(flox, box.data, brick, box.trackEvent, box.data.color)
                        is IconParkingBox -> (leftImageContainer as ViewGroup).LeftImage(box.data, box)
                        is CardTagRowBox -> (labelButtonContent as ViewGroup).CardTagRow(box.data, brick, box.trackEvent, box.color)
                        is CardImageBox-> (labelButtonContent as ViewGroup).CardImage(box.data, brick, box.trackEvent, box.color)
                        is ChecklistDataBox-> (labelButtonContent as ViewGroup).CardChecklist(box.data, brick, box.trackEvent, box.color)
                        is CardTotalAmountBox -> (labelButtonContent as ViewGroup).CardTotalAmount(box.data, brick, box.trackEvent, box.color)
                        is LabelButtonBox, is ImageTagBox -> (labelButtonContent as ViewGroup).LabelButton(box.data, view, flox, brick, box.font, box.color)
                        is CheckBoxContainerNoLabelBox -> (icon as ViewGroup).EndIcon(box.data, box)
                        is ImageBox -> (icon as ViewGroup).EndIcon(box.data, box)
                        is MenuOptionViewBox -> (icon as ViewGroup).EndIcon(box.data, box)
                        is CheckBoxCircleBox -> (icon as ViewGroup).EndIcon(box.data, box)
                        else -> {/*Do Nothing*/}
                    }
                }
            else
                when (it) {
                    is IconBox -> (leftImageContainer as ViewGroup).LeftImage(it.data, it)
                    is DescriptionsBox -> (labelButtonContent as ViewGroup).LabelContent(flox, it.data, brick, it.trackEvent, it.data.color)
                    is IconParkingBox -> (leftImageContainer as ViewGroup).LeftImage(it.data, it)
                    is CardTagRowBox -> (labelButtonContent as ViewGroup).CardTagRow(it.data, brick, it.trackEvent, it.color)
                    is CardImageBox -> (labelButtonContent as ViewGroup).CardImage(it.data, brick, it.trackEvent, it.color)
                    is ChecklistDataBox -> (labelButtonContent as ViewGroup).CardChecklist(it.data, brick, it.trackEvent, it.color)
                    is CardTotalAmountBox -> (labelButtonContent as ViewGroup).CardTotalAmount(it.data, brick, it.trackEvent, it.color)
                    is LabelButtonBox -> (labelButtonContent as ViewGroup).LabelButton(it.data, view, flox, brick, it.font, it.color)
                    is CheckBoxContainerNoLabelBox -> (icon as ViewGroup).EndIcon(it.data, it)
                    is ImageBox -> (icon as ViewGroup).EndIcon(it.data, it)
                    is MenuOptionViewBox -> (icon as ViewGroup).EndIcon(it.data, it)
                    is CheckBoxCircleBox -> (icon as ViewGroup).EndIcon(it.data, it)
                    is ImageTagBox -> it.data.expandableSection?.let { expandable ->(labelButtonContent as ViewGroup).LabelButton(expandable, view, flox, brick, it.font, it.color) }
                    else -> {/*Do Nothing*/}
                }
        })
    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        // The brick is not used here, and inflating with a null root means the layout's root loses
        // its layout_ attributes until it is added to a container.
        return LayoutInflater.from(flox.currentContext)
            .inflate(R.layout.cards_nfc_wallets_commons_default_row_layout, null)
    }
}
