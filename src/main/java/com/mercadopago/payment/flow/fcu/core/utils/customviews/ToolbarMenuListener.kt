/*
 * Handles clicks on the test-payment toolbar menu. The close item tracks an exit event, hides the
 * soft keyboard and shows a non-dismissible modal with a continue button and a finish button.
 * These buttons are backed by CancelDialogAction with id 0 and id 1. Every other item is left
 * unhandled by returning false.
 */
package com.mercadopago.payment.flow.fcu.core.utils.customviews

import android.content.Context
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ToolbarMenuListener(private val toolbar: TestPaymentToolbar) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close_test_payment -> {
                toolbar.analytics.apply {
                    path = "payment/test/exit"
                    trackEvent()
                }
                hideKeyboard()

                // Id 0 makes CancelDialogAction only track the dismiss, and the test payment stays
                // open.
                val actionButton1 = ButtonModalDialogConfig(
                    buttonHierarchy = AndesButtonHierarchy.LOUD,
                    textButton = toolbar.context.getString(R.string.core_continue_simulator),
                    listenerButton = CancelDialogAction(toolbar, 0),
                    actionViewId = "primary_button"
                )

                // Id 1 takes the confirm branch: the listener callback, the flag reset and the
                // seller flow change.
                val actionButton2 = ButtonModalDialogConfig(
                    buttonHierarchy = AndesButtonHierarchy.TRANSPARENT,
                    textButton = toolbar.context.getString(R.string.core_finish_simulator),
                    listenerButton = CancelDialogAction(toolbar, 1),
                    actionViewId = "secondary_button"
                )

                // The modal is built and shown in a new Main-thread coroutine. The launch returns
                // at once, so the let reports the click as handled before the modal appears.
                CoroutineScope(Dispatchers.Main).launch {
                    val modalConfig = ModalODRDialogConfig(
                        content = listOf(
                            getCoreDialogConfigContent()
                        ),
                        buttonsConfig = listOf(
                            actionButton1,
                            actionButton2
                        ),
                        isDismissible = false,
                        contentVariation = AndesModalCardContentVariation.NONE
                    )
                    ModalDialogPresenter(toolbar.context).showCardODRModal(modalConfig)
                }.let {
                    return true
                }
            }
            else -> return false
        }
    }

    /**
     * Title and subtitle come from string resources, and no image name is given.
     */
    private fun getCoreDialogConfigContent() = DialogConfigContent(
        title = toolbar.context.getString(R.string.core_no_need_help),
        subtitle = toolbar.context.getString(R.string.core_can_visit_simulator),
        odrImageName = null
    )

    /**
     * Hides the soft keyboard from the toolbar's window, passing 0 as the flags.
     */
    private fun hideKeyboard() {
        if (toolbar.context != null) {
            val imm = toolbar.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(toolbar.windowToken, 0)
        }
    }
}
