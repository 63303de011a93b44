/*
 * Drives the payment result screen. initialize either sends one error type straight to a deep link
 * and closes the activity, or fetches the result model from the repository inside the presenter's
 * coroutine scope. On success it binds the activity's views and fills the title and subtitle from
 * HTML. It then builds one button per visible model, stacks the buttons with ConstraintSet, loads
 * the icon and colors the screen by status; on error it passes the exception to the view. The
 * loaded model is kept in congratsPayment, which also acts as a guard so that later initialize
 * calls do nothing once a load has succeeded.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.presenter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.quanerex.android.nfcpayments.flows.ColorResourceIds
import com.quanerex.android.nfcpayments.flows.DrawableResourceIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.paymentCongrats.domain.PaymentCongratsRepository
import com.quanerex.android.nfcpayments.flows.paymentCongrats.domain.PaymentGenericCongratsDTO
import com.quanerex.android.nfcpayments.flows.paymentCongrats.view.PaymentCongratsView
import com.quanerex.android.nfcpayments.flows.paymentCongrats.view.PaymentsCongratsActivity
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.ui.UiColors
import com.quanerex.android.ui.UiDimensions
import kotlinx.coroutines.launch

/**
 * Takes its data only from the injected repository. Every screen step casts the view from
 * BaseScopedPresenter to PaymentsCongratsActivity, so those steps are skipped when the view is
 * another PaymentCongratsView, while showContent and showError still reach it.
 */
class PaymentsCongratsPresenter(
    private val paymentCongratsRepository: PaymentCongratsRepository
) : BaseScopedPresenter<PaymentCongratsView>() {

    /**
     * Null until a fetch succeeds; an error result leaves it null, so a later initialize call
     * fetches again.
     */
    private var congratsPayment: PaymentGenericCongratsDTO? = null


    /**
     * congratsType selects both the bypass branch below and the repository query.
     */
    fun initialize(congratsType: String) {
        if (congratsPayment == null) {
            // This type never reaches the repository: the activity opens a fixed deep link and
            // finishes, and congratsPayment stays null.
            if (congratsType == "offline_out_of_keys_error") {
                (view as? PaymentsCongratsActivity)?.apply {
                    openDeepLink(
                        "mercadopago://nfc-payments/andes-feedback?type=offline_out_of_payment",
                        2112,
                    )
                    // finish runs right after openDeepLink, so this screen closes as soon as the
                    // link is opened.
                    this.finish()
                }

            } else {
                scope.launch {
                    when (val congratsResponse = paymentCongratsRepository.retrieveCongrats(congratsType)) {
                        is OperationResult.Success -> {

                            val data: PaymentGenericCongratsDTO = congratsResponse.data
                            (view as? PaymentsCongratsActivity)?.apply activity@{
                                // The views are looked up on each successful load and must be
                                // assigned before any code below reads them, including the status
                                // block after showContent.
                                backgroundContainer = findViewById(ViewIds.background_container)
                                congratsSubtitle = findViewById(ViewIds.congrats_subtitle)
                                congratsConstraint = findViewById(ViewIds.congrats_constraint)
                                congratsTitle = findViewById(ViewIds.congrats_title)
                                congratsImage = findViewById(ViewIds.nfcpayments_congrats_image)
                                crossCongrats = findViewById(ViewIds.nfcpayments_cross_congrats)

                                // Tracking fires only when the model carries track data.
                                data.track?.let { NfcFlowUtils.trackView(it, this) }

                                // FROM_HTML_MODE_LEGACY turns HTML markup in the text into styled
                                // spans instead of showing the tags.
                                congratsTitle.text = (HtmlCompat.fromHtml(data.title, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                // Only the first bodyPayment entry is shown, so the list must hold
                                // at least one entry.
                                congratsSubtitle.text =
                                    (HtmlCompat.fromHtml(data.bodyPayment[0].value, HtmlCompat.FROM_HTML_MODE_LEGACY))

                                if (!data.closeButton) crossCongrats.visibility = View.GONE

                                // Buttons whose visible flag is false or null are skipped, yet
                                // they still use up their index.
                                data.buttons.forEachIndexed { index, buttonModel ->

                                    if (buttonModel.visible == true) {
                                        (AndesButton(this))?.apply {
                                            // Ids come from list position, so for three visible
                                            // buttons they are 1, 2 and 3: id 1 sits ui_2m above
                                            // the layout bottom, id 2 sits ui_1m above id 1, and
                                            // id 3 sits ui_1m above id 2.
                                            id = index + 1
                                            layoutParams = ConstraintLayout.LayoutParams(
                                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                            )
                                            // Without a known hierarchy the button keeps its default one
                                            when (buttonModel.hierarchy) {
                                                ButtonHierarchy.LOUD -> {
                                                    hierarchy = AndesButtonHierarchy.LOUD
                                                }
                                                ButtonHierarchy.QUIET -> {
                                                    hierarchy = AndesButtonHierarchy.QUIET
                                                }
                                                ButtonHierarchy.TRANSPARENT -> {
                                                    hierarchy = AndesButtonHierarchy.TRANSPARENT
                                                }
                                                else -> {
                                                }
                                            }
                                            text = buttonModel.label
                                            // this@activity names the activity, since inside this
                                            // apply a plain this is the button.
                                            setOnClickListener(ActionClickListener(buttonModel, this@activity, 21))
                                            // The button is added before the ConstraintSet is
                                            // cloned, so the clone includes it and applyTo can
                                            // place it.
                                            congratsConstraint.addView(this)
                                            (ConstraintSet()).apply {
                                                clone(congratsConstraint)
                                                // END and START are both tied to the parent with a
                                                // ui_2_5m margin, which with MATCH_PARENT width
                                                // spreads the button across with equal side gaps;
                                                // getDimension returns pixels as a float and toInt
                                                // drops the fraction.
                                                connect(
                                                    id,
                                                    ConstraintSet.END,
                                                    congratsConstraint.id,
                                                    ConstraintSet.END,
                                                    resources.getDimension(UiDimensions.ui_2_5m).toInt()
                                                )
                                                connect(
                                                    id,
                                                    ConstraintSet.START,
                                                    congratsConstraint.id,
                                                    ConstraintSet.START,
                                                    resources.getDimension(UiDimensions.ui_2_5m).toInt()
                                                )
                                                // The first button sits at the bottom of the layout, each next one above the previous
                                                if (id > 1) {
                                                    connect(
                                                        id,
                                                        ConstraintSet.BOTTOM,
                                                        id - 1,
                                                        ConstraintSet.TOP,
                                                        resources.getDimension(UiDimensions.ui_1m).toInt()
                                                    )
                                                } else {
                                                    connect(
                                                        id,
                                                        ConstraintSet.BOTTOM,
                                                        congratsConstraint.id,
                                                        ConstraintSet.BOTTOM,
                                                        resources.getDimension(UiDimensions.ui_2m).toInt()
                                                    )
                                                }
                                                // applyTo sets the layout's children from this
                                                // clone, so a fresh clone is taken per button to
                                                // carry the constraints of buttons already added.
                                                applyTo(congratsConstraint)
                                            }
                                        }

                                    }
                                }

                                // The model's icon goes into congratsImage before the status
                                // block, which for a success status sets a drawable on the same
                                // view afterwards.
                                NfcFlowUtils.loadOdrIcon(
                                    congratsImage,
                                    data.icon,
                                    ModuleProviderDispatcher(3)
                                )

                                // The cross closes the screen through the activity's
                                // onBackPressed, the same path as a back press.
                                if (data.closeButton) {
                                    crossCongrats.setOnClickListener {
                                        this.onBackPressed()
                                    }
                                } else {
                                    crossCongrats.visibility = View.GONE
                                }
                            }
                            (view as? PaymentCongratsView)?.showContent()
                            // Stored only after the screen is bound, which turns later initialize
                            // calls into no-ops.
                            congratsPayment = data

                            // The comparison is exact and case-sensitive; any other status gets
                            // the red status bar and background and keeps the loaded icon.
                            if (data.status == "success") {
                                (view as? PaymentsCongratsActivity)?.apply {
                                    // The system status bar color is set on the activity's window,
                                    // so it matches the background colored below.
                                    window.statusBarColor = ContextCompat.getColor(
                                        this,
                                        ColorResourceIds.nfcpayments_flows_toolbar_green
                                    )
                                    congratsImage.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this,
                                            DrawableResourceIds.nfcpayments_flows_ic_congrats_ok
                                        )
                                    )
                                    backgroundContainer.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this,
                                            UiColors.ui_meli_success
                                        )
                                    )
                                }
                            } else {
                                (view as? PaymentsCongratsActivity)?.apply {
                                    window.statusBarColor = ContextCompat.getColor(
                                        this,
                                        ColorResourceIds.nfcpayments_flows_toolbar_red
                                    )
                                    backgroundContainer.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this,
                                            ColorResources.andes_red_500
                                        )
                                    )
                                }
                            }
                        }

                        is OperationResult.Error -> {
                            (view as? PaymentCongratsView)?.showError(congratsResponse.exception)
                        }
                    }
                }
            }
        }
    }
}
