/*
 * Holds the empty-state screen's content as a set of live values, together with the tracking
 * around it. init() unpacks the optional screen description field by field, posting only the
 * fields that are present, and records the track id and flow that later click events use.
 * onboardingManager turns the activity's stored per-screen flag into either a navigation request
 * or a request to store the flag, both sent back through live values. View events carry an id
 * built from the track id and the lowercased flow, while click events combine the raw track id
 * with a flow prefix.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.emptystate.dto.EmptyStateScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.Locale
import java.util.UUID

class EmptyStateViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val emptyStateScreen: EmptyStateScreen?,
    private val fragments: String?
) : AbstractBarcodeViewModel(
    viewTimeMeasure,
    tracker,
    buildTrackId(emptyStateScreen),
    false
) {
    /**
     * Every value is typed Any; the activity casts each one and ignores mismatches.
     */
    val title = MutableLiveData<Any>()
    val label = MutableLiveData<Any>()
    val description = MutableLiveData<Any>()
    val image = MutableLiveData<Any>()
    val buttonPrimary = MutableLiveData<Any>()
    val buttonSecondary = MutableLiveData<Any>()
    val hideToolbar = MutableLiveData<Any>()
    val screenId = MutableLiveData<Any>()
    val firstTimeAccessDeeplink = MutableLiveData<Any>()
    val setFlagFirstTimeAccess = MutableLiveData<Any>()
    val bullets = MutableLiveData<Any>()
    val menuInfo = MutableLiveData<Any>()
    /**
     * Filled by init with the screen's raw track id, without the flow suffix that buildTrackId
     * adds; empty until then or when the screen has none.
     */
    private var trackId = ""
    /**
     * Holds the flow with a trailing slash, for example "FTU/", so that click labels read
     * "ftu/pay"; empty when the screen has no flow.
     */
    private var flow = ""

    private fun trackView() {
        // Each view event gets a fresh random UUID; the URI fragment is passed alongside it.
        tracker.trackView(
            TrackingEventFactory.viewEvent(
                UUID.randomUUID().toString(),
                buildTrackId(emptyStateScreen)
            ),
            this@EmptyStateViewModel.fragments
        )
    }

    class ViewModelFactory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val screen: EmptyStateScreen?,
        val fragments: String?
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<EmptyStateViewModel> {
            return EmptyStateViewModel::class.java
        }

        /**
         * The cast is unchecked because this factory builds an EmptyStateViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EmptyStateViewModel(
                viewTimeMeasure = viewTimeMeasure,
                tracker = tracker,
                emptyStateScreen = screen,
                fragments = fragments
            ) as T
        }
    }

    /**
     * Example: with flow "Bills/" and id "pay" the event name is "bills/pay"; with no flow it is
     * just "pay". Lowercasing uses the default locale.
     */
    fun clickButtonTrack(id: String) {
        tracker.trackEvent(
            EventFactory.screenEvent(
                trackId,
                flow.lowercase(Locale.getDefault()) +
                    id
            )
        )
    }

    /**
     * The id and the deep link are each optional; a null item does nothing.
     */
    fun clickMenuItem(item: MenuItem?) {
        item?.id?.let {
            clickButtonTrack(it)
        }
        item?.deepLink?.let {
            firstTimeAccessDeeplink.postValue(it)
        }
    }

    fun init() {
        setViewStateAsLayout()
        trackView()
        emptyStateScreen?.let { screen ->
            screen.hideToolbar?.let {
                if (screen.hideToolbar == true) {
                    hideToolbar.postValue(it)
                }
            }
            screen.title?.let { title.postValue(it) }
            screen.description?.let { description.postValue(it) }
            screen.ftuBullets?.let { bullets.postValue(it) }
            screen.label?.let { label.postValue(it) }
            screen.image?.let {
                image.postValue(it)
            }
            // The primary button is posted before the screen id so that its value is present when
            // the activity reacts to the screen id.
            screen.buttonPrimary?.let { buttonPrimary.postValue(it) }
            screen.buttonSecondary?.let { buttonSecondary.postValue(it) }
            screen.screenId?.let { screenId.postValue(it) }
            // The track id and flow are assigned directly rather than posted, so clickButtonTrack
            // can use them right away.
            screen.trackId?.let { id -> trackId = id }
            screen.menu?.let { menu -> menuInfo.postValue(menu) }
            screen.flow?.let { flowEvent -> flow = "$flowEvent/" }
        }
    }

    /**
     * When the flag is true, switches to loading and requests the primary deep link; without a
     * link only the loading state is set. Otherwise it asks the activity to store the flag, so the
     * next call for the same screen takes the first branch.
     */
    fun onboardingManager(isFirstTime: Boolean, deepLink: String?, screenId: String) {
        if (isFirstTime) {
            setViewStateAsLoading()
            deepLink?.let { link ->
                firstTimeAccessDeeplink.postValue(link)
            }
        } else {
            setFlagFirstTimeAccess.postValue(screenId)
        }
    }

    companion object {
        /**
         * Example: track id "bills/empty" with flow "FTU" gives "bills/empty/ftu"; without a flow
         * it gives "bills/empty"; without a track id, or with no screen, it gives "".
         */
        private fun buildTrackId(screen: EmptyStateScreen?): String {
            return screen?.trackId
                ?.let { statePath ->
                    screen.flow
                        ?.let { flow ->
                            "$statePath/${flow.lowercase(Locale.getDefault())}"
                        } ?: statePath
                } ?: ""
        }
    }
}
