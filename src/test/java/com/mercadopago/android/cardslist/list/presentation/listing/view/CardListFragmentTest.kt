package com.mercadopago.android.cardslist.list.presentation.listing.view

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.CardsListIds
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.mercadopago.android.cardslist.list.core.domain.ActionModel
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.analytics.GATracker.TrackingLevel
import com.dalleza.android.carddrawer.model.CardDrawerViewMedium
import com.mercadopago.android.cardslist.list.core.domain.CardDesignModel
import com.mercadopago.android.cardslist.list.core.domain.CardModel
import com.mercadopago.android.cardslist.list.core.domain.ListModel
import com.mercadopago.android.cardslist.list.core.domain.SectionModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The cards tab opens on its loading state: the skeleton rows, while the list is being fetched. */
@RunWith(RobolectricTestRunner::class)
class CardListFragmentTest {

    @Test
    fun `opening the cards tab shows the loading skeleton`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CardListFragment()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        ShadowLooper.idleMainLooper()

        val root = fragment.requireView()
        assertNotNull(root.findViewById<MeliToolbar>(CardsListIds.toolbar))
        // The presenter was created by the tab and asked for the list.
        assertNotNull(fragment.presenter)
        val skeleton = root.findViewById<LinearLayout>(CardsListIds.skeletonGeneric)!!
        assertEquals(View.VISIBLE, skeleton.visibility)
        // One title row and one card row, then a title row and three card rows.
        assertEquals(6, skeleton.childCount)
        assertEquals(View.GONE, root.findViewById<RecyclerView>(CardsListIds.listRecyclerView)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(CardsListIds.floatButton)!!.visibility)
    }

    @Test
    fun `a loaded list shows its section title, draws its card and the add button`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CardListFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        ShadowLooper.idleMainLooper()

        val design = CardDesignModel(
            bankIcon = null, logoIcon = null, overlay = null, backgroundColor = "#009EE3",
            fontColor = "#FFFFFF", pattern = arrayListOf(4, 4, 4, 4), gradient = null,
            fontType = null, customFont = null
        )
        val card = CardModel(
            id = "c1", lastFourDigits = "1234", name = "ANA GOMEZ", paymentMethod = "visa",
            issuer = "bank", action = null, cardDesign = design, bottomLabel = null,
            accessibilityText = "Visa ending 1234", roleDescription = null
        )
        val list = ListModel(
            navTitle = "Cards", sections = arrayListOf(SectionModel(title = "Your cards", cards = arrayListOf(card))),
            modal = null, emptyState = null, redirectDeeplink = null,
            floatButton = ActionModel("Add card", "add_card", AndesButtonHierarchy.LOUD, null, null)
        )
        // What the presenter does with the list the backend sends (Google Analytics off, as the
        // tracker has no configuration in a test; the previous level is put back).
        val trackingLevel = GATracker.instance.trackingLevel
        GATracker.instance.trackingLevel = TrackingLevel.NONE
        try {
            fragment.presenter.chargeListData(list, false)
        } finally {
            GATracker.instance.trackingLevel = trackingLevel
        }
        ShadowLooper.idleMainLooper()
        val root = fragment.requireView()
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, root.findViewById<LinearLayout>(CardsListIds.skeletonGeneric)!!.visibility)
        val recycler = root.findViewById<RecyclerView>(CardsListIds.listRecyclerView)!!
        assertEquals(View.VISIBLE, recycler.visibility)
        assertEquals(1, recycler.adapter!!.itemCount)
        assertEquals("Your cards", recycler.findViewById<TextView>(CardsListIds.groupCardTitle)!!.text.toString())
        val drawer = recycler.findViewById<CardDrawerViewMedium>(CardsListIds.cardDrawerViewUI)!!
        // The card is drawn on its first pre-draw: holder name and the number padded to 8 with '*'.
        drawer.viewTreeObserver.dispatchOnPreDraw()
        assertEquals("ANA GOMEZ", drawer.card.name)
        assertEquals("****1234", drawer.card.number)
        assertTrue(drawer.source != null)
        val floatButton = root.findViewById<LinearLayout>(CardsListIds.floatButton)!!
        assertEquals(View.VISIBLE, floatButton.visibility)
        assertEquals("Add card", floatButton.findViewById<AndesButton>(CardsListIds.button)!!.text.toString())
    }
}
