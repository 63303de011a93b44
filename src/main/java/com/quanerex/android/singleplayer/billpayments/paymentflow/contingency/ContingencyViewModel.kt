/*
 * Backs the contingency screen by turning a ContingencyQueryParam into LiveData streams that the
 * activity observes, one per view slot. Constructing it tracks a screen view. Calling start() then
 * posts the background, image, toolbar, texts and buttons from the param's infoScreen. Click
 * handlers post a deeplink for the activity to open, and they track a button event when the button
 * has an id. The nested factory builds instances from the stored arguments.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.info.ScreenInfoQueryParam
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import java.util.UUID

class ContingencyViewModel(
    private val contingencyQueryParam: ContingencyQueryParam?,
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker
) :
    AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME, false) {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs before the
     * LiveData fields below exist. trackingScreen must not touch them.
     */
    init {
        trackingScreen()
    }

    private val _backgroundColor = MutableLiveData<Int>()
    val backgroundColor: LiveData<Int>
        get() = _backgroundColor

    private val _toolbarVisibility = MutableLiveData<Pair<Boolean, String>>()
    val toolbarVisibility: LiveData<Pair<Boolean, String>>
        get() = _toolbarVisibility

    private val _image = MutableLiveData<Image?>()
    val image: LiveData<Image?>
        get() = _image

    private val _label = MutableLiveData<Pair<Int, String>>()
    val label: LiveData<Pair<Int, String>>
        get() = _label

    private val _description = MutableLiveData<Pair<Int, String>>()
    val description: LiveData<Pair<Int, String>>
        get() = _description

    private val _buttonPrimary = MutableLiveData<Button?>()
    val buttonPrimary: LiveData<Button?>
        get() = _buttonPrimary

    private val _buttonSecondary = MutableLiveData<Button?>()
    val buttonSecondary: LiveData<Button?>
        get() = _buttonSecondary

    private val _buttonTertiary = MutableLiveData<Button?>()
    val buttonTertiary: LiveData<Button?>
        get() = _buttonTertiary

    private val _deeplink = MutableLiveData<String?>()
    val deeplink: LiveData<String?>
        get() = _deeplink

    private fun trackingScreen() {
        val label = contingencyQueryParam?.infoScreen?.label
        // A null, empty or whitespace-only label sends the view event without a label argument.
        val trackingEvent = if (!label.isNullOrBlank()) {
            TrackingEventFactory.viewEvent(
                UUID.randomUUID().toString(),
                SCREEN_TRACKING_NAME, label
            )
        } else {
            TrackingEventFactory.viewEvent(
                UUID.randomUUID().toString(),
                SCREEN_TRACKING_NAME
            )
        }
        tracker.trackScreen(trackingEvent)
    }

    /**
     * Nothing is published until this is called. When the query param or its infoScreen is null,
     * only the layout view state is set.
     */
    fun start() {
        setViewStateAsLayout()
        contingencyQueryParam?.infoScreen?.let { infoScreen ->
            setupBackground(infoScreen)
            setupImage(infoScreen)
            setupToolbar(infoScreen)
            setupTexts(infoScreen)
            setupButtons(infoScreen)
        }
    }

    private fun setupBackground(infoScreen: ScreenInfoQueryParam) {
        // A null or empty colour posts nothing, so the activity's background stays unchanged. A
        // string that Color.parseColor rejects, such as "#12", falls back to Color.WHITE.
        infoScreen.backgroundColor?.takeIf { it.isNotEmpty() }?.let { backgroundColor ->
            var color = Color.WHITE
            try {
                color = Color.parseColor(backgroundColor)
            } catch (exception: IllegalArgumentException) {
                //default_color
            }
            // postValue delivers on the main thread later. If several posts are made before
            // delivery, observers see only the last one.
            _backgroundColor.postValue(color)
        }
    }

    private fun setupButtons(infoScreen: ScreenInfoQueryParam) {
        // Null buttons are posted as well, so the binder receives null for an absent button.
        _buttonPrimary.postValue(infoScreen.buttonPrimary)
        _buttonSecondary.postValue(infoScreen.buttonSecondary)
        _buttonTertiary.postValue(infoScreen.buttonTertiary)
    }

    private fun setupImage(infoScreen: ScreenInfoQueryParam) {
        _image.postValue(infoScreen.image)
    }

    private fun setupTexts(infoScreen: ScreenInfoQueryParam) {
        _label.postValue(createPair(infoScreen.label))
        _description.postValue(createPair(infoScreen.description))
    }

    private fun setupToolbar(infoScreen: ScreenInfoQueryParam) {
        // isHideToolbar = true gives Pair(false, title), which hides the bar. A null title becomes
        // "".
        _toolbarVisibility.postValue(
            Pair(
                !infoScreen.isHideToolbar,
                infoScreen.title.orEmpty()
            )
        )
    }

    /**
     * For example, null or "" yields (View.GONE, "") and "Pay" yields (View.VISIBLE, "Pay"), in
     * the form the binder's setPairData expects.
     */
    private fun createPair(text: String?) = Pair(
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE,
        text.orEmpty()
    )

    private fun createClickButtonEvent(button: Button?) {
        // A missing button or a button with a null id tracks no event.
        button?.id?.let {
            tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, it))
        }
    }


    /**
     * When checkout is present, utilityReady handles it and no deeplink is posted. Otherwise the
     * primary button's deeplink is posted. In both cases the primary click event is tracked
     * afterwards.
     */
    fun onClickPrimary() {
        contingencyQueryParam?.let { contingencyQueryParam ->
            contingencyQueryParam.checkout?.let {
                utilityReady(it)
            } ?: deeplinkLogics { primaryDeeplink(it) }
            createClickButtonEvent(contingencyQueryParam.infoScreen.buttonPrimary)
        }
    }

    fun onClickSecondary() {
        // The click event is tracked inside secondaryDeeplink, before the deeplink is posted.
        deeplinkLogics { secondaryDeeplink(this, it) }
    }

    fun onClickTertiary() {
        deeplinkLogics { tertiaryDeeplink(this, it) }
    }

    /**
     * The lambda's result is posted even when it is null. A null query param skips both the lambda
     * and the post.
     */
    private fun deeplinkLogics(highOrderFunction: (ScreenInfoQueryParam) -> String?) {
        contingencyQueryParam?.let { contingencyQueryParam ->
            _deeplink.postValue(highOrderFunction(contingencyQueryParam.infoScreen))
        }
    }

    /**
     * Each create call builds a new ContingencyViewModel from the stored arguments and ignores
     * modelClass apart from the cast to T.
     */
    class ContingencyViewModelFactory(
        private val queryParam: ContingencyQueryParam?,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker
    ) :
        ViewModelFactory2 {
        override val viewModelClass = ContingencyViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = ContingencyViewModel(
            contingencyQueryParam = queryParam,
            viewTimeMeasure = viewTimeMeasure,
            tracker = tracker
        ) as T
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "contingency_screen"
        /**
         * This tracks no event because onClickPrimary tracks the primary click itself.
         */
        private fun primaryDeeplink(infoScreen: ScreenInfoQueryParam) =
            infoScreen.buttonPrimary?.deepLink

        private fun secondaryDeeplink(
            contingencyViewModel: ContingencyViewModel,
            infoScreen: ScreenInfoQueryParam
        ): String? {
            contingencyViewModel.createClickButtonEvent(infoScreen.buttonSecondary)
            return infoScreen.buttonSecondary?.deepLink
        }

        private fun tertiaryDeeplink(
            contingencyViewModel: ContingencyViewModel,
            infoScreen: ScreenInfoQueryParam
        ): String? {
            contingencyViewModel.createClickButtonEvent(infoScreen.buttonTertiary)
            return infoScreen.buttonTertiary?.deepLink
        }
    }
}
