/*
 * Wraps a bottom sheet dialog around a layout with a title, a subtitle, a button, a contact list
 * and a real-estates view. init inflates the layout and looks up those views once. It also makes
 * the sheet open fully expanded and dismiss when its content is tapped. When shouldAnimate is set,
 * show() slides the real-estates view up into place after a short delay.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet

import android.content.Context
import android.view.View
import android.widget.TextView
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.c
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.multiplayer.commons.StyleIds
import com.mercadopago.android.multiplayer.commons.utils.makeVisible
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.adapter.UnifiedBottomSheetAdapter
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.listener.UnifiedBottomSheetListener

class UnifiedBottomSheet2(
    context: Context,
    private val listener: UnifiedBottomSheetListener
) : BottomSheetDialog(context, StyleIds.multiplayer_commons_BottomSheetStyle) {

    /**
     * Assigned once in init from the inflated layout; callers fill them in before or after show().
     */
    val titleView: TextView
    val subtitleView: TextView
    val button: AndesButton
    val contactsContainer: RecyclerView
    val adapter: UnifiedBottomSheetAdapter
    val realEstatesView: RealEstatesView

    /**
     * Read only inside show(), so it must be set before show() is called.
     */
    var shouldAnimate = false

    init {
        // Inflated without a parent because setContentView places it inside the sheet's own
        // container.
        val view = layoutInflater.inflate(FundsMovementsLayouts.funds_movements_unified_bottom_sheet_layout, null)
        // Must come before view.parent is read, since the view has no parent until it is placed in
        // the dialog.
        setContentView(view)
        // A tap on the root view that no child consumes closes the sheet.
        view.setOnClickListener { dismiss() }
        (view.parent as View).setBackgroundColor(ContextCompat.getColor(context, c.andes_transparent))

        // Forces the expanded state each time the sheet appears, so it does not rest at the
        // collapsed peek height.
        setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        contactsContainer = view.findViewById(FundsMovementsIds.contacts_container)
        contactsContainer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contactsContainer.setHasFixedSize(true)
        // Receives the same listener the dialog was built with.
        adapter = UnifiedBottomSheetAdapter(listener)
        titleView = view.findViewById(FundsMovementsIds.bottom_sheet_title)
        subtitleView = view.findViewById(FundsMovementsIds.bottom_sheet_subtitle)
        button = view.findViewById(FundsMovementsIds.bottom_sheet_button)
        realEstatesView = view.findViewById(FundsMovementsIds.bottom_sheet_real_estates)
    }

    override fun show() {
        // The dialog is shown first so the view is attached when the animation starts.
        super.show()

        if (shouldAnimate) {
            realEstatesView.makeVisible()

            // Height is 0 while the just-shown view has not been laid out yet, so 350 pixels is
            // used as the starting offset instead.
            val toYDelta = if (realEstatesView.height == 0) {
                350f
            } else {
                realEstatesView.height.toFloat()
            }

            // Starts toYDelta pixels below the view's laid-out position and ends at that position.
            // For example, a height of 200 slides the view up 200 pixels.
            val translateAnimation = TranslateAnimation(0f, 0f, toYDelta, 0f)
            // Lasts 250 ms and begins 500 ms after show(); fillAfter keeps the view at its end
            // position once it finishes.
            translateAnimation.duration = 250
            translateAnimation.startOffset = 500
            translateAnimation.fillAfter = true

            realEstatesView.startAnimation(translateAnimation)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
