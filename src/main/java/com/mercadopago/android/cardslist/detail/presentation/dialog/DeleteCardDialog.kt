/*
 * Shows the delete-card modal. onCreate sets a no-title theme and takes the host activity as click
 * listener, onResume sends two tracking events, and onStart fills the layout from a DeleteModal
 * read from the arguments. Each modal action becomes an inflated button row whose tap is passed to
 * the listener. Filling only runs when deleteModal is still null at onStart.
 */
package com.mercadopago.android.cardslist.detail.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackAnalyticsEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.ui.widgets.MeliDialog
import com.mercadopago.android.cardslist.R
import com.mercadopago.android.cardslist.detail.core.domain.models.DeleteModal

/**
 * Dialog responsible to display the modal and the different actions the user can
 * select when trying to delete a card.
 */
class DeleteCardDialog : MeliDialog() {

    /**
     * Can be set by the caller, but onCreate replaces it when the host activity implements
     * ModalOnClickListener.
     */
    var modalListener: ModalOnClickListener? = null
    var deleteModal: DeleteModal? = null

    /**
     * Lifecycle method. We get the listener from the host Activity.
     */
    override fun onCreate(inputState: Bundle?) {
        super.onCreate(inputState)
        val themeId = com.quanerex.android.andesui.R.style.Theme_AppCompat
        setStyle(STYLE_NO_TITLE, themeId)
        // If the activity does not implement the interface, the listener stays as set from
        // outside, possibly null, and button taps then do nothing.
        if (activity is ModalOnClickListener) {
            modalListener = activity as ModalOnClickListener
        }
    }

    /**
     * Lifecycle method. Tracks the current screen.
     */
    override fun onResume() {
        super.onResume()
        // Both events are sent on every resume, so they fire again each time the dialog returns to
        // the foreground.
        context?.let { it.trackAnalyticsEvent("DELETE_CARD", "WALLET_CARDS_DETAIL") }
        trackEvent("/wallet/cards/detail/delete_card", null)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.cards_list_delete_modal
    }

    /**
     * Update the delete modal to be shown.
     * @see DeleteModal
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun onStart() {
        super.onStart()
        // After the first fill deleteModal is non-null, so a later onStart skips this block and
        // does not add the buttons a second time.
        if (deleteModal == null) {
            arguments?.let {
                // The arguments are expected to hold a DeleteModal under this key.
                deleteModal = it.getSerializable("DELETE_CARD_MODAL") as DeleteModal
            }
            deleteModal?.let { deleteModal ->
                view?.apply {
                    deleteModal.icon?.let {
                        val imageView = findViewById<ImageView>(R.id.cardDetailDeleteImageView)
                        OnDemandResources.imageLoader().apply {
                            withImageName(it)
                            into(imageView)
                        }
                    }

                    deleteModal.description?.let {
                        findViewById<TextView>(R.id.cardDetailDeleteTextView).text = it
                    }

                    // One button row is added per action, in list order.
                    deleteModal.actions?.forEach { action ->
                        val andesButtonView = LayoutInflater.from(this@DeleteCardDialog.context).inflate(
                            R.layout.cards_list_andes_button_row,
                            activity?.findViewById<ViewGroup>(R.id.deleteFragment)
                        )
                        val button = andesButtonView?.findViewById<AndesButton>(R.id.andesButton)

                        // Type 0 is the main action; any other type is shown as a secondary one.
                        when (action.type?.toInt()) {
                            // A null type leaves the button's default hierarchy; a type converting
                            // to 0 gets LOUD, and any other value, such as 2, gets TRANSPARENT.
                            null -> Unit
                            0 -> button?.hierarchy = AndesButtonHierarchy.LOUD
                            else -> button?.hierarchy = AndesButtonHierarchy.TRANSPARENT
                        }
                        action.title?.let {
                            button?.text = it
                        }

                        // The whole action is handed to the listener, which is read at tap time,
                        // so a listener set later is still used.
                        button?.setOnClickListener {
                            modalListener?.receiveDeleteActionOnClick(action)
                        }

                        // toInt drops the fraction, so 12.5 px becomes 12; without a context the
                        // spacing falls back to 0.
                        val topBottomSpacing = this@DeleteCardDialog.context?.resources?.let {
                            it.getDimension(R.dimen.cards_list_top_bottom_delete_modal_buttons)
                        }?.toInt() ?: DEFAULT_INDEX
                        val params =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        // The same margin goes above and below each button, so an 8 px value
                        // leaves 16 px between two buttons.
                        params.setMargins(DEFAULT_INDEX, topBottomSpacing, DEFAULT_INDEX, topBottomSpacing)
                        view?.findViewById<LinearLayout>(R.id.deleteFragment)?.addView(andesButtonView, params)
                    }

                    // Gives the dialog's close button a spoken description for accessibility.
                    view?.findViewById<View>(com.quanerex.android.ui.R.id.ui_melidialog_close_button)
                        ?.contentDescription =
                        this@DeleteCardDialog.resources.getString(R.string.cards_list_detail_delete_modal_close_button)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the zero side margins and as the fallback vertical spacing.
         */
        const val DEFAULT_INDEX = 0
    }
}
