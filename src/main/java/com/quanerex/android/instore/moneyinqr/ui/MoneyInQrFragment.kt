/*
 * Shows a money-in QR code screen driven by MoneyInQrViewModel. Lifecycle callbacks and UiCallback
 * actions are forwarded into the view model, and its LiveData streams push QR images, texts, copy
 * requests and share requests back into the views. onAttach creates the share and dismiss helpers,
 * and onCreateView binds the lateinit views that the observers registered in onViewCreated later
 * fill. Errors leave through a host context that implements MoneyInQrErrorListener. Fragment
 * arguments can start the close or retry path and hide the drag indicator.
 */
package com.quanerex.android.instore.moneyinqr.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.actions.ActionUtils
import com.quanerex.android.instore.commons.actions.ShareIntentHelper
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.commons.view.ui.UiCallback
import com.quanerex.android.instore.framework.ui.views.QRView

class MoneyInQrFragment : BaseViewModelFragment<MoneyInQrViewModel>(), UiCallback {
    private lateinit var titleHeaderView: AndesTextView
    private lateinit var messageView: AndesTextView
    private lateinit var footerView: AndesTextView
    private lateinit var newQrCodeView: QRView
    private lateinit var oldQrCodeView: ImageView
    private lateinit var shareButton: AndesButton
    private lateinit var dragIndicator: ImageView

    private lateinit var actionHandler: ShareIntentHelper
    private lateinit var dismissHandler: ActionUtils
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and the error observer's safe call drops every error.
     */
    var listener: MoneyInQrErrorListener? = null

    /**
     * Forwarded as a swipe-up; also reached from the arguments when the initial state is
     * STATE_CLOSE.
     */
    override fun onClose() {
        viewModel.onSwipeUp()
    }

    /**
     * Forwarded as a swipe-down; also reached from the arguments when the initial state is
     * STATE_RETRY.
     */
    override fun onRetry() {
        viewModel.onSwipeDown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the listener gives null instead of
        // throwing.
        listener = context as? MoneyInQrErrorListener
        actionHandler = ShareIntentHelper()
        dismissHandler = ActionUtils()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching to the container, and the apply block binds every
        // lateinit view before onViewCreated's observers read them.
        return inflater.inflate(ResourceLayouts.instore_money_in_qr_container, container, false).apply {
            newQrCodeView = findViewById(ResourceIds.instore_money_in_new_qr_code)
            oldQrCodeView = findViewById(ResourceIds.instore_money_in_old_qr_code)
            titleHeaderView = findViewById(ResourceIds.instore_money_in_title_header)
            messageView = findViewById(ResourceIds.instore_money_in_message)
            footerView = findViewById(ResourceIds.instore_money_in_footer)
            shareButton = findViewById(ResourceIds.instore_money_in_share_qr)
            dragIndicator = findViewById(ResourceIds.instore_money_in_drag_indicator)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is told each time the screen returns to the foreground; onStop reports
        // the matching leave.
        viewModel.onViewResumed()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onLeaveView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            qrCode.observe(
                viewLifecycleOwner,
                Observer {
                    it?.run {
                        // Both the new and old QR data and their base64 images are passed. The
                        // callback reports which kind was drawn, so exactly one of the two image
                        // views ends up visible.
                        newQrCodeView.generateQr(
                            newQrCodeData,
                            oldQrCodeData,
                            newQrBase64,
                            oldQrBase64,
                            logoUrl
                        ) { isNewQrCode ->
                            newQrCodeView.isVisible = isNewQrCode
                            oldQrCodeView.isVisible = !isNewQrCode
                        }
                    }
                }
            )
            dataFetched.observe(
                viewLifecycleOwner,
                Observer {
                    it?.run {
                        // The due date fills the title header here, while the title stream below
                        // can overwrite it; whichever emits later decides the text.
                        titleHeaderView.text = dueDate
                        messageView.setTextWithFallback(qrMessage)
                        footerView.text = footer
                        shareButton.text = sharedQRText.text
                    }
                }
            )
            error.observe(
                viewLifecycleOwner,
                Observer {
                    // The error value, including null, is passed on unchanged to the host.
                    listener?.onMoneyInQrError(it)
                }
            )
            title.observe(
                viewLifecycleOwner,
                Observer {
                    titleHeaderView.setTextWithFallback(it?.text)
                }
            )
            description.observe(
                viewLifecycleOwner,
                Observer {
                    messageView.setTextWithFallback(it?.text)
                }
            )
            footer.observe(
                viewLifecycleOwner,
                Observer {
                    footerView.setTextWithFallback(it?.text)
                }
            )
            action.observe(
                viewLifecycleOwner,
                Observer {
                    shareButton.text = it?.text
                }
            )
            copyQRData.observe(
                viewLifecycleOwner,
                Observer {
                    it?.run {
                        // Skipped while the fragment has no context, so nothing is copied and no
                        // snackbar appears.
                        context?.let { ctx ->
                            ClipboardUtils.copyToClipBoard(ctx, data)
                            // The snackbar stays until dismissed. Pressing OK redraws the QR from
                            // the view model's new data and logo only, without the old data or
                            // base64 images.
                            Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
                                .setAction(getString(R.string.instore_ok).uppercase()) {
                                    newQrCodeView.generateQr(
                                        newQrCodeData = viewModel.newQrCodeData,
                                        logoUrl = viewModel.logoUrl
                                    )
                                }
                                .show()
                        }
                    }
                }
            )
            shareQRData.observe(
                viewLifecycleOwner,
                Observer {
                    it?.run {
                        // The message is shared both as text and as subject, with the base64 image
                        // attached under a fixed file name.
                        actionHandler.shareText(requireActivity(), message, imageBase64, "qr-imagem-cobranca.png", subject = message)
                    }
                }
            )
        }
        arguments?.run {
            // STATE_CLOSE (3) triggers close and STATE_RETRY (4) triggers retry. A missing key
            // reads as 0 and triggers neither.
            if (getInt(ARG_INITIAL_STATE) == STATE_CLOSE) onClose()
            if (getInt(ARG_INITIAL_STATE) == STATE_RETRY) onRetry()
            // A missing full-screen flag reads as false, so the drag indicator stays visible
            // unless full screen is requested.
            dragIndicator.isVisible = !(getBoolean(ARG_FULL_SCREEN))
        }
    }

    override fun createViewModel(): MoneyInQrViewModel {
        // ViewModelProvider scoped to this fragment keeps the same view model across configuration
        // changes; the factory lambda builds it from newMoneyInQrModule only when none exists yet.
        return ViewModelProvider(
            this,
            BaseViewModelFactory { newMoneyInQrModule() }
        )[MoneyInQrViewModel::class.java]
    }

    companion object {
        private const val ARG_INITIAL_STATE = "initial_state"
        private const val ARG_FULL_SCREEN = "full_screen"
        private const val STATE_CLOSE = 3
        private const val STATE_RETRY = 4
    }
}
