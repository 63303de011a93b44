package com.mercadopago.android.moneyout.commons.nativeactions

import com.mercadopago.local_storage_configurer.LocalStorageConfigurator
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.metadata.commons.localstorage.LocalStorageDefinitions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A money-out web page reports the account the user picked: the page action the configurator hands
 * to WebKit stores it in the transfer's metadata, as the input type of the transfer.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyOutNativeActionsConfiguratorTest {

    @Test
    fun `the selected account goes into the transfer metadata`() {
        val context = RuntimeEnvironment.getApplication()
        LocalStorageConfigurator(listOf(LocalStorageDefinitions())) { false }.configure(context)
        TransferMetadataProvider.setMetadata("transfer-intra", "alias", mapOf("alias" to "ana.pay"))

        val action = MoneyOutNativeActionsConfigurator().getNativeActions()
            .single { it.getAction() == "selected_account_metadata_action" }
        val api = WebKitPageNativeActionApi(
            WebKitComponentNativeActionApi(null, context, null),
            null, null, null, null, null, null, null, null, null, null
        )
        val args = ActionArgs(mapOf("account_id" to "acc-7", "input_type" to "account_id", "flow_type" to "transfer-intra"))

        val result = runBlocking { action.execute(NativeActionRequest(action.getAction(), args), api) }

        assertNotNull(result)
        val input = TransferMetadataProvider.getUserInput()!!
        assertEquals("account_id", input.inputType)
        assertEquals(
            mapOf("alias" to "ana.pay", "profile_id" to "acc-7", "flow_type" to "transfer-intra"),
            input.value
        )

        // Without an input type the page gets no result and the metadata stays as it was
        val none = runBlocking { action.execute(NativeActionRequest(action.getAction(), ActionArgs(mapOf("account_id" to "x"))), api) }
        assertNull(none)
        assertEquals("acc-7", TransferMetadataProvider.getUserInput()?.value?.get("profile_id"))
    }
}
