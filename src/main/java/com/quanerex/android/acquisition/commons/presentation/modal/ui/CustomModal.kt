/*
 * Hosts a content fragment inside a modal card. onCreateView inflates the shell layout and shows
 * the title only when one is given. onViewCreated then places the content fragment into the
 * frameReplace container through the child fragment manager and builds a card fragment from the
 * view, which is stored in cardFragment and handed to onReady. The create factory links an
 * AddressesFragment both ways: it stores it as addressesFragment and sets the fragment's modal
 * back-reference, so the content can later reach onDismiss through it.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.AddressesFragment
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.CustomFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Custom modal fragment to show associated content.
 */
class CustomModal(val title: String?,
                  val onReady: (modal: AndesDialogFragment) -> Unit,
                  val content: CustomFragment,
                  val onDismiss: (modal: CustomModal) -> Unit) : Fragment() {

    /**
     * Assigned in onViewCreated from the builder result, so it is null until the view has been
     * created.
     */
    var cardFragment: AndesModalCardViewFragment? = null

    /**
     * Addresses content associated to the modal.
     */
    var addressesFragment: AddressesFragment? = null

    /**
     * {@inheritdoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = layoutInflater.inflate(CommonsLayout.commons_custom_modal, container, false)
        layout.findViewById<AndesTextView>(CommonsId.titleLayout).apply {
            // With a null title the view keeps the visibility the layout declares; a non-null
            // title makes it visible and sets its text.
            title?.let {
                visibility = View.VISIBLE
                text = it
            }
        }
        return layout
    }

    /**
     * {@inheritdoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()
        transaction.n(CommonsId.frameReplace, content, null)
        transaction.s(false)
        val builder = com.quanerex.android.andesui.modal.a.c(view)
        val fragment = builder.apply {
            a = true
            // The lambda passes this CustomModal, not the builder, to onDismiss, which is the same
            // instance AddressesFragment holds as its modal.
            c = { onDismiss(this@CustomModal) }
        }.a()
        // Stored before onReady runs, so the callback already sees cardFragment set.
        cardFragment = fragment
        onReady(fragment)
    }

    companion object {

        /**
         * A content is associated to the modal.
         */
        fun create(content: AddressesFragment,
                   onReady: (modal: AndesDialogFragment) -> Unit,
                   onDismiss: (modal: CustomModal) -> Unit): CustomModal {
            // The title passed here is null, so modals from create leave the title view as the
            // layout sets it. The back-reference set below is what lets the adapter's rows dismiss
            // through modal.onDismiss.
            return CustomModal(null, onReady, content, onDismiss).apply {
                addressesFragment = content
                content.modal = this
            }
        }
    }
}
