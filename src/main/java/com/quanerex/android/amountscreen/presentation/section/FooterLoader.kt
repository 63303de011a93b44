/*
 * Takes the inflated footer, wires its buttons and attaches it to the amount screen. It first
 * resets the view model's footer. The primary button gets a PrimaryButtonClick wrapped in
 * ViewClickListener, and the secondary button gets a SecondaryButtonClick.
 */
package com.quanerex.android.amountscreen.presentation.section

import android.view.View
import com.quanerex.android.accountrelationships.contacts.adapter.ViewClickListener
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.presentation.footer.FooterView

internal class FooterLoader(
    private val amountScreenView: AmountScreenView,
    private val footer: Footer,
) : (View?) -> Unit {
    /**
     * A null view does nothing; a non-null view that is not a FooterView makes the cast throw.
     */
    override fun invoke(view: View?) {
        (view as FooterView?)?.let { footerView ->
            AmountScreenView.viewModelOf(amountScreenView)?.resetFooter()
            footerView.primaryButton?.let { button ->
                button.setOnClickListener(ViewClickListener(button, PrimaryButtonClick(amountScreenView, footer), 16))
            }
            footerView.secondaryButton?.let { button ->
                button.setOnClickListener(SecondaryButtonClick(amountScreenView, footer))
                // Buttons are disabled and fields are loaded only when the footer has a secondary
                // button.
                AmountScreenView.viewModelOf(amountScreenView)?.setButtonsEnabled(false)
                AmountScreenView.viewModelOf(amountScreenView)?.loadFields()
            }
            amountScreenView.footerView = footerView
            amountScreenView.addView(footerView)
        }
    }
}
