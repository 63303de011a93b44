/*
 * Holds the settings for one Andes modal of a fixed type, card or fullscreen, and shows a prebuilt
 * fragment over an activity. Callers set modalFragment, and optionally the configurator, items,
 * cancelable flag, image style and callbacks, before calling show. A card modal must be an
 * AndesDialogFragment and is shown directly. A fullscreen modal must be an AndesModalBaseFragment
 * and is added to the web page container in a back-stacked transaction. A fragment of the wrong
 * kind is reported instead of shown, but show still returns it.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder

import androidx.fragment.app.Fragment
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.webview.actions.ARModalBuilderNullInterfaceException
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ModalButtonGroupCreator
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.page.ViewIdResources

internal class ModalBuilder(val type: ARWVModalConfiguration.ARWVModalType) {

    var modalFragment: Fragment? = null
    var configurator: ModalButtonGroupCreator? = null
    val contentModel = ModalBuilderHelpers()
    val items = ArrayList<Any>()
    var cancelable = true //We declare cancelable to true by default
    var imageStyle = ARWVModalConfiguration.ARWVModalImageStyle.NONE
    /**
     * Both callbacks default to no-ops; onAction gets an Int for the pressed action.
     */
    var onDismiss = { }
    var onAction = { pressed: Int -> }

    /**
     * The exception comes from the elvis at the end, thrown when modalFragment is null before
     * show.
     */
    @Throws(ARModalBuilderNullInterfaceException::class)
    fun show(parent: AbstractActivity): AndesModal2 = modalFragment?.run {
        when (type) {
            ARWVModalConfiguration.ARWVModalType.CARD -> {
                if (this is AndesDialogFragment) {
                    this.apply { show(parent) }
                } else {
                    reportARError("Account Relationships: could not cast AndesModal2 into AndesDialogFragment")
                }
            }
            ARWVModalConfiguration.ARWVModalType.FULLSCREEN -> {
                if (this is AndesModalBaseFragment) {
                    with(parent) {
                        // The transaction runs only when the E check on the fragment manager is
                        // false; otherwise nothing is added, but the fragment is still returned.
                        if (supportFragmentManager.E.not()) {
                            supportActionBar?.h()
                            supportFragmentManager.beginTransaction().apply {
                                // The fragment goes into webkit_page_container under tag
                                // "AL_MODAL_TAG" and onto the back stack, so Back removes it.
                                // commitAllowingStateLoss lets the commit go ahead even after the
                                // activity has saved its state.
                                add(ViewIdResources.webkit_page_container, this@run, "AL_MODAL_TAG")
                                addToBackStack(null)
                                commitAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    reportARError("Account Relationships: could not cast AndesModal2 into AndesModalBaseFragment")
                }
            }
        }
        // This cast throws ClassCastException if the fragment does not implement
        // AndesModal2.
        this as AndesModal2
    } ?: throw ARModalBuilderNullInterfaceException()

    companion object {
        const val DEFAULT_INT = 0
    }
}
