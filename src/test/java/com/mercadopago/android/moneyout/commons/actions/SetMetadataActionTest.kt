package com.mercadopago.android.moneyout.commons.actions

import android.net.Uri
import com.mercadopago.local_storage_configurer.LocalStorageConfigurator
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.metadata.commons.localstorage.LocalStorageDefinitions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A set-metadata deeplink keeps the transfer's user input for the request that follows. */
@RunWith(RobolectricTestRunner::class)
class SetMetadataActionTest {

    @Test
    fun `the deeplink's input is stored, and malformed data keeps the stored one`() {
        val context = RuntimeEnvironment.getApplication()
        LocalStorageConfigurator(listOf(LocalStorageDefinitions())) { false }.configure(context)
        TransferMetadataProvider.clear()
        val client = ActionClient(context, true)

        val link = Uri.parse("exampleapp://money_out/set_metadata?flow_type=transfer-intra&input_type=alias&data=%7B%22alias%22%3A%22ana.pay%22%7D")
        assertTrue(runBlocking { SetMetadataAction(link).execute(client) }.isSuccess)
        val input = TransferMetadataProvider.getUserInput()!!
        assertEquals("transfer-intra", input.flowType)
        assertEquals("alias", input.inputType)
        assertEquals(mapOf("alias" to "ana.pay"), input.value)

        val malformed = mapOf("flow_type" to "other", "data" to "{not json")
        assertTrue(runBlocking { SetMetadataAction(malformed).execute(client) }.isFailure)
        assertEquals("transfer-intra", TransferMetadataProvider.getUserInput()?.flowType)
    }
}
