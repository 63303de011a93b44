/*
 * Reacts to SDK callbacks by starting a card flow. When cmd 972 arrives with
 * GallavikManager.status at IDLE, it moves the global status to PROCESSING, runs the optional
 * payload, and sends request 973 to the SDK core with a CardContentsCallback that continues the
 * flow. A 972 arriving while status is not IDLE is ignored, and any error resets status to IDLE.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager.SemoviStatus
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import org.json.JSONObject

internal class GallavikCardCallback(
    private val payload: (() -> Unit)?,
    private val manager: GallavikManager,
    private val data: GallavikSessionData,
    private val onSuccess: (GallavikSuccess) -> Unit,
    private val onError: (GallavikError) -> Unit
) : ccm.gallavik.calypsocardmanager.front.a {
    override fun a(cmd: Int, result: JSONObject?, error: JSONObject?) {
        if (error == null) {
            when (cmd) {
                972 -> {
                    if (GallavikManager.status == SemoviStatus.IDLE) {
                        GallavikManager.status = SemoviStatus.PROCESSING
                        payload?.invoke()

                        val sdk = manager.sdk
                        // With a null sdk nothing more happens and status stays PROCESSING.
                        if (sdk != null) {
                            val cardContentsCallback = CardContentsCallback(data, manager, onError, onSuccess)
                            val frontEnd = sdk.a()
                            val sdkKey = sdk.c
                            // The request carries a JSON options object with one flag set to true
                            // and an args array holding false.
                            val args = arrayOf<Any>(false)
                            val core = frontEnd.a()
                            try {
                                core.a(
                                    973,
                                    sdkKey,
                                    cardContentsCallback,
                                    JSONObject().put("a1dpdGhSZWNvcmRz", true),
                                    args
                                )
                            } catch (e: Exception) {
                                // A synchronous throw reaches the same callback, with the value
                                // built by core.h.a as its error argument and result null.
                                cardContentsCallback.a(
                                    973, null, core.h.a(e)
                                )
                            }
                        }
                    }
                }
                975 -> {
                    result.toString()
                    com.quanerex.android.commons.utils.logging.a.a("GallavikManager")
                }
            }
        } else {
            onError(
                GallavikError(
                    errorCode = cmd,
                    category = GallavikErrorCategory.SDK,
                    rawError = error.toString()
                )
            )
            // Reset after onError whatever cmd failed, so the next 972 can start a new flow.
            GallavikManager.status = SemoviStatus.IDLE
        }
    }
}
