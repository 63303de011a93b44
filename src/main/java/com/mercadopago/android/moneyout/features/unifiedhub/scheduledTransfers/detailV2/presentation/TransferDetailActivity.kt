/*
 * Shows one scheduled transfer, identified by the "id" and "type" query parameters of the
 * launching intent's data URI. onCreate sets the bound layout as content, subscribes to the view
 * model's state, and only then asks for the detail, so every later UI change comes from a state
 * emission. Loading shows a full-screen progress bar. Success fills the header, the optional
 * alert, the list and the two buttons, and a voucher opens a PDF viewer. Error states show an
 * error screen whose retry repeats the matching request, and every state other than loading ends
 * by hiding the progress bar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detailV2.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.h7
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.google.android.gms.internal.mlkit_vision_common.r7
import com.quanerex.android.action.bar.h
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.utils.d0
import com.mercadopago.android.digital_accounts_components.utils.l
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.click
import com.mercadopago.android.moneyout.commons.tracking.event
import com.mercadopago.android.moneyout.commons.tracking.modal
import com.mercadopago.android.moneyout.commons.extensions.trackingData
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.moneyout.databinding.TransferDetailBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.TransferDetailAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailTexts
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailError
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailLoading
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailNetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailPdfNotice
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailVoucher
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDetailAlertClickListener
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDetailFooterClickListener
import unnamed.AccessibilityTextJoiner

/**
 * Keeps no transfer data of its own; the id and type are read from the intent's data URI on every
 * call, not cached.
 */
class TransferDetailActivity : BaseActivity() {
    /**
     * Inflated lazily against contentView without attaching it, so the first access happens in
     * onCreate's setContentView and every later access returns that same view tree.
     */
    val binding by lazy { TransferDetailBinding.inflate(layoutInflater, contentView, false) }
    /**
     * Activity-scoped through the viewModels delegate, so it outlives configuration changes and
     * its state LiveData replays the last value to the observer registered in onCreate.
     */
    val viewModel by viewModels<TransferDetailViewModelV2>()

    /**
     * Registers this screen's behaviours: any MelidataBehaviour found is handed to a helper, an
     * action bar is built from the "BACK" argument with R.color.black, and navigation is added.
     */
    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        behaviourCollection.a(MelidataBehaviour::class.java)?.let {
            com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.b.x(it)
        }
        val actionBarBuilder = h.a("BACK")
        actionBarBuilder.b = R.color.black
        behaviourCollection.n(
            ActionBarBehaviour(
                com.quanerex.android.addresses.core.framework.flox.events.data.a.i(actionBarBuilder)
                    as com.quanerex.android.action.bar.normal.b
            )
        )
        behaviourCollection.n(NavigationBehaviour.create())
        // The safe call skips the "withdraw" scope requirement when no CollaboratorComponent is
        // available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each emission is matched by type. A state matched by no branch changes nothing in the
        // when, but it still reaches the progress-bar check after it.
        viewModel.state.observe(this) { state ->
            when (state) {
                is TransferDetailLoading -> {
                    showFullScreenProgressBar()
                    // Sent on every loading emission, so each retry through getTransferDetail is
                    // tracked again.
                    send(event("/money_out/transfers/scheduled_transfer_detail_v2/request", null))
                }

                is TransferDetailSuccess -> {
                    val response = state.response
                    binding.header.setupHeader(response.header)
                    // The alert is set up only when the response carries one. Its body and button
                    // label come from response.texts, while the link comes from the alert's
                    // button; when that button is null, the listener gets a null link.
                    if (response.alert != null) {
                        val body = response.texts.alert.body
                        val buttonText = response.texts.alert.buttonLabel
                        val buttonLink = response.alert.button?.link
                        binding.alert.apply {
                            setType(AndesMessageType.WARNING)
                            setHierarchy(AndesMessageHierarchy.QUIET)
                            setDismissable(false)
                            setBody(body)
                            d0.m(this, true)
                            setupPrimaryAction(buttonText, TransferDetailAlertClickListener(buttonLink, this@TransferDetailActivity, 22))
                        }
                    }
                    binding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@TransferDetailActivity)
                        // The adapter gets the view model's listener, so row actions are handled
                        // by the view model rather than by this activity.
                        adapter = TransferDetailAdapter(this@TransferDetailActivity, response.detail, viewModel.listener)
                        addItemDecoration(l(this@TransferDetailActivity, R.drawable.moneyout_divider_horizontal_no_margins))
                    }
                    binding.apply {
                        footerButton.apply {
                            setText(response.texts.footerButtonLabel)
                            val drawable = ContextCompat.getDrawable(this@TransferDetailActivity, R.drawable.andes_pagar_y_cobrar_facturacion_24)
                            // The icon is optional; if the drawable can't be resolved, the button
                            // shows text only.
                            if (drawable != null) {
                                setIconDrawable(drawable, AndesButtonIconOrientation.LEFT)
                            }
                            setOnClickListener(TransferDetailFooterClickListener(this@TransferDetailActivity, 18))
                        }
                        cancelButton.apply {
                            setText(response.texts.cancelButtonLabel)
                            // The click captures the texts of this response, so the cancel modal
                            // shows the cancelModal texts from the same success state that drew
                            // the button.
                            setOnClickListener { onCancelClicked(response.texts, this) }
                        }
                    }
                    send(
                        com.mercadopago.android.digital_accounts_components.track_handler.c.b(
                            "/money_out/transfers/scheduled_transfer_detail_v2",
                            trackingData(null)
                        )
                    )
                }

                is TransferDetailPdfNotice -> {
                    h7.m(this, state.message)
                }

                is TransferDetailVoucher -> {
                    // The stream from the state is passed to PdfActivity unchanged. The file name
                    // is built by AccessibilityTextJoiner.join from n7.j's value and the transfer
                    // id run through a.d, or null when the intent has no id. Opening, sharing and
                    // downloading each get their own tracking path.
                    val pdfStream = state.pdf
                    val voucherFilename = n7.j(this)
                    startActivity(
                        PdfActivity.a(
                            this,
                            PdfConfigurationDTO(
                                fileInputStream = pdfStream,
                                pdfFormat = PdfFormat.PDF,
                                downloadPdfFormat = PdfFormat.PDF,
                                linkToFileName = AccessibilityTextJoiner.join(
                                    voucherFilename,
                                    getTransferId()?.let { com.mercadopago.android.digital_accounts_components.extensions.a.d(it) }
                                ),
                                trackOpenData = com.mercadopago.android.digital_accounts_components.track_handler.c.b(
                                    "/money_out/transfers/voucher",
                                    trackingData(null)
                                ),
                                trackShareData = click("/money_out/transfers/voucher/share_button_clicked", null),
                                trackDownloadData = click("/money_out/transfers/voucher/download_button_clicked", null)
                            )
                        )
                    )
                }

                is TransferDetailError -> showErrorScreen(state.message, state.errorCode, ::getVoucherOnPdf)
                is TransferDetailNetworkError -> {
                    // Network errors retry by reloading the whole detail and send an extra
                    // network_error event. The TransferDetailError branch just above instead
                    // retries with getVoucherOnPdf and sends nothing.
                    showErrorScreen(state.message, state.errorCode, ::getTransferDetail)
                    send(event("/money_out/transfers/scheduled_transfer_detail_v2/network_error", null))
                }
            }

            // Reached by success, voucher, PDF notice and both error states. The call gets 200L
            // for a voucher and 0L for everything else, together with hideFullScreenProgressBar;
            // for example, a TransferDetailSuccess passes 0L.
            if (state !is TransferDetailLoading) {
                com.mercadopago.android.digital_accounts_components.extensions.a.g(
                    this,
                    if (state is TransferDetailVoucher) 200L else 0L,
                    ::hideFullScreenProgressBar
                )
            }
        }
        // Called after observe is registered, so the observer is already in place when the view
        // model emits. Because it sits in onCreate, it runs again each time the activity is
        // recreated.
        getTransferDetail()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once in onCreate, so the empty title, white background
        // drawable and zero elevation are set again whenever the screen comes back to the
        // foreground.
        supportActionBar?.let { actionBar ->
            title = ""
            actionBar.p(ColorDrawable(Color.WHITE))
            actionBar.elevation = 0f
        }
    }

    /**
     * The id and type may be null when the intent lacks a data URI or those parameters; they reach
     * the view model unchanged.
     */
    fun getTransferDetail() {
        viewModel.getTransferDetail(getTransferId(), getTransferType())
    }

    /**
     * Requests the voucher and sends the receipt click event; it is also the retry action wired to
     * TransferDetailError.
     */
    fun getVoucherOnPdf() {
        viewModel.getVoucherOnPdf(getTransferId(), getTransferType())
        send(click("/money_out/transfers/scheduled_transfer_detail_v2/show_receipt_click", null))
    }

    /**
     * Sends the cancel click event, then builds a modal from cancelModal's title and message and
     * shows it on this activity. The footer piece gets the button's context, the cancel texts,
     * this activity and 11, and d sends the modal tracking event each time it runs.
     */
    private fun onCancelClicked(texts: TransferDetailTexts, view: AndesButton) {
        send(click("/money_out/transfers/scheduled_transfer_detail_v2/cancel_transfer_click", null))

        val cancelModal = com.quanerex.android.andesui.modal.common.c(
            texts.cancelModal.title,
            texts.cancelModal.message,
            null,
            null
        )

        val builder = com.quanerex.android.andesui.modal.a.b(cancelModal).apply {
            a = true
            b = com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.d(
                view.context,
                texts.cancelModal,
                this@TransferDetailActivity,
                11
            )
            d = {
                send(modal("/money_out/transfers/scheduled_transfer_detail_v2/modal", null))
                Unit
            }
        }.a()

        builder.o1(this)
    }

    /**
     * Picks a handler from r7.j(error). When it is true, the plain screen gets only origin,
     * message and retry. Otherwise the tracking variant also records error.value as the error
     * code. Both are skipped entirely when contentView is null, so no screen and no retry appear.
     */
    private fun showErrorScreen(stacktrace: String, error: ErrorCodes, onError: () -> Unit) {
        if (r7.j(error)) {
            contentView?.let { view ->
                ErrorScreenHandler.showErrorScreen(contentView = view, origin = "TransferDetailActivity", stacktrace = stacktrace, actionWhenRetried = onError)
            }
        } else {
            contentView?.let { view ->
                ErrorScreenHandler.showErrorScreenWithTracking(
                    setError = {
                        setErrorCode(error.value)
                        setOrigin(origin = "TransferDetailActivity")
                        setStacktrace(stacktrace)
                        actionWhenRetried = onError
                    },
                    contentView = view
                )
            }
        }
    }

    /**
     * Hands up navigation to onBackPressedDispatcher and returns true, so the up arrow goes
     * through the same dispatcher as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.c()
        return true
    }

    /**
     * Returns null without a data URI or an "id" parameter. For a URI ending in "?id=123&type=x",
     * it returns "123".
     */
    fun getTransferId() = intent.data?.getQueryParameter("id")

    /**
     * Reads "type" from the same URI. In the example above it gives "x", and it returns null when
     * the URI or the parameter is absent.
     */
    fun getTransferType() = intent.data?.getQueryParameter("type")
}
