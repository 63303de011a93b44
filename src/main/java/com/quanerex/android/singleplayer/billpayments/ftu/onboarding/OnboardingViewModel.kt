/*
 * Holds the onboarding content and turns button clicks into tracking, persistence and navigation
 * events. init stores the optional persistence keys as JSON under a user-scoped key, then
 * publishes the content for the screen to bind. Each click method routes its button through
 * clickButton. That method tracks the click, clears the onboarding flag, posts the button's deep
 * link and, when the button asks for it, posts a finish signal for the activity to observe.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.ftu.onboarding.dto.OnboardInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class OnboardingViewModel(
    private val data: OnboardInfo,
    private val localDataSource: BillPaymentsPreferences,
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker
) : BaseViewModel(viewTimeMeasure, tracker, data.trackId) {

    /**
     * These streams are observed by the activity: the deep link to open, a finish signal whose
     * value the shown callback never reads, and the content to bind.
     */
    val launcherDeepLink = MutableLiveData<Any>()
    val finishView = MutableLiveData<Boolean>()
    val onboardInfo = MutableLiveData<OnboardInfo>()

    /**
     * A missing button does nothing, with no tracking and no flag change. Otherwise it tracks a
     * screen event, using an empty screen id when trackId is null. If onboardKey is given, it
     * stores false under that key scoped to the user. It then posts the deep link, and when
     * isRemoveFromStack is set it also posts finish, so both the navigation and the finish
     * callbacks run.
     */
    private fun clickButton(trackId: String?, button: Button?, onboardKey: String?) {
        button?.also { buttonData ->
            tracker.track(EventFactory.screenEvent(trackId.orEmpty(), buttonData.id))
            onboardKey?.let { localDataSource.setBoolean(localDataSource.userScopedKey(onboardKey), false) }
            launcherDeepLink.postValue(buttonData.deepLink)
            if (buttonData.isRemoveFromStack) finishView.postValue(true)
        }
    }

    /**
     * Reports the back press as handled even when there is no back button, in which case nothing
     * else happens.
     */
    override fun clickBack(): Boolean {
        clickButton(data.trackId, data.buttonBack, data.onboardKey)
        return true
    }

    fun clickExit() = clickButton(data.trackId, data.buttonClose, data.onboardKey)

    fun clickPrimary() = clickButton(data.trackId, data.buttonPrimary, data.onboardKey)

    fun clickSecondary() = clickButton(data.trackId, data.buttonSecondary, data.onboardKey)

    fun clickTertiary() = clickButton(data.trackId, data.buttonTertiary, data.onboardKey)

    /**
     * The cast requires the preferences parser to be a GsonParser. The content is posted only
     * after the keys are saved, and the view state then switches to the layout.
     */
    fun init() {
        data.persistenceKeys?.let {
            localDataSource.setString(
                localDataSource.userScopedKey(PERSISTENCE_KEYS),
                (localDataSource.parser as GsonParser).serialize(it)
            )
        }
        onboardInfo.postValue(data)
        setViewStateAsLayout()
    }

    /**
     * create ignores modelClass and always builds an OnboardingViewModel from the stored
     * arguments. It therefore suits only requests for the class that getViewModelClass reports.
     */
    class Factory(
        val data: OnboardInfo,
        val localDataSource: BillPaymentsPreferences,
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker
    ) : ViewModelFactory2 {
        override fun getViewModelClass() = OnboardingViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OnboardingViewModel(data, localDataSource, viewTimeMeasure, tracker) as T
    }

    private companion object {
        const val PERSISTENCE_KEYS = "PERSISTENCE_KEYS"
    }
}
