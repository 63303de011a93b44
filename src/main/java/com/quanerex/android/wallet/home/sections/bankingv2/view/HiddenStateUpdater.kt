/*
 * Runs as a no-argument callback that sets the holder's hidden flag and copies it onto the bound
 * model. It then pushes that model through updateContent and rebinds every subsection. Action 0
 * shows; any other value hides.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

class HiddenStateUpdater(private val view: BankingViewHolder, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                view.binder.hidden = false
                view.binder.boundModel?.hidden = view.binder.hidden
                // boundModel is null before the first bind, so updateContent then receives null.
                view.updateContent(view.binder.boundModel)
                view.refreshSubsections()
            }
            else -> {
                view.binder.hidden = true
                view.binder.boundModel?.hidden = view.binder.hidden
                view.updateContent(view.binder.boundModel)
                view.refreshSubsections()
            }
        }
    }
}
