/*
 * Loads the cross-selling screen and draws it onto the activity held as the presenter's view. It
 * first checks whether a given app package is installed and enabled, passes that flag to the
 * service, then branches on the result. On success it hides the loading skeleton and fills the
 * close button, title, description, carousel and buttons, each only when the data provides it, and
 * tracks the screen last. On error it hides the skeleton and shows the error. Every view step is
 * skipped when the view is null, and each one assumes the view is an NfcCrossellingActivity.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.presenter

import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.N4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.nfcpayments.core.model.ScreenResult
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.TextUtils
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.CarouselClickListener
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter.CrossellingCarouselAdapter
import com.quanerex.android.nfcpayments.flows.util.ViewUtils
import com.quanerex.android.ui.R
import java.util.Locale

internal suspend fun NfcCrossellingPresenter.loadScreen() {
    // A missing or disabled app counts as not installed
    val isMeliInstalled = try {
        // A null anywhere in the chain, such as no view, also gives false instead of throwing.
        view?.packageManager?.getApplicationInfo("com.quanerex", 0)?.enabled ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    // The flag goes to the service, so the returned content can depend on whether that app is
    // usable.
    when (val result = service.getCrossellingScreen(isMeliInstalled)) {
        is ScreenResult.ScreenSuccess -> {
            val screenData = result.data
            view?.let {
                (it as NfcCrossellingActivity).crossellingSkeleton.visibility = View.GONE
            }

            // The close button is wired only when the header has a right event. Its icon loads
            // only if one is given, but a click still navigates with the event's track.
            screenData.header?.rightEvent?.let { rightEventData ->
                view?.let {
                    val activity = it as NfcCrossellingActivity
                    rightEventData.icon?.let { icon ->
                        ViewUtils.loadIcon(activity.crossellingCloseButton, icon, null)
                    }
                    activity.crossellingCloseButton.setOnClickListener {
                        rightEventData.event.navigate(
                            trackModel = rightEventData.track,
                            context = activity
                        )
                    }
                }
            }

            screenData.content.title?.let { titleData ->
                view?.let {
                    TextUtils.applyTextModel((it as NfcCrossellingActivity).crossellingTitle, titleData)
                }
            }

            screenData.content.description?.let { descriptionData ->
                view?.let {
                    TextUtils.applyTextModel((it as NfcCrossellingActivity).crossellingDescription, descriptionData)
                }
            }

            screenData.content.carousel?.let { carouselData ->
                view?.let {
                    val activity = it as NfcCrossellingActivity
                    activity.crossellingCarousel.setDelegate(
                        CrossellingCarouselAdapter(
                            carouselData,
                            CarouselClickListener(activity)
                        )
                    )
                    // A missing center flag means not centered.
                    activity.crossellingCarousel.center = carouselData.center ?: false
                    // Matching ignores case, so "None" gives NONE, while null or any other value,
                    // such as "small", gives XSMALL.
                    activity.crossellingCarousel.margin = when (carouselData.margin?.lowercase(Locale.getDefault())) {
                        "none" -> AndesCarouselMargin.NONE
                        "default" -> AndesCarouselMargin.DEFAULT
                        else -> AndesCarouselMargin.XSMALL
                    }
                }
            }

            // Buttons with no event are skipped. The rest are appended in list order, so they
            // stack as given.
            screenData.content.buttons?.forEach { buttonData ->
                buttonData.event?.let { event ->
                    view?.let {
                        val activity = it as NfcCrossellingActivity
                        val hierarchy = N4.e(buttonData.hierarchy)
                        val track = buttonData.track
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each button is full width, with a top margin of the ui_1m dimension cut
                        // to whole pixels to space it from the one above.
                        params.setMargins(0, activity.resources.getDimension(R.dimen.ui_1m).toInt(), 0, 0)
                        val buttonGroup = activity.crossellingButtons
                        val button = AndesButton(activity, AndesButtonSize.LARGE, hierarchy, null, buttonData.label)
                        // A disabled button is still added but cannot be clicked.
                        button.isEnabled = buttonData.enabled
                        button.setOnClickListener {
                            event.navigate(
                                trackModel = track,
                                context = activity
                            )
                        }
                        buttonGroup.addView(button, params)
                    }
                }
            }

            view?.let {
                ViewUtils.trackScreen(screenData.track, it as NfcCrossellingActivity)
            }
        }
        is ScreenResult.Error -> {
            val error = result.error
            // The skeleton is hidden before the error is shown, so it does not stay on screen.
            view?.let {
                (it as NfcCrossellingActivity).crossellingSkeleton.visibility = View.GONE
            }
            // This cast is to BaseActivity, which provides showError.
            view?.let {
                (it as BaseActivity).showError(error)
            }
        }
    }
}
