/*
 * Subscribes to a reset topic while started and, on each reset message, clears the transfer
 * tracker and stores the given journey and flow ids. onStart and onStop each launch a coroutine on
 * an IO scope that subscribes or unsubscribes under a shared lock, using a flag so repeated starts
 * or stops do not subscribe or unsubscribe twice. onDestroy cancels that scope. Parcelling keeps
 * no state: a restored instance starts unsubscribed.
 */
package com.mercadopago.android.moneyout.commons

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.extensions.getTransferTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

@StabilityInferred(parameters = 0)
class MoneyOutTransfersRepositoryBehaviour : Behaviour() {

    /**
     * Read and written only inside the lock, so the check and the subscribe or unsubscribe happen
     * as one step.
     */
    @Transient
    @Volatile
    private var isSubscribed = false
    @Transient
    private val lock = Any()
    @Transient
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Kept in a field so the same subscriber instance is passed to both subscribe and unsubscribe.
     */
    private val repositorySubscriber = RepositoryResetSubscriber { journeyId: String, flowId: String ->
        resetTransfersRepository(journeyId, flowId)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        scope.launch {
            synchronized(lock) {
                if (!isSubscribed) {
                    DataDispatcher.subscribe(TRANSFERS_FLOW_REPOSITORY_RESET_TOPIC, repositorySubscriber)
                    isSubscribed = true
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        scope.launch {
            synchronized(lock) {
                if (isSubscribed) {
                    DataDispatcher.unsubscribe(TRANSFERS_FLOW_REPOSITORY_RESET_TOPIC, repositorySubscriber)
                    isSubscribed = false
                }
            }
        }
    }

    @SuppressLint("VisibleForTests")
    fun resetTransfersRepository(journeyId: String, flowId: String) {
        // Shares the lock with subscribe and unsubscribe, so a reset never interleaves with them.
        synchronized(lock) {
            getTransferTracker().getInstance().clear()
            getTransferTracker().setJourneyId(journeyId)
            getTransferTracker().flowId = flowId
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads and discards.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<MoneyOutTransfersRepositoryBehaviour> {
        override fun createFromParcel(source: Parcel): MoneyOutTransfersRepositoryBehaviour {
            source.readInt()
            return MoneyOutTransfersRepositoryBehaviour()
        }

        override fun newArray(size: Int): Array<MoneyOutTransfersRepositoryBehaviour?> = arrayOfNulls(size)
    }

    companion object {
        private const val TRANSFERS_FLOW_REPOSITORY_RESET_TOPIC = "transfers_flow_repository_reset_topic"

        @JvmField
        val CREATOR: Parcelable.Creator<MoneyOutTransfersRepositoryBehaviour> = ParcelCreator()
    }
}
