package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The NFC status page closes after a payment: "cancel_nfc_status" stops the status observation
 * the page started and tells the status topic's listeners, and the page gets a cancelled result.
 */
@RunWith(RobolectricTestRunner::class)
class CancelNfcStatusNativeActionTest {

    @Test
    fun `cancel stops the status observation and notifies the status topic`() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<String?>()
        val listener = EventListener2 { bundle: Bundle -> received.add(bundle.getString("status")) }
        DataDispatcher.subscribe("cards_nfc_status_topic", listener)

        // The observation "nfc_status" launches in the shared holder scope
        val holderScope = NfcStatusScopeHolder.getInstance().scope
        val observation = holderScope.launch { awaitCancellation() }

        val action = CancelNfcStatusNativeAction()
        val api = WebKitPageNativeActionApi(
            WebKitComponentNativeActionApi(null, context, null),
            null, null, null, null, null, null, null, null, null, null
        )
        val request = NativeActionRequest(action.getAction(), ActionArgs(emptyMap()))

        val result = runBlocking { action.execute(request, api) }

        runBlocking { observation.join() }
        assertTrue(observation.isCancelled)
        assertEquals(listOf("success_post_payment"), received)
        assertEquals(mapOf("result" to "Cancelled"), result.toMap())
        assertEquals("cancel_nfc_status", action.getAction())

        // The scope stays usable for the next status observation
        val next = holderScope.launch { awaitCancellation() }
        assertTrue(next.isActive)
        next.cancel()

        DataDispatcher.unsubscribe("cards_nfc_status_topic", listener)
    }
}
