/*
 * Loads the out-of-strategy screen once per presenter and binds it onto the attached activity.
 * initialize launches a coroutine that asks the repository for the model. On success it stores the
 * model and fills the image, title, body, message and a stack of buttons built at runtime, wires
 * the close action and tracking, and then shows the content. On error it shows the error view
 * instead. The stored model is both the cache and the guard against a second fetch, so initialize
 * has to run while the view is attached, or the binding is lost and is not retried.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.presenter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlbusinesscomponents.components.discount.ButtonClickListener
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.extensions.bindAndesMessage
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.service.NfcOutOfStrategyRepository
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.NfcOutOfStrategyActivity
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.NfcOutOfStrategyClickListener
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.OutOfStrategyCallback
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.ui.UiDimensions
import kotlinx.coroutines.launch

class NfcOutOfStrategyPresenter(private val repository: NfcOutOfStrategyRepository) : BaseScopedPresenter() {

    /**
     * Set only on a successful fetch. While it is non-null, initialize does nothing, so a second
     * call after success does not refetch or rebind.
     */
    var outOfStrategyModel: OutOfStrategyModel? = null

    /**
     * After an Error result the model stays null, so calling this again repeats the request.
     */
    fun initialize(type: String) {
        if (outOfStrategyModel == null) {
            // Runs on the presenter's scope. Everything below happens after the suspend repository
            // call returns.
            scope.launch {
                when (val result = repository.retrieveOutOfStrategyResponse(type)) {
                    is OperationResult.Success -> {
                        // Stored before any view work, so the model counts as loaded even if no
                        // view is attached.
                        outOfStrategyModel = result.data

                        Log.debug("NfcOutOfStrategyPresenter", outOfStrategyModel.toString())
                        outOfStrategyModel?.let {
                            (view as NfcOutOfStrategyActivity?)?.apply {
                                // The image is loaded only when a URL or name is present, and
                                // OutOfStrategyCallback receives the activity.
                                it.mainImage?.let { mainImage ->
                                    NfcFlowUtils.loadOdrIcon(
                                        oOStrategyMainImage,
                                        mainImage,
                                        OutOfStrategyCallback(this, 0)
                                    )
                                }
                                // run is used only as a null check; the text still comes from
                                // it.title.
                                it.title?.run {
                                    oOStrategyTitleText.text = it.title
                                }
                                // Joins the body lines with single spaces. For example, ["Pay",
                                // "with", "NFC"] becomes "Pay with NFC". An empty array leaves
                                // descriptionText null, so the text view is set to null.
                                it.body?.run {
                                    var descriptionText: String? = null
                                    forEachIndexed { index, s ->
                                        if (index > 0) {
                                            descriptionText = descriptionText + " " + s
                                        } else {
                                            descriptionText = s
                                        }
                                    }
                                    oOStrategyDescriptionText.text = descriptionText
                                }
                                // The link and close listeners share the model and activity and
                                // differ only in the third argument.
                                val messageLinkListener = NfcOutOfStrategyClickListener(it, this, 0)
                                val messageCloseListener = NfcOutOfStrategyClickListener(it, this, 1)
                                // The message is passed even when null, so handling an absent
                                // message is up to bindAndesMessage.
                                oOStrategyMessage.bindAndesMessage(
                                    it.message,
                                    messageLinkListener,
                                    messageCloseListener
                                )
                                it.buttons?.let { buttons ->
                                    val container: ConstraintLayout = oOStrategyButtonContainer
                                    // One ConstraintSet is reused. It is re-cloned after each
                                    // addView, so it always reflects the views already in the
                                    // container.
                                    val constraintSet = ConstraintSet()
                                    buttons.forEachIndexed { index, button: ButtonModel ->
                                        if (button.visible) {
                                            val buttonAndes = AndesButton(this).apply {
                                                // The id is the array position plus one, so the
                                                // first entry gets 1. Vertical chaining below relies
                                                // on this numbering.
                                                id = index + 1
                                                layoutParams = ConstraintLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                )

                                                // Any other hierarchy value leaves the AndesButton's
                                                // default hierarchy in place.
                                                when (button.hierarchy) {
                                                    ButtonHierarchy.LOUD -> hierarchy = AndesButtonHierarchy.LOUD
                                                    ButtonHierarchy.QUIET -> hierarchy = AndesButtonHierarchy.QUIET
                                                    ButtonHierarchy.TRANSPARENT -> hierarchy = AndesButtonHierarchy.TRANSPARENT
                                                    else -> Unit
                                                }

                                                text = button.label
                                            }
                                            // The listener gets the button's position, the whole
                                            // button array and the activity along with the button
                                            // itself.
                                            buttonAndes.setOnClickListener(
                                                ButtonClickListener(
                                                    index,
                                                    2,
                                                    buttons,
                                                    this,
                                                    button
                                                )
                                            )

                                            // The view has to be in the container before clone, or
                                            // the set would hold no entry for it.
                                            container.addView(buttonAndes)
                                            constraintSet.clone(container)

                                            // The END and START connections together stretch each
                                            // button across the container with a ui_3m margin on
                                            // both sides.
                                            constraintSet.connect(
                                                buttonAndes.id,
                                                ConstraintSet.END,
                                                container.id,
                                                ConstraintSet.END,
                                                resources.getDimension(UiDimensions.ui_3m).toInt()
                                            )

                                            constraintSet.connect(
                                                buttonAndes.id,
                                                ConstraintSet.START,
                                                container.id,
                                                ConstraintSet.START,
                                                resources.getDimension(UiDimensions.ui_3m).toInt()
                                            )

                                            // This stacks the buttons upward from the bottom. For
                                            // three visible buttons, id 1 sits ui_2m above the
                                            // container bottom, id 2 sits ui_1m above id 1, and id
                                            // 3 sits ui_1m above id 2.
                                            if (buttonAndes.id > 1) {
                                                // following buttons sit on top of the previous one
                                                constraintSet.connect(
                                                    buttonAndes.id,
                                                    ConstraintSet.BOTTOM,
                                                    buttonAndes.id - 1,
                                                    ConstraintSet.TOP,
                                                    resources.getDimension(UiDimensions.ui_1m).toInt()
                                                )
                                            } else {
                                                // first button
                                                constraintSet.connect(
                                                    buttonAndes.id,
                                                    ConstraintSet.BOTTOM,
                                                    container.id,
                                                    ConstraintSet.BOTTOM,
                                                    resources.getDimension(UiDimensions.ui_2m).toInt()
                                                )
                                            }
                                            // Applied on every pass, so each new button's
                                            // constraints take effect before the next button is
                                            // cloned in.
                                            constraintSet.applyTo(container)
                                        }
                                    }
                                }

                                // The close button is wired only when the header carries a right
                                // action.
                                val closeButton = it.header?.rightAction
                                if (it.header != null && closeButton != null) {
                                    this.oOStrategyCloseButton.setOnClickListener(
                                        ActionClickListener(
                                            closeButton,
                                            this,
                                            17
                                        )
                                    )
                                } else {
                                    // With no header or no right action, the activity's back
                                    // handling runs as soon as the screen is bound.
                                    this.onBackPressed()
                                }

                                // A view is tracked only when the model carries track data.
                                it.track?.let { track ->
                                    NfcFlowUtils.trackView(
                                        track,
                                        this
                                    )
                                }
                                showOutOfStrategy(it)
                            }

                            (view as NfcOutOfStrategyActivity?)?.apply {
                                showOutOfStrategy(it)
                            }

                            (view as BaseActivity?)?.apply {
                                // The cast needs view to be null or a BaseActivity. This switches
                                // the activity from its loading state to the bound content.
                                showContent()
                            }
                        }
                    }
                    is OperationResult.Error -> {
                        (view as BaseActivity?)?.apply {
                            // The exception from the result is handed to the activity, and the
                            // model stays null so initialize can retry.
                            showError(result.exception)
                        }
                    }
                }
            }
        }
    }
}
