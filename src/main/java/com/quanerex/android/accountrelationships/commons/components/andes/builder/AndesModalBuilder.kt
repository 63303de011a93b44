/*
 * Gathers modal settings through mutable properties: content pages, button group, dismissibility,
 * image style and callbacks. build() turns them into a card dialog or a full-screen fragment, and
 * show() displays that fragment on an activity. build() must run after the properties are set and
 * before show(). The modal type and the page count pick one of four variants: one page gives a
 * default modal, more than one gives a carousel, and zero pages builds nothing.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.webview.actions.ARModalBuilderNullInterfaceException
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.commons.core.AbstractActivity

internal class AndesModalBuilder(val modalType: ARWVModalConfiguration.ARWVModalType) {
    val modalTypeMapper = ModalTypeMapper()
    /**
     * Set by build(); if it stays null, show() throws ARModalBuilderNullInterfaceException.
     */
    var modalFragment: Fragment? = null
    var contentList: ArrayList<com.quanerex.android.andesui.modal.common.c> = ArrayList()
    /**
     * Must be assigned before build() reaches a variant, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonGroupCreator: com.quanerex.android.andesui.modal.common.a
    var dismissible: Boolean = true
    var imageStyle: ARWVModalConfiguration.ARWVModalImageStyle = ARWVModalConfiguration.ARWVModalImageStyle.NONE
    var onDismiss: () -> Unit = { }
    /**
     * Only the full-screen carousel forwards page changes here; the other variants never call it.
     */
    var onPageSelected: (pagePosition: Int) -> Unit = { }

    fun build() {
        val contentSize = contentList.size
        // Picks the modal variant from the modal type and the number of pages
        val modalVariant = when (modalType) {
            ARWVModalConfiguration.ARWVModalType.CARD -> when {
                contentSize == 1 -> CARD_DEFAULT
                contentSize > 1 -> CARD_CAROUSEL
                else -> null
            }
            ARWVModalConfiguration.ARWVModalType.FULLSCREEN -> when {
                contentSize == 1 -> FULL_DEFAULT
                contentSize > 1 -> FULL_CAROUSEL
                else -> null
            }
        }
        // For example, CARD with 3 pages gives CARD_CAROUSEL, while FULLSCREEN with 0 pages gives
        // null. Null reaches the else branch, which only calls x.t with a message and leaves
        // modalFragment unchanged.
        when (modalVariant) {
            // Default variants use only the first page; the size check above guarantees that the
            // list has one.
            FULL_DEFAULT -> com.quanerex.android.andesui.modal.a.e(contentList.first()).apply {
                d(imageStyle.toAndesModalFullContentVariation())
                b = buttonGroupCreator
                a = dismissible
                c { onDismiss() }
                modalFragment = a()
            }
            CARD_CAROUSEL -> com.quanerex.android.andesui.modal.a.a(contentList).apply {
                c(imageStyle.toAndesModalCardContentVariation())
                b = buttonGroupCreator
                a = dismissible
                c = { onDismiss() }
                modalFragment = a()
            }
            CARD_DEFAULT -> com.quanerex.android.andesui.modal.a.b(contentList.first()).apply {
                c(imageStyle.toAndesModalCardContentVariation())
                b = buttonGroupCreator
                a = dismissible
                c = { onDismiss() }
                modalFragment = a()
            }
            // This is the only variant that wires onPageSelected, passing on the selected page
            // index.
            FULL_CAROUSEL -> com.quanerex.android.andesui.modal.full.builder.d(contentList).apply {
                g = imageStyle.toAndesModalFullContentVariation()
                i = { page: Int -> onPageSelected(page) }
                b = buttonGroupCreator
                a = dismissible
                c { onDismiss() }
                modalFragment = a()
            }
            else -> x.t("Account Relationships: could not resolve modal type to build")
        }
    }

    /**
     * For full-screen modals, adds the fragment to R.id.webkit_page_container under MODAL_TAG. For
     * cards, hands the activity to the dialog's j1. Either way it returns the same fragment cast
     * to d.
     */
    @Throws(ARModalBuilderNullInterfaceException::class)
    fun show(activity: AbstractActivity): com.quanerex.android.andesui.modal.common.d {
        modalFragment?.let { fragment: Fragment ->
            when (modalType) {
                ARWVModalConfiguration.ARWVModalType.FULLSCREEN -> {
                    (fragment as? AndesModalBaseFragment)?.let {
                        // Committing on a destroyed fragment manager throws IllegalStateException,
                        // so the modal is not added at all in that case.
                        if (!activity.supportFragmentManager.isDestroyed) {
                            // The action bar is hidden only on this path; nothing in this class
                            // shows it again.
                            activity.supportActionBar?.hide()
                            activity.supportFragmentManager.beginTransaction().apply {
                                add(R.id.webkit_page_container, it, MODAL_TAG)
                                // Adding to the back stack lets the Back key pop the modal off the
                                // container.
                                addToBackStack(null)
                                commit()
                            }
                        }
                    } ?: x.t("Account Relationships: could not cast AndesModalInterface into AndesModalBaseFragment")
                }
                ARWVModalConfiguration.ARWVModalType.CARD -> {
                    (fragment as? AndesDialogFragment)?.apply {
                        j1(activity)
                    } ?: x.t("Account Relationships: could not cast AndesModalInterface into AndesDialogFragment")
                }
            }
            // Unlike the safe casts above, this cast is unchecked, so a fragment that is not a d
            // throws ClassCastException here.
            return fragment as com.quanerex.android.andesui.modal.common.d
        } ?: throw ARModalBuilderNullInterfaceException()
    }

    /**
     * The variant keys are plain strings matched by when in build(); MODAL_TAG names the
     * full-screen fragment in its transaction.
     */
    companion object {
        private const val CARD_DEFAULT = "card_default"
        private const val CARD_CAROUSEL = "card_carousel"
        private const val FULL_DEFAULT = "full_default"
        private const val FULL_CAROUSEL = "full_carousel"
        private const val MODAL_TAG = "AL_MODAL_TAG"
    }
}
