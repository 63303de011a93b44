/*
 * Turns the congrats view model's output into the screen shown after a payment, and reacts to
 * one-off actions from the same view model. onCreateView inflates the layout and colors the status
 * bar, then collects two flows: uiState, whose CongratsInputState fills the container's title,
 * icon, actions and an ordered list of component views built per component type; and uiAction,
 * which shares a PDF, shows an error snackbar or opens a dialog. Action clicks built here are
 * handed back to the view model through viewModel::dispatch via CongratsActionsPresenter. onStart
 * reports the screen's start to a listener looked up from the service locator.
 */
package com.mercadopago.selling.congrats.presentation

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.c8
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.h
import com.quanerex.android.andesui.textview.color.i
import com.quanerex.android.andesui.textview.style.j0
import com.quanerex.android.andesui.textview.style.p0
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsActionItemView
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsActionsView
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsCardView
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsDivider
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsLargeActionView
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem.Emphasis
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryRow
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryView
import com.mercadopago.mpos.fcu.features.do_payment.listener.DoPaymentListener
import com.mercadopago.selling.congrats.R
import com.mercadopago.selling.congrats.databinding.IspSfCongratsFragmentBinding
import com.mercadopago.selling.congrats.domain.model.ClientActionDialog
import com.mercadopago.selling.congrats.domain.model.CongratsErrorMessage
import com.mercadopago.selling.congrats.domain.model.CongratsInputState
import com.mercadopago.selling.congrats.domain.model.CongratsNoAction
import com.mercadopago.selling.congrats.domain.model.CongratsSettings
import com.mercadopago.selling.congrats.domain.model.CongratsSharePdf
import com.mercadopago.selling.congrats.domain.model.component.CongratsActionsComponent
import com.mercadopago.selling.congrats.domain.model.component.CongratsCardComponent
import com.mercadopago.selling.congrats.domain.model.component.CongratsPaymentComponent
import com.mercadopago.selling.congrats.domain.model.component.CongratsRealEstateComponent
import com.mercadopago.selling.congrats.domain.model.component.CongratsTextComponent
import com.mercadopago.selling.congrats.presentation.factory.CongratsActionClickListener
import com.mercadopago.selling.congrats.presentation.factory.CongratsActionsPresenter
import com.mercadopago.selling.congrats.presentation.factory.CongratsComponentFactory
import com.mercadopago.selling.congrats.presentation.factory.CongratsViewModelFactory
import com.mercadopago.selling.congrats.presentation.factory.CongratsVoucherListener
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.extensions.collectFlow
import timber.log.Timber

/**
 * Fragment that owns no screen data itself: everything it draws comes from CongratsViewModel, and
 * it only holds the view model and the tracker.
 */
class CongratsFragment : Fragment() {

    /**
     * Created lazily on first access; the factory calls requireContext(), so the first access must
     * happen once the fragment is attached, which holds for the first use in onCreateView.
     */
    val viewModel by viewModels<CongratsViewModel> {
        CongratsViewModelFactory(requireContext())
    }

    /**
     * Resolved when the fragment is constructed, keyed by CongratsSettings; onStart casts it to
     * DoPaymentListener, so the registered instance must implement both types or onStart throws
     * ClassCastException.
     */
    private val tracker = ServiceLocator.get(CongratsSettings::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself; the binding is local, so the collectors below capture it for their views.
        val binding = IspSfCongratsFragmentBinding.bind(inflater.inflate(R.layout.isp_sf_congrats_fragment, container, false))

        // Uses requireActivity(), so the fragment must be attached to an activity here; the green
        // status bar is set on every view creation.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.andes_green_500)
        // Only CongratsInputState fills the screen; any other state emitted on uiState is ignored
        // and leaves the container as it was.
        collectFlow(viewModel.uiState) { state ->
            if (state is CongratsInputState) {
                with(binding.congratsContainer) {
                    setTitle(state.content.header.data.title)
                    setResourceIconHeader(state.content.header.data.icon)
                    setActions(state.content.actions)
                    // The header listener gets the fragment and the header model, so header
                    // interactions can reach both.
                    setupCongratsListener(
                        CongratsHeaderListener(this@CongratsFragment, state.content.header)
                    )
                    // Components are handled in list order and each one is appended to the
                    // container, so the model order is the on-screen order; a card with hasDivider
                    // gets its divider appended first, so the divider sits directly above that
                    // card.
                    for (component in state.content.header.components) {
                        if (component is CongratsCardComponent && component.hasDivider) {
                            addComponent(CongratsDivider(requireContext()))
                        }
                        val componentContext = requireContext()
                        // Every branch ends in CongratsComponentFactory.buildEntry with the built
                        // view and the component's style, and the returned slot supplies the view
                        // plus the four values passed to addComponent; a component of any other
                        // type throws IllegalArgumentException, which ends this state's rendering.
                        val slot = when (component) {
                            is CongratsCardComponent -> {
                                val cardView = CongratsCardView(componentContext)
                                cardView.setSubtitle(component.subtitle)
                                // Description is optional; when present it is passed as a pair
                                // whose second element is null.
                                component.description?.let {
                                    cardView.setDescription(Pair(it, null))
                                }
                                CongratsComponentFactory.buildEntry(cardView, component.style)
                            }
                            is CongratsActionsComponent -> {
                                // One presenter per actions component is shared by the voucher
                                // listener and the large-action listener, so both route their
                                // clicks through the same viewModel::dispatch.
                                val presenter = CongratsActionsPresenter(componentContext, component, viewModel::dispatch)
                                val actionsView = CongratsActionsView(componentContext)
                                actionsView.setActions(
                                    component.actions.map { CongratsActionItemView(it.title, it.icon) }
                                )
                                actionsView.setupCongratsVoucherListener(CongratsVoucherListener(presenter))
                                // The large action is optional; its icon resource must resolve to
                                // a drawable, because a null from getDrawable fails at the
                                // non-null assertion.
                                component.largeAction?.let { largeAction ->
                                    actionsView.setLargeAction(
                                        CongratsLargeActionView(
                                            largeAction.title,
                                            ContextCompat.getDrawable(actionsView.context, largeAction.icon)!!,
                                            AndesButtonIconOrientation.LEFT
                                        )
                                    )
                                    val largeActionListener = CongratsActionClickListener(presenter, largeAction)
                                    // The click listener is set on the view's largeActionButton
                                    // after setLargeAction, so the button has been configured
                                    // before the listener is attached.
                                    actionsView.largeActionButton.setOnClickListener { largeActionListener.invoke() }
                                }
                                CongratsComponentFactory.buildEntry(actionsView, component.style)
                            }
                            is CongratsTextComponent -> {
                                val textView = AndesTextView(componentContext)
                                textView.text = component.text
                                // Only "BodyXs" and "TitleXs" change the text's look; any other
                                // typography string keeps the AndesTextView defaults.
                                when (component.typography) {
                                    "BodyXs" -> {
                                        textView.style = j0.b
                                        textView.setTextColor(i.b)
                                    }
                                    "TitleXs" -> {
                                        textView.style = p0.b
                                        // TitleXs overrides the style's text size with
                                        // ui_fontsize_small; getDimension returns pixels, which is
                                        // why the unit is COMPLEX_UNIT_PX.
                                        textView.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            textView.resources.getDimension(R.dimen.ui_fontsize_small)
                                        )
                                        textView.setTextColor(h.b)
                                    }
                                }
                                CongratsComponentFactory.buildEntry(textView, component.style)
                            }
                            is CongratsPaymentComponent -> {
                                val summaryView = PaymentSummaryView(componentContext)
                                val title = component.title
                                // Defaults cover keys the item list omits: amounts start as empty
                                // strings, tip, sell amount and subtitle as null, and
                                // installmentCount as 0.
                                var totalAmount = ""
                                var tipAmount: String? = null
                                var subtitle: String? = null
                                var installmentCount = 0
                                var amount = ""
                                var installmentAmount = ""
                                var interestAmount = ""
                                var sellAmount: String? = null
                                // Items are matched by key; unknown keys are ignored and a
                                // repeated key overwrites the earlier value. installmentCount must
                                // hold an Int or the cast throws; the rest are stored via
                                // toString(). For example, installmentCount 3 and
                                // installmentAmount "$ 50" later fill the installment subtitle
                                // string with 3 and "$ 50".
                                component.items.forEach { item ->
                                    when (item.key) {
                                        "subtitle" -> subtitle = item.value.toString()
                                        "amount" -> amount = item.value.toString()
                                        "totalAmount" -> totalAmount = item.value.toString()
                                        "installmentAmount" -> installmentAmount = item.value.toString()
                                        "interestAmount" -> interestAmount = item.value.toString()
                                        "sellAmount" -> sellAmount = item.value.toString()
                                        "installmentCount" -> installmentCount = item.value as Int
                                        "tipAmount" -> tipAmount = item.value.toString()
                                    }
                                }
                                // The payment type picks the row layout; a type outside these four
                                // adds no rows, but the empty summary view is still built and
                                // added.
                                when (component.type) {
                                    "pcjBankInterest" -> {
                                        val summaryContext = summaryView.context
                                        // pcjBankInterest renders the same rows as psj: the two
                                        // c8.j calls, then one high-emphasis row with title,
                                        // total, subtitle and the installment description.
                                        c8.j(summaryView, tipAmount, R.string.isp_sf_congrats_tips_description)
                                        c8.j(summaryView, sellAmount, R.string.isp_sf_congrats_sell_label)
                                        summaryView.addItem(
                                            PaymentSummaryRow(
                                                title,
                                                totalAmount,
                                                subtitle,
                                                summaryContext.getString(
                                                    R.string.isp_sf_congrats_summary_installment_subtitle,
                                                    installmentCount,
                                                    installmentAmount
                                                ),
                                                Emphasis.HIGH
                                            )
                                        )
                                    }
                                    "pcj" -> {
                                        val summaryContext = summaryView.context
                                        // True only for a non-null, non-empty tip; e.g. tipAmount
                                        // "" gives false, so no gray divider is drawn between the
                                        // amount row and the interest row.
                                        val hasTip = !tipAmount.isNullOrEmpty()
                                        // pcj order: title with the base amount, optional divider,
                                        // interest charged to the client, a plain divider, the two
                                        // c8.j calls, then the total row with the installment
                                        // description.
                                        summaryView.addItem(PaymentSummaryRow(title, amount, emphasis = Emphasis.HIGH))
                                        if (hasTip) {
                                            summaryView.addDivider(colorRes = R.color.andes_gray_550_solid)
                                        }
                                        summaryView.addItem(
                                            PaymentSummaryRow(
                                                summaryContext.getString(R.string.isp_sf_congrats_summary_interest_charged_to_client),
                                                interestAmount
                                            )
                                        )
                                        summaryView.addDivider()
                                        c8.j(summaryView, tipAmount, R.string.isp_sf_congrats_tips_description)
                                        c8.j(summaryView, sellAmount, R.string.isp_sf_congrats_sell_label)
                                        summaryView.addItem(
                                            PaymentSummaryRow(
                                                summaryContext.getString(R.string.isp_sf_congrats_title_total),
                                                totalAmount,
                                                description = summaryContext.getString(
                                                    R.string.isp_sf_congrats_summary_installment_subtitle,
                                                    installmentCount,
                                                    installmentAmount
                                                )
                                            )
                                        )
                                    }
                                    "psj" -> {
                                        val summaryContext = summaryView.context
                                        c8.j(summaryView, tipAmount, R.string.isp_sf_congrats_tips_description)
                                        c8.j(summaryView, sellAmount, R.string.isp_sf_congrats_sell_label)
                                        summaryView.addItem(
                                            PaymentSummaryRow(
                                                title,
                                                totalAmount,
                                                subtitle,
                                                summaryContext.getString(
                                                    R.string.isp_sf_congrats_summary_installment_subtitle,
                                                    installmentCount,
                                                    installmentAmount
                                                ),
                                                Emphasis.HIGH
                                            )
                                        )
                                    }
                                    "debit" -> {
                                        // Debit shows no installment data: after the two c8.j
                                        // calls, only one high-emphasis row with title and total.
                                        c8.j(summaryView, tipAmount, R.string.isp_sf_congrats_tips_description)
                                        c8.j(summaryView, sellAmount, R.string.isp_sf_congrats_sell_label)
                                        summaryView.addItem(PaymentSummaryRow(title, totalAmount, emphasis = Emphasis.HIGH))
                                    }
                                }
                                CongratsComponentFactory.buildEntry(summaryView, component.style)
                            }
                            is CongratsRealEstateComponent -> {
                                val realEstatesView = RealEstatesView(componentContext)
                                // Elevation is zeroed so the view sits flat within the container.
                                realEstatesView.elevation = 0f
                                realEstatesView.setRealEstateId(component.realEstateId)
                                CongratsComponentFactory.buildEntry(realEstatesView, component.style)
                            }
                            else -> throw IllegalArgumentException("Unknown UIComponent")
                        }
                        addComponent(slot.view, slot.top, slot.start, slot.bottom, slot.end)
                    }
                }
            }
        }
        // One-off actions; CongratsNoAction is accepted and does nothing.
        collectFlow(viewModel.uiAction) { action ->
            when (action) {
                CongratsNoAction -> Unit
                is CongratsSharePdf -> {
                    // Builds an ACTION_SEND intent carrying the PDF as a content URI;
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that URI.
                    Intent().apply {
                        this.action = Intent.ACTION_SEND
                        this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority is the app's package name plus ".provider", which must
                        // match a FileProvider declared in the manifest whose paths cover
                        // action.file, or getUriForFile throws IllegalArgumentException.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                requireContext(),
                                action.file,
                                requireContext().packageName + ".provider"
                            )
                        )
                        type = "application/pdf"
                        // The chooser has a null title, so the system's default prompt is shown.
                        startActivity(Intent.createChooser(this, null))
                    }
                }
                is CongratsErrorMessage -> {
                    // The error is logged at debug level and shown to the user as a long error
                    // snackbar anchored to the binding's root view.
                    Timber.d("Error on get pdf receipt")
                    AndesSnackbar(
                        requireContext(),
                        binding.root,
                        AndesSnackbarType.ERROR,
                        getString(action.messageRes),
                        AndesSnackbarDuration.LONG
                    ).show()
                }
                is ClientActionDialog -> {
                    // activity is null once the fragment is detached; in that case the dialog is
                    // skipped instead of throwing.
                    activity?.let {
                        action.dialog.show(it)
                    }
                }
            }
        }
        // The returned root is the view whose children the state collector filled.
        return binding.root
    }

    /**
     * onStart runs each time the fragment becomes visible again, e.g. after returning from the
     * share chooser, so onCongratsStarted can fire more than once per fragment.
     */
    override fun onStart() {
        // The superclass call comes first, as Fragment lifecycle methods require.
        super.onStart()
        (tracker as DoPaymentListener).callback.onCongratsStarted()
    }
}
