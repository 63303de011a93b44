/*
 * Shows a quick modal for creating a category from a typed name and a color picked from a
 * horizontal palette. onCreate wires the views: a RecyclerView backed by ColorPaletteAdapter over
 * the catalog_category_colors typed array, a create button that starts disabled, and a text
 * watcher on the name field. The first palette entry is stored on the presenter's category as its
 * default color, so the category has a color even if the palette is never touched. Going back
 * returns RESULT_CANCELED and slides the screen down.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.os.Bundle
import android.text.InputType
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.ArrayResources
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPaletteAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ColorPaletteListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CreateCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryModalPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogProductView
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.ui.RightSpacingDecoration

class CreateCategoryModalActivity : PointMvpAbstractActivity<CatalogProductView?, CreateCategoryModalPresenter?>(), CatalogProductView,
    ColorPaletteListener {
    /**
     * Kept as a field because onPause also uses it as the anchor view when hiding the keyboard.
     */
    var createButton: AndesButton? = null

    override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_create_category_modal
    }

    override fun createPresenter(): MvpPresenter<*> {
        return CreateCategoryModalPresenter(
            D4.a(this, CreateCategoryModel::class.java),
            ErrorTracker<String?, Any>()
        )
    }

    override val mvpView: MvpView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = findViewById<EditText?>(FcuViewIds.catalog_category_modal_name_input)
        val recycler = findViewById<RecyclerView?>(FcuViewIds.catalog_category_modal_colors_recycler)
        createButton = findViewById<AndesButton?>(FcuViewIds.catalog_category_modal_create_button)
        val colors = resources.obtainTypedArray(ArrayResources.catalog_category_colors)
        val adapter = ColorPaletteAdapter(colors, this)
        val layoutManager = LinearLayoutManager(this)
        // Sets the spacing to the right of each palette item: ui_3m on landscape tablets, ui_2m
        // elsewhere. toInt() truncates the value, so a dimension of 24.7 px becomes 24.
        val defaultPadding = resources.getDimension(UiDimensions.ui_2m).toInt()
        val padding = if (resources.getBoolean(BoolResources.isTabletLandscape))
            resources.getDimension(UiDimensions.ui_3m).toInt()
        else
            defaultPadding
        val decoration = RightSpacingDecoration(this, padding)
        layoutManager.A1(RecyclerView.HORIZONTAL)
        recycler!!.setHasFixedSize(true)
        recycler.setLayoutManager(layoutManager)
        recycler.addItemDecoration(decoration)
        recycler.setAdapter(adapter)
        // The button starts disabled; nothing in this class enables it again.
        createButton!!.setEnabled(false)
        createButton!!.setOnClickListener(CreateButtonClickListener(this))
        name!!.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        name.addTextChangedListener(CreateCategoryNameWatcher(this))
        // Reads the resource id of palette entry 0, falling back to ColorResources.lipstick when
        // that entry has no resource id. That resource is then read as a string, which becomes the
        // category's default color.
        val defaultColor = colors.getResourceId(0, ColorResources.lipstick)
        val hexColor = resources.getString(defaultColor)
        presenter!!.category.color = hexColor
    }

    override fun onPause() {
        // The keyboard is hidden before the screen pauses, with the create button as the anchor
        // view.
        hideKeyBoard(createButton)
        super.onPause()
    }

    override val toolbarActionType: String
        get() = "CLOSE"

    override val screenName: String
        get() = SCREEN_CREATE_CATEGORY

    override fun onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives a cancelled
        // result.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
        // Replaces the exit animation so the screen underneath stays still while this one slides
        // down.
        overridePendingTransition(
            AnimResources.do_not_move,
            AnimResources.slide_out_down_fast
        )
    }

    companion object {
        private const val SCREEN_CREATE_CATEGORY = "CATALOG_ABM/CREATE_CATEGORY_QUICK"
        /**
         * Holds the same value as Activity.RESULT_CANCELED, and the setResult call in
         * onBackPressed uses it.
         */
        const val RESULT_CANCELED = 0
    }
}
