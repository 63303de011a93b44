/*
 * Base activity for card-reader screens that can show a help menu item. Tapping that item records
 * a "faq" tracking event through the presenter's tracker, then opens the card-reader help page
 * through a deep-link intent. Both menu callbacks are final, so subclasses control the help entry
 * only through helpMenuEnabled.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import android.view.Menu
import android.view.MenuItem
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

abstract class MposCardReaderActivity<V, P : MposCardReaderPresenter<V>> : ActionAbstractActivity<V,P>() where V : IdealReadCardView {

    /**
     * Read each time the options menu is built; false falls back to the superclass menu, and a
     * change shows only once the menu is rebuilt.
     */
    var helpMenuEnabled = true

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return if (helpMenuEnabled) {
            menuInflater.inflate(MenuRes.point_help, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == FcuViewIds.help_button) {

        // Path and event data are assigned on the presenter's tracker before trackEvent, which
        // takes no arguments.
        val tracker = presenter.tracker
        tracker.path = "faq"
        val eventData = EventData()
        eventData.set("context", "Card Reader")
        tracker.eventData = eventData
        tracker.trackEvent()

        val cardReaderURL = HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.CARD_READER_PAGE_ID)
        val intent = DeepLinkNavigator.createIntent(this, cardReaderURL)

        startActivity(intent)
        // Returning true marks the help item as consumed; any other item goes to the superclass.
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
