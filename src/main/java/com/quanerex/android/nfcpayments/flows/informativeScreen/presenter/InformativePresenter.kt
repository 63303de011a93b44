/*
 * Loads the usage guide when initialize is called, then either follows a server-sent deep link or
 * fills the informative screen from the returned model. The request runs in the presenter's
 * coroutine scope, and every UI step is skipped when no view is attached. Both the redirect path
 * and the render path mark first use as false on FirstUsePaymentProvider. The attached view must
 * be an InformativeActivity, since the code casts it directly.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.presenter

import android.view.View
import androidx.core.text.HtmlCompat
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments.FirstUsePaymentProvider
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model.InformativeModel
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.service.InformativeRepository
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeActivity
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeStepsAdapter
import com.quanerex.android.nfcpayments.flows.informativeScreen.view.InformativeView
import com.quanerex.android.nfcpayments.flows.util.loadOdrIcon
import com.quanerex.android.nfcpayments.flows.util.prefetchOdrIcons
import com.quanerex.android.nfcpayments.flows.util.setViewAccessibility
import com.quanerex.android.nfcpayments.flows.util.trackView
import kotlinx.coroutines.launch

internal class InformativePresenter(
    val informativeRepository: InformativeRepository
) : BaseScopedPresenter<InformativeView>() {

    fun initialize(isPreferenceTapAndPay: Boolean, isRestrictiveModeOccupied: Boolean) {
        scope.launch {
            when (val result = informativeRepository.getUsageGuide(isPreferenceTapAndPay, isRestrictiveModeOccupied)) {
                is OperationResult.Success -> {
                    val receivedModel = result.data
                    // Falls back to rendering the screen when no redirect could be handled
                    receivedModel.redirect?.let { redirect ->
                        if (redirect) {
                            // The model's track is sent before redirectUrl is checked, so it goes
                            // out even when the redirect then ends in an error.
                            NfcTracker.trackMelidata(receivedModel.track)
                            receivedModel.redirectUrl?.let { deepLink ->
                                view?.let {
                                    // Throws ClassCastException if the attached view is not an
                                    // InformativeActivity.
                                    val activity = it as InformativeActivity
                                    activity.openDeepLink(deepLink)
                                    // First use is marked false before the activity finishes with
                                    // its result.
                                    FirstUsePaymentProvider.getInstance(activity).setFirstUse(false)
                                    activity.finishWithResult()
                                }
                            } ?: view?.let {
                                (it as BaseActivity).showError(IllegalStateException("Could no get deeplink in Informative View"))
                            }
                        } else {
                            // An explicit false redirect renders the screen, the same as a missing
                            // redirect flag.
                            renderModel(receivedModel)
                        }
                    } ?: renderModel(receivedModel)
                }

                is OperationResult.Error -> {
                    // Failures are shown with the exception carried by the result, and nothing is
                    // rendered.
                    view?.let { (it as BaseActivity).showError(result.exception) }
                }
            }
        }
    }

    fun renderModel(model: InformativeModel) {
        view?.let {
            val activity = it as InformativeActivity
            // Steps are stored on the activity first so the adapter wraps that same list, and the
            // adapter is only attached to the RecyclerView further down.
            activity.steps = model.content.steps
            activity.stepsAdapter = InformativeStepsAdapter(activity.steps)

            // The right header button is made visible only when the model has a header action, and
            // its icon loads only when the action has one.
            model.header.action?.let { action ->
                activity.rightActionButton.setViewAccessibility(action.contentDescription)
                activity.rightActionButton.visibility = View.VISIBLE
                action.icon?.let { icon ->
                    activity.rightActionButton.loadOdrIcon(icon) { activity.onHeaderActionClick(action) }
                }
            }

            model.content.mainImage?.let { image ->
                activity.informativeScreenMainImage.loadOdrIcon(image) {
                    // This callback hides the main image view.
                    activity.informativeScreenMainImage.visibility = View.GONE
                }
            }

            val informativeButtonModel = model.content.button
            // checkNotNull throws IllegalStateException when enabled or visible is null, and that
            // escapes the launched coroutine. A hidden button uses INVISIBLE, so it still keeps
            // its layout space.
            activity.informativeButton.isEnabled = checkNotNull(informativeButtonModel.enabled)
            activity.informativeButton.visibility =
                if (checkNotNull(informativeButtonModel.visible)) View.VISIBLE else View.INVISIBLE
            activity.informativeButton.text = informativeButtonModel.label
            activity.informativeButton.setViewAccessibility(informativeButtonModel.label, role = "button")
            activity.informativeButton.setOnClickListener { activity.onPrimaryButtonClick(informativeButtonModel) }

            // The secondary button is shown only when the model has one, and its visibility is
            // never reset here otherwise.
            model.content.secondaryButton?.let { secondaryButtonModel ->
                activity.secondaryButton.visibility = View.VISIBLE
                activity.secondaryButton.text = secondaryButtonModel.label
                activity.secondaryButton.setOnClickListener { activity.onSecondaryButtonClick(secondaryButtonModel) }
            }

            FirstUsePaymentProvider.getInstance(activity).setFirstUse(false)

            model.track.trackView(activity)
            activity.informativeRecyclerView.adapter = activity.stepsAdapter
            // The title is parsed as HTML with flags 0. A null title sets the text to null.
            activity.nfcPaymentsInformativeTitle.text = model.content.title?.let { title -> HtmlCompat.fromHtml(title, 0) }
            activity.nfcPaymentsInformativeTitle.setViewAccessibility(model.content.title, asHeading = true)

            // URLs are collected with the screen image first, then each step's image in order,
            // skipping nulls. For example, a main image plus three steps of which two have images
            // gives three URLs.
            val urls = ArrayList<String>()
            model.content.mainImage?.let { url -> urls.add(url) }
            model.content.steps.forEach { step -> step.mainImage?.let { url -> urls.add(url) } }
            prefetchOdrIcons(urls, null)
        }
        // Runs after all fields are set, and again only when a view is attached.
        view?.let { (it as BaseActivity).showContent() }
    }
}
