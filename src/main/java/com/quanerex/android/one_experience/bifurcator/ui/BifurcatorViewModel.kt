/*
 * Loads a bifurcator screen and turns user taps into tracking calls plus UI events for the view.
 * The fetch runs through the use case on the IO dispatcher and switches back to the main
 * dispatcher, where components, events and placeholder state are published through LiveData. Card,
 * navbar and file-selector callbacks each send a Melidata event, then emit either a
 * BifurcatorEvent or a GoToDeeplink redirect. The screen id in the intent query parameters is used
 * for tracking, and `onResume` uses it to reload. `refreshOnBack` is set when a loaded screen is
 * shown and read by `onResume`, so reloads happen only after a successful load that enables them.
 */
package com.quanerex.android.one_experience.bifurcator.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.one_experience.bifurcator.domain.Bifurcator
import com.quanerex.android.one_experience.bifurcator.domain.entity.FileShareConfig2
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClick
import com.quanerex.android.one_experience.bifurcator.domain.usecase.BifurcatorUseCase
import com.quanerex.android.one_experience.bifurcator.tracking.BifurcatorTracking
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.BifurcatorEvent
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.GoToDeeplink
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.ObjectEvent
import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.UrlAction
import com.quanerex.android.one_experience.commons.domain.entity.components.BaseComponent
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarState
import com.quanerex.android.one_experience.commons.tracking.MelidataEventTracker
import com.quanerex.android.one_experience.commons.ui.BaseViewModel
import com.quanerex.android.one_experience.commons.utils.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `intentQueryParameter` does two jobs: it is the source of the screen id used in tracking and
 * reloads, and, minus the filtered keys, it is the query map sent to the use case.
 */
class BifurcatorViewModel(
    private val getBifurcatorUseCase: BifurcatorUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val intentQueryParameter: Map<String, String>?,
    private val fragment: String?,
    private val tracker: BifurcatorTracking
) : BaseViewModel() {

    companion object {
        private const val TAG = "BIFURCATOR"

        /**
         * These type strings are matched against `CardButtonOnClick.type` in `onCardButtonTap`.
         */
        private const val FILE_SELECTION_TYPE = "file_selection"
        private const val URL_TYPE = "url"
        private const val ACTION_TYPE = "action"
        private const val INTENT_ACTION_VIEW = "VIEW"

        /**
         * `SCREEN_ID` is the key read from the intent parameters, while `ID` is the property name
         * under which that value is tracked.
         */
        private const val SCREEN_ID = "screen_id"
        private const val ID = "id"
    }

    /**
     * Keys stripped from [intentQueryParameter] before the query parameters are sent to the
     * use case.
     */
    private val filteredKeys = arrayOf(SCREEN_ID)

    /**
     * This stays false until a shown screen's configuration sets it, and a null configuration
     * keeps the previous value.
     */
    private var refreshOnBack: Boolean = false

    private val _components = MutableLiveData<List<BaseComponent>>()
    val components: LiveData<List<BaseComponent>> get() = _components

    private val _event = MutableLiveData<BifurcatorEvent>()
    val event: LiveData<BifurcatorEvent> get() = _event

    private val _redirect = MutableLiveData<GoToDeeplink>()
    val redirect: LiveData<GoToDeeplink> get() = _redirect

    internal val _loadingEvent = MutableLiveData<ObjectEvent>()
    val loadingEvent: LiveData<ObjectEvent> get() = _loadingEvent

    /**
     * `loadBifurcator` posts the same placeholder event again, so observers receive it twice on
     * first load.
     */
    fun init(screenId: String?) {
        _loadingEvent.value = ObjectEvent.ShowPlaceholderEvent
        loadBifurcator(screenId)
    }

    fun onBackPressed() {
        // The value is null when the intent parameters are null or lack `screen_id`.
        val properties = mutableMapOf(ID to getScreenId())
        (tracker.tracker as MelidataEventTracker).trackEvent(
            "/one_experience/bifurcator/back",
            properties,
            null
        )
    }

    fun onCardButtonTap(
        cardButtonOnClick: CardButtonOnClick,
        tracking: Tracking?
    ) {
        // `tracker.tracker` must be a MelidataEventTracker, because the `as` cast throws
        // ClassCastException otherwise; the same holds for every tracking call below.
        tracking?.let {
            (tracker.tracker as MelidataEventTracker)
                .trackEvent(it.path, it.eventData?.toMap(), null)
        }

        // The `when` has no else branch, so an unrecognised type sends tracking but emits nothing.
        when (cardButtonOnClick.type) {
            ACTION_TYPE -> _event.value = BifurcatorEvent.ExecuteAction2(cardButtonOnClick.configuration.target)
            URL_TYPE -> _redirect.value = GoToDeeplink(
                cardButtonOnClick.configuration.target,
                cardButtonOnClick.configuration.removeFromStack ?: false
            )
            FILE_SELECTION_TYPE -> cardButtonOnClick.configuration.let {
                // The `return` exits `onCardButtonTap` entirely, so a null `paramKey` or a null
                // `fileTypes` means no file selector event is posted.
                val paramKey = it.paramKey ?: return
                _event.value = BifurcatorEvent.OpenFileSelector(
                    FileShareConfig2(it.target, paramKey),
                    it.fileTypes ?: return
                )
            }
        }
    }

    fun onFileSelectorSuccessResult(target: String, extras: Map<String, String>, fileUrl: String) {
        val properties = mapOf(
            ID to getScreenId(),
            URL_TYPE to fileUrl
        )
        (tracker.tracker as MelidataEventTracker)
            .trackEvent("/one_experience/bifurcator/file_selection", properties, null)
        // A file-selection redirect always keeps the current screen on the stack and carries the
        // VIEW action with the extras.
        _redirect.value = GoToDeeplink(target, false, INTENT_ACTION_VIEW, extras)
    }

    fun onFileSelectorCancelResult() {
        val properties = mapOf(
            ID to getScreenId()
        )
        (tracker.tracker as MelidataEventTracker)
            .trackEvent("/one_experience/bifurcator/file_selection/cancel", properties, null)
    }

    fun onNavbarButtonTap(navbarButton: NavbarButton) {
        val action = navbarButton.action
        action.tracking?.let {
            (tracker.tracker as MelidataEventTracker)
                .trackEvent(it.path, it.eventData, null)
        }

        // Non-URL actions are only tracked; no navigation follows.
        if (action is UrlAction) {
            _redirect.value = GoToDeeplink(
                action.url,
                action.removeFromStack
            )
        }
    }

    private fun getScreenId(): String? {
        return intentQueryParameter?.get(SCREEN_ID)
    }

    private fun loadBifurcator(screenId: String?) {
        trackPreload()

        _loadingEvent.value = ObjectEvent.ShowPlaceholderEvent

        // A null screen id is reported without any fetch, although the preload view has already
        // been tracked.
        if (screenId == null) {
            onError(missingScreenIdFailure())
            return
        }
        // LiveData `.value` may only be set on the main thread, which is why each result branch
        // switches to the main dispatcher before touching state.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // For example, {screen_id=home, a=1} becomes {a=1}, and a null map is passed on as
            // null.
            val filteredQueryParams =
                intentQueryParameter?.filter { it.key !in filteredKeys }
            when (
                val result = getBifurcatorUseCase.fetchBifurcator(
                    screenId = screenId,
                    queryParams = filteredQueryParams
                )
            ) {
                is Result2.Success2 -> withContext(dispatcherProvider.mainDispatcher) {
                    // Only the success branch hides the placeholder; a failure leaves it to the
                    // error handling.
                    _loadingEvent.value = ObjectEvent.HidePlaceholderEvent
                    result.value.showScreen()
                }

                is Result2.Failure -> withContext(dispatcherProvider.mainDispatcher) {
                    onError(result)
                }
            }
        }
    }

    /**
     * Inside this extension, `tracking`, `configuration` and `components` resolve to the
     * Bifurcator receiver, which takes precedence over the ViewModel's own `components` LiveData.
     */
    internal fun Bifurcator.showScreen() {
        tracking?.let {
            val properties = it.eventData?.toMap()
            val builder = MeliDataTracker.trackView(it.path)
            (tracker.tracker as MelidataEventTracker).melidataTracker
                .track(properties, fragment, it.experiments, builder)
        }

        configuration?.style?.backgroundColor?.let {
            _event.value = BifurcatorEvent.SetBackgroundColor(hexColor = it)
        }

        configuration?.navbarButton?.let {
            _event.value = BifurcatorEvent.SetNavbarButton(navbarButton = it)
        }

        // An empty list leaves the previously published components in place.
        if (components.isNotEmpty()) {
            _components.value = components
        }

        configuration?.let { refreshOnBack = it.refreshOnBack }
    }

    private fun trackPreload() {
        val screenIdProperty = mutableMapOf<String, String?>()

        screenIdProperty[ID] = getScreenId()

        // The preload view is sent on every load, including reloads triggered from `onResume`.
        val builder = MeliDataTracker.trackView("/one_experience/bifurcator")
        (tracker.tracker as MelidataEventTracker).melidataTracker
            .track(screenIdProperty, null, null, builder)
    }

    /**
     * The failure and `retry` are handed to the inherited `updateErrorMessage`.
     */
    internal fun onError(result: Result2.Failure) {
        logFailure(result)

        updateErrorMessage(
            result,
            ::retry
        )
    }

    private fun logFailure(result: Result2.Failure) {
        Log.d(TAG)
    }

    private fun missingScreenIdFailure(): Result2.Failure =
        Result2.Failure(
            type = FailureType.MISSING_QUERY_PARAM_REQUIRED,
            sourceLayer = SourceLayer.UI,
            message = "The screen id is missing.",
            displayMessageOptions = null
        )

    /**
     * Retrying posts NoOpEvent on the event stream and starts no new fetch.
     */
    private fun retry(): Unit = _event.run {
        value = BifurcatorEvent.NoOpEvent
    }

    fun onResume() {
        // The reload takes the screen id from the intent parameters rather than the `init`
        // argument; if it is absent, the missing-screen-id failure is reported.
        if (refreshOnBack) loadBifurcator(getScreenId())
    }

    fun trackSnackbarError(
        message: String,
        snackbarMessageData: ErrorSnackbarState.ErrorState2
    ) {
        // Errors flagged as non-trackable produce no event.
        if (snackbarMessageData.isNonTrackableError()) return

        val screenId = getScreenId()

        // The error code joins prefix and code with a hyphen, so prefix "BF" and code 500 give
        // "BF-500".
        tracker.trackSnackbarError(
            screenId = screenId,
            errorCode = with(snackbarMessageData.errorType) { "$prefix-$code" },
            errorTitle = snackbarMessageData.errorLabel,
            errorMessage = message
        )
    }
}
