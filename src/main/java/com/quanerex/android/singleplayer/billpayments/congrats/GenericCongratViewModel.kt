/*
 * Holds the congratulations screen's state, taken from a response that was parsed earlier and may
 * be null. The constructor passes a tracking path built from trackId and flow to BaseViewModel.
 * init() copies each non-null field of the response into its LiveData and keeps flow and trackId
 * for click tracking. clickBack turns a close button's deep link into a launchDeeplink event, and
 * Factory creates the view model from the values it holds.
 */
package com.quanerex.android.singleplayer.billpayments.congrats

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.congrats.dto.GenericCongratsResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.util.Locale

@StabilityInferred(parameters = 0)
internal class GenericCongratViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val screenParam: GenericCongratsResponse?,
) : BaseViewModel(viewTimeMeasure, tracker, elementOf(screenParam)) {
    /**
     * A LiveData stays without a value when the response lacks that field, so its observer is
     * never called.
     */
    val cards = MutableLiveData<ArrayList<SimpleScreen>>()
    val title = MutableLiveData<String>()
    val image = MutableLiveData<Image>()
    val badge = MutableLiveData<BadgeDotDTO>()
    val label = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val descriptionLine = MutableLiveData<Boolean>()
    val buttonPrimary = MutableLiveData<Button>()
    val buttonSecondary = MutableLiveData<Button>()
    val buttonTertiary = MutableLiveData<Button>()
    val message = MutableLiveData<Message>()
    val buttonClose = MutableLiveData<Button>()
    val launchDeeplink = MutableLiveData<Pair<CharSequence?, Boolean>>()

    /**
     * flow is stored with a trailing slash, so that clickButton can prepend it straight to a
     * button id.
     */
    private var flow = ""
    private var trackId = ""

    companion object {
        // Tracking path "<trackId>/<flow>"; without a flow the track id is used as is.
        private fun elementOf(screenParam: GenericCongratsResponse?): String = screenParam?.let {
            // For example, trackId "pay" and flow "Gas" give "pay/gas". A null trackId stays null
            // even when a flow is present, and orEmpty then turns it into an empty string, just as
            // it does for a null response.
            var trackingPath = it.trackId
            it.flow?.let { flow ->
                trackingPath = trackingPath?.let { trackingId ->
                    """$trackingId/${flow.lowercase(Locale.getDefault())}"""
                }
            }
            trackingPath
        }.orEmpty()
    }

    fun init() {
        setViewStateAsLayout()

        // postValue can be called from any thread and delivers on the main thread. Only the latest
        // value reaches the observers, and these fields are posted once each.
        this.screenParam?.let { congratsCard ->
            congratsCard.cards?.let { cards.postValue(it) }
            congratsCard.title?.let { title.postValue(it) }
            congratsCard.image?.let { image.postValue(it) }
            congratsCard.badge?.let { badge.postValue(it) }
            congratsCard.label?.let { label.postValue(it) }
            congratsCard.description?.let { description.postValue(it) }
            congratsCard.descriptionLine?.let { descriptionLine.postValue(it) }
            congratsCard.buttonSecondary?.let { buttonSecondary.postValue(it) }
            congratsCard.buttonPrimary?.let { buttonPrimary.postValue(it) }
            congratsCard.message?.let { message.postValue(it) }
            congratsCard.buttonClose?.let { buttonClose.postValue(it) }
            congratsCard.buttonTertiary?.let { buttonTertiary.postValue(it) }
            // The flow is lowercased later, in clickButton, rather than here.
            congratsCard.flow?.let { flow = it.plus("/") }
            congratsCard.trackId?.let { trackId = it }
        }
    }

    /**
     * Returns false after emitting the deep link, and true when there is no usable link. The
     * result of super.clickBack() is ignored.
     */
    override fun clickBack(): Boolean {
        super.clickBack()
        val closeButton = buttonClose.value
        if (closeButton?.deepLink?.isNotEmpty() == true) {
            // Setting value directly requires the main thread, and the activity's launchDeeplink
            // observer then opens the link and finishes.
            launchDeeplink.value = Pair(closeButton.deepLink, closeButton.isRemoveFromStack)
            return false
        }
        return true
    }

    fun clickButton(id: String) {
        // With flow "Gas/" and id "pay_btn", the event path is "gas/pay_btn" under trackId.
        // Without a flow it is just the id.
        tracker.trackEvent(
            EventFactory.screenEvent(
                trackId,
                "${flow.lowercase(Locale.getDefault())}$id"
            )
        )
    }

    class Factory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val screenParam: GenericCongratsResponse?,
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> = GenericCongratViewModel::class.java

        /**
         * The cast only holds when modelClass is GenericCongratViewModel or one of its supertypes,
         * which is the class that getViewModelClass returns.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GenericCongratViewModel(
                tracker,
                viewTimeMeasure,
                screenParam
            ) as T
    }
}
