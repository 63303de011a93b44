/*
 * Routes one untyped value into IntroScreenActivity's stories view or view model. Id 0 treats it
 * as a URL to track and open, id 1 as a screen list to show, and id 2 as a loading flag. Any other
 * id treats it as a logged-in flag that starts loading the intro when false. Each branch casts the
 * value, so callers must pass the type that id expects.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import android.net.Uri
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.utils.IntentFactory

// Callbacks of IntroScreenActivity; the id selects which one this instance runs.
 class IntroScreenActivityStoriesCallback(
        private val activity: IntroScreenActivity,
        private val id: Int
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            when (id) {
                0 -> {
                    val url = value as String
                    // Tracking uses the story data the view currently holds and is recorded before
                    // the intent starts.
                    val currentDataTracking = activity.binding.storiesIntroScreenView.getCurrentDataTracking()
                    activity.tracker.trackWalletRegistration(url, currentDataTracking)
                    activity.startActivity(IntentFactory.buildIntent(activity, Uri.parse(url)))
                }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val screens = value as List<ScreenModel>
                    // An empty list leaves the stories view unchanged.
                    if (screens.isNotEmpty()) {
                        activity.binding.storiesIntroScreenView.setupStories(
                            screens,
                            activity.viewModel.selectResolution(activity.resources.displayMetrics.densityDpi)
                        )
                    }
                }
                2 -> {
                    val loading = value as Boolean
                    activity.binding.storiesIntroScreenView.setLoading(loading)
                }
                else -> {
                    val isLogged = value as Boolean
                    // A true value does nothing here; false sets the called flag before
                    // loadIntroScreen runs, with the same densityDpi-based resolution that
                    // setupStories uses.
                    if (!isLogged) {
                        activity.viewModel.setCalledIntroScreenViewModel(true)
                        activity.viewModel.loadIntroScreen(
                            activity.viewModel.selectResolution(activity.resources.displayMetrics.densityDpi)
                        )
                    }
                }
            }
        }
    }
