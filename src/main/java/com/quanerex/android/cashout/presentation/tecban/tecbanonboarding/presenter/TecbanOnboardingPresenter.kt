/*
 * Holds the tracker and the deeplink that the onboarding activity sets in onStart and the click
 * listener reads on continue.
 */
package com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.presenter

import android.content.Context
import com.quanerex.android.cashout.common.components.utils.MeliTracker
import com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.view.TecbanOnboardingView
import com.quanerex.android.uicomponents.mvp.MvpPresenter

class TecbanOnboardingPresenter(context: Context) : MvpPresenter<TecbanOnboardingView>() {
    val tracker: MeliTracker = MeliTracker.create()

    /**
     * Stays null until onStart finds a configuration; while null, continue only closes the screen.
     */
    var tedDeeplink: String? = null
}
