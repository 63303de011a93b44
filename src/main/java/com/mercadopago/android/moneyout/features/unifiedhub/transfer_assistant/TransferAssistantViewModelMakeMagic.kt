/*
 * Reads transfer parameters from an intent's data URI, looks the recipient up two ways, confirms
 * the amount with a service, and stores the confirmation results in the shared TransferFlowState,
 * posting a progress message to messages after each step. The two lookups each turn a failure into
 * null, so the flow continues. A single try block then maps whichever account is available, builds
 * the amount body, confirms it, copies the response into TransferFlowState and finally emits the
 * redirect deeplink. Any exception there skips the remaining steps and is reported as an idle
 * message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transfer_assistant

import com.google.android.gms.internal.mlkit_vision_common.k7
import android.content.Intent
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountMapper
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountMapper
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountRequest
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferConfirmMapper
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountServiceFactory
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountBody
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState

internal suspend fun TransferAssistantViewModel.makeMagicFlow(intent: Intent) {
    // A missing URI or parameter gives an empty key; for example, accountId=abc gives "abc".
    val pixKeyValue = intent.data?.getQueryParameter("accountId") ?: ""
    // A missing amount becomes 0.0, but a non-numeric value throws here, before any try block, so
    // it leaves the function.
    val amount = intent.data?.getQueryParameter("amount")?.toDouble() ?: 0.0
    val transferMethod = intent.data?.getQueryParameter("transfer_method") ?: "undefined_transfer_method"
    val type = intent.data?.getQueryParameter("type") ?: "undefined_type"

    messages.value = AssistantIdleEvent("Make transfer with: account: $pixKeyValue - amount: $amount")

    // Stored before the lookups, so the amount is set even when every later step fails.
    TransferFlowState.amount = amount

    val account = try {
        // A failure is reported and yields null, so the recent-account lookup still runs.
        val foundAccount = pixAccountSearchRepository.searchAccount(pixKeyValue, true)
        messages.value = AssistantIdleEvent("Search account $pixKeyValue SUCCESS")
        foundAccount
    } catch (error: Exception) {
        messages.value = AssistantIdleEvent("Account $pixKeyValue NOT FOUND")
        null
    }

    val recentAccount = try {
        // Looks the key up together with the transfer method and type; a failure yields null.
        val foundRecentAccount = TransferAccountRequest().service.fetch(pixKeyValue, transferMethod, type, false)
        messages.value = AssistantIdleEvent("Search recent account $pixKeyValue SUCCESS")
        foundRecentAccount
    } catch (error: Exception) {
        messages.value = AssistantIdleEvent("Recent Account $pixKeyValue NOT FOUND")
        null
    }

    try {
        val accountToTransfer = recentAccount?.model?.let { TransferAccountMapper.map(it) }
        accountToTransfer?.let {
            // The recent account is saved first, so when both lookups succeed, saveAccount is
            // called twice and the found account is saved last.
            TransferFlowState.saveAccount(it)
            messages.value = AssistantIdleEvent("Saved recent account to transfer: ${k7.q(it)}")
        }

        val foundAccountToTransfer = account?.model?.let { RecipientAccountMapper.map(it) }
        foundAccountToTransfer?.let {
            TransferFlowState.saveAccount(it)
            messages.value = AssistantIdleEvent("Saved found account to transfer")
        }

        // Falls back to the recent account when the found account is missing or can't be mapped
        val accountToConfirm = try {
            TransferConfirmMapper.map(
                transfer = foundAccountToTransfer!!,
                transferAccountId = null
            )
        } catch (error: Exception) {
            if (accountToTransfer != null)
                TransferConfirmMapper.map(
                    transfer = accountToTransfer,
                    transferAccountId = null
                ) else null
        }
        messages.value = AssistantIdleEvent("Account to confirm: ${accountToConfirm?.let { k7.q(it) }}")

        // Arguments are positional: the transfer method, a fixed "IMMEDIATE", the amount, the
        // confirmed account, and the key last.
        val body = TransferAmountBody(
            transferMethod,
            "IMMEDIATE",
            amount,
            null,
            accountToConfirm,
            null,
            null,
            null,
            pixKeyValue
        )

        // Uses whatever amountFlag TransferFlowState already holds, so that flag must be set
        // before this runs.
        val amountConfirmed = TransferAmountServiceFactory.create().confirmAmount(
            amountFlag = TransferFlowState.amountFlag,
            amountBody = body,
        )
        messages.value = AssistantIdleEvent("Confirm amount SUCCESS")

        // When the response model is null, the nullable fields are set to null and the string
        // fields become empty.
        TransferFlowState.paymentMethods =
            amountConfirmed.model?.paymentMethods
        messages.value = AssistantIdleEvent("Saved payment methods")

        TransferFlowState.transferMethod =
            amountConfirmed.model?.transferMethod ?: ""
        messages.value = AssistantIdleEvent("Saved transfer methods")

        TransferFlowState.transferMethodType =
            amountConfirmed.model?.transferType ?: ""
        messages.value = AssistantIdleEvent("Saved transfer method type")

        TransferFlowState.pxContext = amountConfirmed.model?.context
        messages.value = AssistantIdleEvent("Saved PX Context")

        TransferFlowState.pxAdditionalInfo =
            amountConfirmed.model?.pxAdditionalInfo
        messages.value = AssistantIdleEvent("Saved PX Additional Info")

        TransferFlowState.discriminator =
            amountConfirmed.model?.discriminator
        messages.value =
            AssistantIdleEvent("Saved PX Discriminator")

        val shouldSkipRyC = amountConfirmed.shouldSkipRyC()
        TransferFlowState.shouldSkipRyC = shouldSkipRyC
        messages.value = AssistantIdleEvent(
            "Saved ShouldSkipRyC = $shouldSkipRyC"
        )

        // All three re-authentication values are null when the response has no reAuth section.
        TransferFlowState.operationId =
            amountConfirmed.model?.reAuth?.operationId
        TransferFlowState.extraInfo =
            amountConfirmed.model?.reAuth?.extraInfo
        TransferFlowState.productId =
            amountConfirmed.model?.reAuth?.productId
        // The idempotency key is generated only after every field from the confirmation is stored.
        TransferFlowState.generateIdempotencyKey()
        messages.value = AssistantIdleEvent("Generated IdempotencyKey")

        // redirectDeeplink wins over deeplink; when both are null, no message event is posted.
        val redirectTo = amountConfirmed.redirectDeeplink ?: amountConfirmed.deeplink
        if (redirectTo != null) {
            messages.value = AssistantIdleEvent("Redirect To: $redirectTo")
            // The idle event logs the target, and the message event carries the deeplink itself.
            messages.value = AssistantMessageEvent(redirectTo)
        }
    } catch (error: Exception) {
        // Fields already written to TransferFlowState before the failure stay set; only the later
        // steps are skipped.
        val message = "EXCEPTION ->: $error"
        println(message)
        messages.value = AssistantIdleEvent("makeMagic - ${error.stackTraceToString()}")
    }
}
