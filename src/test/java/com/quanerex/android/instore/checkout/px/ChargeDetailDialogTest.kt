package com.quanerex.android.instore.checkout.px

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dynamicmodal.HeaderView
import com.quanerex.android.instore.dynamicmodal.StackDynamicDialogFragment
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration
import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.preferences.CheckoutPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A charge of the store response's checkout data carries a dynamic dialog that explains it. The
 * checkout gets it as a dialog creator in its dynamic dialog configuration; when the checkout asks
 * for it, the creator builds the stack dialog, which shows the header and one row per component,
 * and its close button dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeDetailDialogTest {

    private val storeResponseJson = """
        {
          "checkout_data": {
            "public_key": "pk",
            "charges": [
              {
                "payment_type_id": "credit_card",
                "amount": 12.5,
                "label": "Card fee",
                "dynamic_dialog": {
                  "layout": "list",
                  "content": {
                    "header": { "type": "header", "title": "About the fee", "subtitle": "" },
                    "components": [
                      { "type": "description", "title": "Card", "description": "5% of the purchase" },
                      { "type": "description", "title": "Taxes", "description": "Included" }
                    ]
                  }
                }
              }
            ]
          }
        }
    """.trimIndent()

    @Test
    fun `a charge's detail dialog from the store response opens with its header and rows and closes`() {
        val storeResponse = GsonHelper().fromJson(storeResponseJson, StoreResponse::class.java) as StoreResponse
        val charge = storeResponse.checkoutData.charges.single()
        val configuration = DynamicDialogConfiguration.Builder()
            .addDynamicCreator(
                DynamicDialogConfiguration.DialogLocation.ENTER_REVIEW_AND_CONFIRM,
                CustomDynamicDialogCreator(charge.dynamicDialog)
            )
            .build()
        assertFalse(configuration.hasCreatorFor(DynamicDialogConfiguration.DialogLocation.TAP_ONE_TAP_HEADER))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val creator = configuration.getCreatorFor(DynamicDialogConfiguration.DialogLocation.ENTER_REVIEW_AND_CONFIRM)!!
        val checkoutState = DynamicDialogCreator.CheckoutData(CheckoutPreference(), emptyList<Any>())
        assertTrue(creator.shouldShowDialog(activity, checkoutState))

        val fragment = creator.create(activity, checkoutState)
        assertTrue(fragment is StackDynamicDialogFragment)
        fragment.show(activity.supportFragmentManager, "charge_detail")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val dialog = fragment.requireDialog()
        assertTrue(dialog.isShowing)
        val header = dialog.findViewById<HeaderView>(ResourceIds.header)!!
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals("About the fee", header.titleView.text.toString())
        assertEquals(View.GONE, header.subtitleView.visibility)
        val rows = dialog.findViewById<RecyclerView>(ResourceIds.stack)!!
        assertNotNull(rows.adapter)
        assertEquals(2, rows.adapter!!.itemCount)

        dialog.findViewById<ImageView>(ResourceIds.closeIV)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
