/*
 * Creates AndesList views for Flox bricks and keeps them in step with brick data. build makes a
 * bare list only when Flox has an activity. bind then runs configureList, which turns the brick's
 * AndesListBrickData into a size, a type, a divider flag and an AndesListDelegateFlox. It also
 * registers an observer so that later LiveData emissions rerun configureList through
 * AndesListBindAction, with the activity as lifecycle owner.
 */
package com.quanerex.android.flox.andes_components.andes_list

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the view for AndesList to be displayed inside a brick.
 * Its data can also be updated in real time through the brick's LiveData.
 */
class AndesListBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesList(it) }
    /**
     * The brick is not needed to create the view; all brick-specific setup happens in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast throws ClassCastException if the view was not created by build.
        val list = (view as AndesList)
        // Without an activity, nothing is configured or observed and the view stays bare.
        flox.safeActivity?.let {
            configureList(
                list,
                brick,
                flox.formManager,
                { event -> flox.performEvent(event) },
                { brickId -> flox.getBrick(brickId) },
                { child -> flox.buildBrick(child) }
            )

            // A brick without LiveData gets only this one-time configuration.
            brick.liveData?.observe(
                it,
                LiveDataObserver(AndesListBindAction(this, list, brick, flox))
            )
        }
    }

    fun configureList(
        list: AndesList,
        brick: FloxBrick<*>,
        formManager: FormsManager,
        onEvent: (FloxEvent<*>) -> Unit,
        getBrick: (customViewId: String?) -> FloxBrick<*>?,
        buildBrick: (FloxBrick<*>) -> View?
    ) {
        // Missing data yields an empty item list and the defaults below.
        val data = brick.data as AndesListBrickData?
        val items = data?.items ?: listOf()

        // Size is matched case-insensitively against the enum names: "medium" becomes MEDIUM,
        // while an unknown name such as "huge" makes valueOf throw and falls back to MEDIUM.
        val size = try {
            AndesListViewItemSize.valueOf(
                (data?.size ?: "MEDIUM").uppercase()
            )
        } catch (e: Exception) {
            AndesListViewItemSize.MEDIUM
        }

        // Names are accepted with or without the underscore; null or anything unrecognised, such
        // as "switch", gives SIMPLE.
        val type = when (data?.type?.uppercase()) {
            "CHEVRON" -> AndesListType.CHEVRON
            "CHECKBOX", "CHECK_BOX" -> AndesListType.CHECK_BOX
            "RADIOBUTTON", "RADIO_BUTTON" -> AndesListType.RADIO_BUTTON
            else -> AndesListType.SIMPLE
        }

        val divider = data?.divider ?: false
        // The delegate gets the same type, size and divider that are then set on the list itself,
        // so the two agree.
        list.delegate = AndesListDelegateFlox(
            list.context,
            items,
            type,
            size,
            divider,
            onEvent,
            @Suppress("UNCHECKED_CAST") (brick as FloxBrick<AndesListBrickData>),
            formManager,
            getBrick,
            buildBrick
        )
        list.setSize(size)
        list.setType(type)
        list.dividerItemEnabled = divider

        // Summary of the bound configuration; the result is not used
        mapOf(
            "itemsCount" to items.size,
            "size" to data?.size,
            "type" to data?.type,
            "divider" to data?.divider
        )
    }
}
