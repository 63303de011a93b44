/*
 * Asks the user to confirm a max amount update in a modal dialog, and runs the wrapped strategy
 * only after the primary button is pressed. execute checks the authorization ID and the amount,
 * shows the dialog, then suspends on a shared deferred result. The confirm listener dismisses the
 * dialog, runs the wrapped strategy on the given coroutine scope and completes the deferred with
 * that result, which resumes execute. If the context is not a FragmentActivity, no dialog is shown
 * and the deferred is completed with a failure instead.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.singleplayer.billpayments.common.extensions.ButtonBuilder
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.dialog.AndesModalBuilder
import com.quanerex.android.singleplayer.billpayments.dialog.DialogActionListener
import com.quanerex.android.singleplayer.billpayments.dialog.DialogMarker
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Strategy that asks for confirmation in a dialog first.
 * The wrapped strategy runs when the primary button of the dialog is pressed.
 */
internal class ButtonWithConfirmationWrapperStrategy(
    override val model: UpdateMaxAmountModel,
    private val buttonStrategy: ButtonStrategy,
    private val coroutineScope: CoroutineScope = CoroutineScope(CoroutineDispatchers.MAIN_DISPATCHER)
) : ButtonStrategy {

    private var enabled = true
    /**
     * Created once per instance, so it can hold only the first result completed into it; later
     * completions are ignored.
     */
    private val resultDeferred: CompletableDeferred<Result<Unit>> = CompletableDeferred()

    override suspend fun execute(
        context: Context,
        repository: UpdateMaxAmountRepository,
        trackingInfo: TrackingInfo
    ): Result<Unit> {
        // The authorization ID is checked before the amount, so when both are missing the failure
        // reports the authorization ID.
        if (!ButtonStrategyHelper.isAuthorizationIdValid(this)) {
            return Result.failure(IllegalArgumentException("AuthorizationId is required"))
        }

        if (!isAmountValid()) {
            return Result.failure(IllegalArgumentException("Amount is required"))
        }

        buildConfirmationDialog(context, trackingInfo, repository)

        // Suspends until the confirm listener or the non-FragmentActivity branch completes the
        // deferred.
        return resultDeferred.await()
    }

    private fun buildConfirmationDialog(
        context: Context,
        trackingInfo: TrackingInfo,
        repository: UpdateMaxAmountRepository
    ) {
        AndesModalBuilder(context).apply {
            title = model.dialogTitle
            description = model.dialogBody
            dismissible = true
            buttonGroup = DismissClickListener()

            // The confirm listener is attached only to this button, so when there is no primary
            // text the dialog offers no path that runs the wrapped strategy.
            val primaryButton = model.dialogPrimaryButtonText?.let {
                ButtonBuilder().apply { label = it }.build()
            }
            val confirmListener = ConfirmButtonClickListener(
                context = context,
                repository = repository,
                trackingInfo = trackingInfo
            )
            if (primaryButton != null) {
                buttons.add(Pair(primaryButton, confirmListener))
            }

            val secondaryButton = model.dialogSecondaryButtonText?.let {
                ButtonBuilder().apply { label = it }.build()
            }
            if (secondaryButton != null) {
                // A null listener leaves the secondary button without any action from this
                // strategy.
                buttons.add(Pair(secondaryButton, null))
            }

            if (context is FragmentActivity) {
                build().show(context)
            } else {
                // Without a dialog nothing else would complete the pending result
                resultDeferred.complete(Result.failure(IllegalArgumentException("Context must be FragmentActivity")))
            }
        }
    }

    /**
     * Null and "" both count as invalid.
     */
    override fun isAmountValid() = !model.amount.isNullOrEmpty()

    override fun getAmount() = model.amount.orEmpty()

    override fun hasAuthorizationId(): Boolean = ButtonStrategyHelper.isAuthorizationIdValid(this)

    /**
     * For dialog confirmation strategy, no additional handling is needed here.
     */
    override fun handleResult(dataResult: DataResult<*>): Result<Unit> {
        // Returns success without inspecting dataResult; the result that execute returns comes
        // from the wrapped strategy.
        return Result.success(Unit)
    }

    inner class ConfirmButtonClickListener(
        private val context: Context,
        private val repository: UpdateMaxAmountRepository,
        private val trackingInfo: TrackingInfo
    ) : DialogActionListener {
        override fun onModalAction(modalInterface: com.quanerex.android.andesui.modal.common.b) {
            enabled = false
            // Dismissal and the wrapped call run on the injected scope, by default the main
            // dispatcher, so the wrapped execute may use UI objects.
            coroutineScope.launch {
                modalInterface.dismiss()
                val result = buttonStrategy.execute(context, repository, trackingInfo)
                // Skips completion if the deferred already holds a result, keeping the first
                // outcome.
                if (resultDeferred.isActive) {
                    resultDeferred.complete(result)
                }
            }
        }
    }

    inner class DismissClickListener : DialogMarker

    internal companion object {
        const val FLAG = 0
    }
}
