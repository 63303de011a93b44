/*
 * Turns events for ISPixInputFragment into UI actions, picking the action by the eventType fixed
 * at construction. Branch 0 expects CountryChangeModalData and branches 1 to 3 expect Unit. Any
 * other type, such as the 4 given to the modal built here, expects the modal action type and
 * reports a dismissal.
 */
package com.quanerex.android.instore.scanner.ui.pixinput

import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import kotlin.jvm.functions.Function1

class PixInputActionCallback(
    private val fragment: ISPixInputFragment,
    private val eventType: Int
) : Function1<Any?, Unit> {

    override fun invoke(actionData: Any?) {
        when (eventType) {
            // Show the country change modal
            0 -> {
                actionData as ISPixInputViewModel.CountryChangeModalData
                with(ISPixInputFragment) {
                    val modal = com.quanerex.android.andesui.modal.a.b(
                        AndesModalContent(title = actionData.title)
                    ).apply {
                        b = PixInputButtonGroupCreator(fragment, actionData)
                        e = PixInputActionCallback(fragment, 4)
                    }.a()
                    // Kept on the fragment so branch 1 can later dismiss this same modal; the
                    // display is tracked before show is called.
                    fragment.countryChangeModalFragment = modal
                    fragment.getViewModel().trackRevertConfirmationModal()
                    modal.show(fragment.requireActivity().supportFragmentManager, "modal")
                }
            }
            // Dismiss the modal if it is visible
            1 -> {
                actionData as Unit
                // Nothing happens if no modal has been built yet, and a modal that is not visible
                // is left alone.
                fragment.countryChangeModalFragment?.let { modal ->
                    if (modal.isVisible) modal.dismiss()
                }
            }
            // Reload the scanner overlay
            2 -> {
                actionData as Unit
                with(ISPixInputFragment) {
                    // The reload is skipped when the host activity is not a ScannerActivity or has
                    // no presenter.
                    val activity = fragment.activity as? ScannerActivity
                    activity?.presenter?.reloadScannerOverlay()
                }
            }
            // Post the coach mark action on the root view
            3 -> {
                actionData as Unit
                // Posting runs the runnable later on the UI thread through the root view's queue,
                // not inside this callback.
                fragment.binding.root.post(SwitchActionRunnable(fragment, 4))
            }
            // Modal dismissed
            else -> {
                actionData as com.quanerex.android.andesui.modal.action.a
                with(ISPixInputFragment) {
                    fragment.getViewModel().trackDismissRevertConfirmationModal()
                }
            }
        }
    }
}
