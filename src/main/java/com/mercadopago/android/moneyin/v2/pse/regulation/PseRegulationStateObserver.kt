/*
 * Renders the regulation screen for each status emitted by PseRegulationViewModel, acting as a
 * function-typed observer that can be passed wherever a (RegulationStatus) -> Unit is expected.
 * invoke dispatches on the status type. Loading, redirect and success show the regulation content,
 * while error hides it and hands the error container to an ErrorReporter. All view changes go
 * through the activity's binding and its show/hide helpers, so the binding must exist before the
 * first status arrives.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation

import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.mercadopago.android.moneyin.v2.pse.regulation.model.PseRegulationResponse
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class PseRegulationStateObserver(
    private val activity: PseRegulationActivity
) : (PseRegulationViewModel.RegulationStatus) -> Unit {

    /**
     * The when covers four status types, and each branch forwards only the fields its handler
     * needs; for example, Error passes its throwable and numeric code.
     */
    override fun invoke(status: PseRegulationViewModel.RegulationStatus) {
        when (status) {
            is PseRegulationViewModel.RegulationStatus.LoadingStatus -> loading()
            is PseRegulationViewModel.RegulationStatus.Redirect -> redirect(status.deepLink)
            is PseRegulationViewModel.RegulationStatus.Success -> success(status.response)
            is PseRegulationViewModel.RegulationStatus.Error -> error(status.error, status.code)
        }
    }

    /**
     * A null response or a missing map key leaves that view as the layout defines it, but the
     * progress bar is still hidden at the end.
     */
    private fun success(response: PseResponse<PseRegulationResponse>?) {
        activity.showRegulationContent()

        val assets = response?.model?.assets
        val texts = response?.texts
        val binding = activity.binding

        binding.pseRegulatorScreenTitle.setTextAndVisibility(texts?.get("pse_regulation_modal_title"))

        val description = texts?.get("pse_regulation_modal_description")
        // The description is parsed as HTML so markup in the server text renders as styled spans.
        // From API 24 (N) the AndroidUtils helper is used; below it, the single-argument
        // Html.fromHtml.
        if (!description.isNullOrEmpty()) {
            val movementLabel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AndroidUtils.fromHtml(description)
            } else {
                Html.fromHtml(description)
            }
            binding.screenSubtitle.text = movementLabel
        }

        assets?.let { assetList ->
            val iconFooterFull = assetList["icon_footer_full"]
            // When icon_footer_full is missing or empty, the divider and the left and right images
            // are shown and the full image is hidden; otherwise the reverse. The left and right
            // images load only when their own keys are present.
            if (iconFooterFull.isNullOrEmpty()) {
                binding.moneyinV2Divider.visibility = View.VISIBLE
                binding.pseLeftFooterImage.visibility = View.VISIBLE
                binding.pseRightFooterImage.visibility = View.VISIBLE
                binding.pseFullFooterImage.visibility = View.GONE

                assetList["icon_footer_left"]?.let {
                    ImageLoaderProvider.create().withName(it).into(binding.pseLeftFooterImage)
                }
                assetList["icon_footer_right"]?.let {
                    ImageLoaderProvider.create().withName(it).into(binding.pseRightFooterImage)
                }
            } else {
                binding.moneyinV2Divider.visibility = View.GONE
                binding.pseLeftFooterImage.visibility = View.GONE
                binding.pseRightFooterImage.visibility = View.GONE
                binding.pseFullFooterImage.visibility = View.VISIBLE
                binding.pseFullFooterImage.setOnDemandImage(assetList["icon_footer_full"].toString()) { }
            }
        }

        assets?.let { assetList->
            assetList["icon_header"]?.let { iconHeader->
                binding.screenImage.apply {
                    ImageLoaderProvider.create().withName(iconHeader).into(this)
                    isVisible = !iconHeader.isNullOrEmpty()
                }
            }
        }

        // Only the first button is used, so an empty or null list leaves continueButton untouched.
        response?.model?.buttons?.getOrNull(0)?.let { button ->
            binding.continueButton.apply {
                text = button.label
                hierarchy = AndesButtonHierarchy.Companion.a(button.hierarchy.uppercase())
                ViewAccessibilityHelper.setContentDescriptionToViews(this) {
                    goTo(button, activity)
                }
                // The hierarchy and handler are set before the visibility check, so a button with
                // a blank label is configured but hidden.
                isVisible = !button.label.isNullOrEmpty()
            }
        }

        // The auto redirect runs after the views are filled in.
        response?.model?.autoRedirect?.let { autoRedirect ->
            activity.launchAutoRedirect(autoRedirect)
        }

        activity.hideProgressBar()
    }

    private fun loading() {
        activity.showRegulationContent()
        activity.showProgressBar()
    }

    /**
     * The progress bar is left as it is, and a null deep link makes this call only a visibility
     * change.
     */
    private fun redirect(deepLink: String?) {
        activity.showRegulationContent()

        deepLink?.let {
            startDeeplink(activity, it)
        }
    }

    /**
     * The scroll container is swapped for the error container before reporting, so the error
     * screen is drawn into a visible view.
     */
    private fun error(error: Throwable, code: Int) {
        activity.hideProgressBar()

        activity.binding.apply {
            svPseRegulationContainer.isVisible = false
            pseRegulationErrorScreenContainer.isVisible = true
        }

        // The ErrorReporter is taken from the activity's contentWidgetLazy delegate when it is
        // first read.
        val errorReporter: ErrorReporter by activity.contentWidgetLazy

        errorReporter.showScreenError(
            activity.binding.pseRegulationErrorScreenContainer,
            code,
            PseRegulationActivity::class.java.simpleName,
            error,
            PseRegulationFetchAction(activity)
        )
    }
}
