/*
 * Fetches the screen result from the repository and, on success, stores its model on the presenter
 * and fills the attached activity with header buttons, tracking, texts, the continue click handler
 * and the main image. On error, the throwable is shown through the attached view instead. The
 * attached view is cast to ExpiredLukStopActivity for rendering, so it must be that activity.
 * After a successful load, postRetry runs whenever a view is attached.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import android.view.View
import com.quanerex.android.mlbusinesscomponents.components.crossselling.SharedClickListener
import com.quanerex.android.nfcpayments.core.model.ScreenResult
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopActivity
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.HeaderActionListener
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.HeaderBackListener
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.HeaderIconListener
import com.quanerex.android.nfcpayments.flows.util.ViewUtils

/**
 * Coordinates loading screen information for the Expired LUK stop screen
 * and renders it on the attached view.
 */
internal suspend fun ExpiredLukStopPresenter.loadScreenInformation() {
    when (val result = repository.getScreenResult()) {
        is ScreenResult.ScreenSuccess -> {
            val screenModel = result.data
            // The model is stored before the view check, so it is kept even when no view is
            // attached and rendering is skipped.
            model = screenModel
            val currentView = view
            if (currentView != null) {
                val activity = currentView as ExpiredLukStopActivity
                val header = screenModel.header
                if (header != null) {
                    // Header buttons are only set up for the actions the model provides.
                    val leftAction = header.leftAction
                    if (leftAction != null) {
                        // The shimmer is shown only when the model provides a left action; with no
                        // left action the button gets no listener.
                        activity.shimmerLeftHeaderButton.visibility = View.VISIBLE
                        val icon = leftAction.icon
                        if (icon != null) {
                            // The icon is optional; when it is missing, the button keeps its click
                            // listener but no image is loaded.
                            ViewUtils.loadImage(activity.leftHeaderButton, icon, HeaderIconListener(activity, 1))
                        }
                        val action = leftAction.action
                        if (action != null) {
                            // Only the exact string "BACK" goes to HeaderBackListener; any other
                            // non-null action goes to HeaderActionListener with that action
                            // string. For example, "BACK" gives HeaderBackListener(activity,
                            // header, 0), while a missing action gives
                            // HeaderBackListener(activity, header, 1).
                            if (action == "BACK") {
                                activity.leftHeaderButton.setOnClickListener(HeaderBackListener(activity, header, 0))
                            } else {
                                activity.leftHeaderButton.setOnClickListener(HeaderActionListener(activity, action, header, 0))
                            }
                        } else {
                            activity.leftHeaderButton.setOnClickListener(HeaderBackListener(activity, header, 1))
                        }
                    }
                    // The right button follows the same rules as the left one, but passes its own
                    // integer arguments to the listeners.
                    val rightAction = header.rightAction
                    if (rightAction != null) {
                        activity.shimmerRightHeaderButton.visibility = View.VISIBLE
                        val icon = rightAction.icon
                        if (icon != null) {
                            ViewUtils.loadImage(activity.rightHeaderButton, icon, HeaderIconListener(activity, 2))
                        }
                        val action = rightAction.action
                        if (action != null) {
                            if (action == "BACK") {
                                activity.rightHeaderButton.setOnClickListener(HeaderBackListener(activity, header, 2))
                            } else {
                                activity.rightHeaderButton.setOnClickListener(HeaderActionListener(activity, action, header, 1))
                            }
                        } else {
                            activity.rightHeaderButton.setOnClickListener(HeaderBackListener(activity, header, 3))
                        }
                    }
                }
                ViewUtils.trackScreen(screenModel.trackModel, activity)
                // The safe-call chains pass null to setText when the content or the field is
                // missing, instead of throwing.
                activity.expiredLukTitle.setText(screenModel.content?.title)
                activity.expiredLukSubtitle.setText(screenModel.content?.body)
                activity.expiredLukContinueButton.setText(screenModel.content?.button?.label)
                // The continue click is handled by SharedClickListener, which receives the whole
                // screen model and not just the button data.
                activity.expiredLukContinueButton.setOnClickListener(SharedClickListener(screenModel, activity, 22))
                val mainImage = screenModel.content?.mainImage
                // The main image is optional, and its shimmer is shown only when an image is
                // present.
                if (mainImage != null) {
                    activity.shimmerMainImage.visibility = View.VISIBLE
                    ViewUtils.loadImage(activity.expiredLukMainImage, mainImage, HeaderIconListener(activity, 0))
                }
            }
            // This is outside the null-view branch, but the safe call still skips postRetry when
            // no view is attached.
            view?.let { (it as BaseActivity).postRetry() }
        }
        is ScreenResult.Error -> view?.let { (it as BaseActivity).showError(result.throwable) }
    }
}
