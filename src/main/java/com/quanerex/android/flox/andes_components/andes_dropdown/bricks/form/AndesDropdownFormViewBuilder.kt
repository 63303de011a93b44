/*
 * Creates and binds an Andes dropdown form view for a Flox brick. build makes an empty
 * AndesDropDownForm only when Flox has an activity, and ignores the brick's data. bind casts the
 * view and brick, then observes the brick's live data to copy placeholder, helper, state, menu
 * type, search and the selected item onto the form. It also fills the item list from the brick's
 * current data. The observer and the item list need an activity, but the click delegate and the
 * menu-state listener are attached either way.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesDropdownFormViewBuilder : BrickViewBuilder {

    /**
     * Returns null when Flox has no activity, so no view exists to bind.
     */
    override fun build(flox: Flox): View? {
        return flox.safeActivity?.run {
            AndesDropDownForm(this, null)
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The casts are unchecked for the brick's generic data, but a view that is not an
        // AndesDropDownForm throws ClassCastException here.
        val brickContext = FormBrickContext(view as AndesDropDownForm, brick as FloxBrick<AndesDropdownFormBrickData>, flox)
        val activity = brickContext.flox.safeActivity
        val andesForm = brickContext.view
        activity?.let { appCompatActivity ->
            brickContext.brick.liveData?.observe(appCompatActivity, Observer { brickData: AndesDropdownFormBrickData? ->
                brickData!!.let { data ->
                    data.placeholder?.let { andesForm.placeholder = it }
                    data.helper?.let { andesForm.helper = it }
                    data.indeterminate?.let { andesForm.indeterminate = it }
                    data.state?.let {
                        // Matching is case-insensitive: "error" maps to ERROR, and any unknown
                        // text such as "readonly" falls back to ENABLED.
                        andesForm.state = when (data.state?.uppercase()) {
                            "ENABLED" -> AndesDropdownState.ENABLED
                            "ERROR" -> AndesDropdownState.ERROR
                            "DISABLED" -> AndesDropdownState.DISABLED
                            else -> AndesDropdownState.ENABLED
                        }
                    }
                    data.menuType?.let {
                        // Any unrecognised menu type falls back to BOTTOMSHEET.
                        andesForm.menuType = when (data.menuType?.uppercase()) {
                            "BOTTOMSHEET" -> AndesDropdownMenuType.BOTTOMSHEET
                            "FLOATINGMENU" -> AndesDropdownMenuType.FLOATINGMENU
                            else -> AndesDropdownMenuType.BOTTOMSHEET
                        }
                    }
                    data.search?.let { andesForm.setupSearch(AndesSearchbox(appCompatActivity, it.placeholder)) }
                    // For example, with item values ["a","b"] and value "b", setItems is called
                    // with index 1 and "b" is reported to the form manager. If several items
                    // match, each match repeats both calls, and the last match sets the selection.
                    data.value?.let { currentValue ->
                        data.items?.forEachIndexed { i, item ->
                            if (item.value == currentValue) {
                                andesForm.setItems(brickContext.toDropdownItems(appCompatActivity, data.items.orEmpty()), i)
                                brickContext.flox.formManager.updateBrickValueAfterValidate(
                                    brickContext.brick,
                                    currentValue,
                                    brickContext.flox::performEvent
                                )
                            }
                        }
                    }
                }
            })
            // Sets the items from the brick's current data without passing a selected index.
            brickContext.brick.data?.items?.let {
                andesForm.setItems(brickContext.toDropdownItems(appCompatActivity, it)) }
        }
        // The delegate and the listener are assigned even when there is no activity, so they are
        // set on the form in every case.
        andesForm.delegate = ItemClickListener(brickContext)
        andesForm.onMenuStateChangedListener = BackPressListener(brickContext)
    }
}
