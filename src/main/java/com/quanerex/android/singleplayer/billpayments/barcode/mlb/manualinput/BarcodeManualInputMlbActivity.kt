/*
 * Lets the user type or paste a bill's digit line, formats it with a mask and submits it. onCreate
 * reads screen settings from the launching intent's data URI, fills in labels and button actions,
 * then subscribes to the view model's LiveData. Each edit passes through MaskWatcher to a listener
 * that asks the view model for a new hint and a validity check. The answers come back through the
 * observers, which apply the mask, text, hint colours and the continue button's enabled state. The
 * lateinit views are assigned in findAllViews, so it must run before changeColors and
 * bindScreenInfo.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.BarcodeBaseActivity
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto.EditTextMask
import com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.common.listeners.ClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkRouter
import com.quanerex.android.singleplayer.billpayments.common.utils.ItemDecorations
import com.quanerex.android.singleplayer.billpayments.common.utils.MaskWatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.QueryParamParser
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialog
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.ftu.mlb.FTUMlbActivity
import com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto.FTUInfo
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.ui.widgets.MeliSnackbar

class BarcodeManualInputMlbActivity : BarcodeBaseActivity<BarcodeManualInputViewModel>() {

    /**
     * Tags the first-time-use launch so that onActivityResult can tell its result apart from
     * others.
     */
    private val ftuRequestCode = 343
    private lateinit var maskWatcher: MaskWatcher
    private lateinit var etBarcode: EditText
    private lateinit var textHint: TextView
    private lateinit var secondaryButton: MeliButton
    private lateinit var primaryButton: MeliButton
    /**
     * A single instance is passed to both buttons' ClickListener wrappers, so they share it.
     */
    private val clickHandler = ClickListener.DebouncedClickListener()
    private lateinit var infoPayHour: InfoHourDialogQueryParam

    override fun getLayoutId() = R.layout.billpayments_activity_barcode_manual_input

    /**
     * The order matters: views first, then screen params and listeners, then observers, and the
     * first-time-use screen last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findAllViews()
        val data = intent.data

        val screenState =
            QueryParamParser.parse(data, ScreenManualInputQueryParam::class.java)
        changeColors()
        bindScreenInfo(screenState)
        observeViewModel()

        // The first-time-use screen opens only when the parsed params carry ftuInfo. If the user
        // cancels it, this screen closes as well.
        screenState?.ftuInfo?.let { openFtu(it) }
    }

    /**
     * Null values are skipped by let for the data observers. The submit and info observers react
     * to any emission, null included.
     */
    private fun observeViewModel() {
        viewModel.mask.observe(this, Observer { mask ->
            mask?.let { onMaskChanged(it) }
        })
        viewModel.formattedBarcode.observe(this, Observer { barcode ->
            barcode?.let { onBarcodeChanged(it) }
        })
        viewModel.hint.observe(this, Observer { hint -> hint?.let { onHintChanged(it) } })
        viewModel.digitalLineValid.observe(this, Observer { validLine ->
            validLine?.let { secondaryButton.isEnabled = it }
        })
        viewModel.barcodeSubmitted.observe(this, Observer { onSubmitRequested() })
        viewModel.infoHourShown.observe(this, Observer { onInfoRequested() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the scanner or the first-time-use
        // screen. Any clipboard result comes back through formattedBarcode.
        viewModel.pasteFromClipboard()
    }

    override fun onRetry() {
        viewModel.retryPendingAction()
    }

    override fun createViewModelFactory(
        viewTimeMeasure: ViewTimeMeasure,
        tracker: Tracker
    ): ViewModelFactory2<BarcodeManualInputViewModel> {
        // The clipboard service is taken from the application context and passed into the view
        // model factory.
        val clipboardManager = applicationContext.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager

        return BarcodeManualInputViewModel.Factory(
            clipboardManager,
            viewTimeMeasure,
            tracker
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            viewModel.showInfoHour()
        }
        // The call always falls through to super, even for the info item, so the default menu
        // handling still runs.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leaving the first-time-use flow without finishing it closes this screen too
        if (requestCode == ftuRequestCode && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    private fun findAllViews() {
        primaryButton = findViewById(R.id.btn_help_manual_input)
        secondaryButton = findViewById(R.id.input_data_continue_btn)
        textHint = findViewById(R.id.tv_hint_text_manual_input)
        etBarcode = findViewById(R.id.et_manual_input)
        val tvLabel = findViewById<TextView>(R.id.tv_label_manual_input)
        tvLabel.visibility = View.GONE
        // Digits, hyphen and space are allowed until onMaskChanged replaces this listener with the
        // mask's own digits.
        etBarcode.keyListener = DigitsKeyListener.getInstance("0123456789- ")
        // The watcher is created here but only attached to the field in bindScreenInfo.
        maskWatcher = MaskWatcher(textListener = createTextListener())
        viewModel.updateHint(etBarcode.text.toString())
    }

    private fun bindScreenInfo(screenInfo: ScreenManualInputQueryParam?) {
        // The screen params must be present and contain infoPayHour; otherwise `!!` throws here
        // and the screen fails to start.
        infoPayHour = screenInfo?.infoPayHour!!
        textHint.visibility = View.VISIBLE
        primaryButton.visibility = View.VISIBLE
        // The continue button stays disabled until digitalLineValid emits true.
        secondaryButton.isEnabled = false
        etBarcode.addTextChangedListener(maskWatcher)
        secondaryButton.text = screenInfo.buttonSecondary.label
        primaryButton.text = screenInfo.buttonPrimary.label
        supportActionBar?.title = screenInfo.title
        primaryButton.setOnClickListener(object : ClickListener(clickHandler) {
            override fun onSingleClick(view: View) {
                viewModel.openScanner()
            }
        })
        secondaryButton.setOnClickListener(object : ClickListener(clickHandler) {
            override fun onSingleClick(view: View) {
                viewModel.submitBarcode(etBarcode.text.toString())
            }
        })
        // This observer is registered here because it needs the primary button's deep link. A
        // click calls openScanner, scannerOpened emits, and the link is launched.
        viewModel.scannerOpened.observe(this, Observer { launchDeepLink(screenInfo.buttonPrimary.deepLink) })
    }

    private fun changeColors() {
        val layout = findViewById<ConstraintLayout>(R.id.input_amount_view_container)
        layout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.white))
        primaryButton.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
    }

    private fun launchDeepLink(deeplink: String) {
        val deepLinkUri = Uri.parse(deeplink)
        val deepLinkIntent = DeepLinkRouter.createIntent(this, deepLinkUri)
        startActivity(deepLinkIntent)
    }

    private fun openFtu(ftuInfo: FTUInfo) {
        val intent = FTUMlbActivity.createIntent(this, ftuInfo)
        intent?.let { startActivityForResult(it, ftuRequestCode) }
    }

    private fun onMaskChanged(mask: EditTextMask) {
        // The filters are replaced rather than added to, so the length cap always matches the
        // current mask. For example, a size of 48 lets at most 48 characters into the field.
        val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(mask.size))
        maskWatcher.setMask(mask.mask)
        etBarcode.filters = filterArray
        etBarcode.keyListener = DigitsKeyListener.getInstance(mask.digits)
    }

    /**
     * Submit path: a continue tap calls submitBarcode, barcodeSubmitted emits, and this method
     * clears the error, hides the keyboard and sends the field's current text.
     */
    private fun onSubmitRequested() {
        this.clearError()
        hideKeyboard()
        viewModel.sendBarcode(etBarcode.text.toString())
    }

    private fun onInfoRequested() {
        val infoDialog = InfoHourDialog()
        infoDialog.setQueryParam(infoPayHour)
            .show(supportFragmentManager, "dialogTag")
    }

    /**
     * Background, colour and text are resource ids from the view model; the colour and text are
     * resolved against this activity.
     */
    private fun onHintChanged(hint: TextHint) {
        etBarcode.setBackgroundResource(hint.background)
        textHint.setTextColor(ContextCompat.getColor(this, hint.color))
        textHint.text = getString(hint.text)
    }

    /**
     * setText fires the attached MaskWatcher, so the pasted value is validated and re-hinted like
     * typed input. The cursor is then moved to the end. An empty value clears the field without
     * showing the snackbar.
     */
    private fun onBarcodeChanged(newBarcode: String) {
        etBarcode.setText(newBarcode)
        etBarcode.setSelection(newBarcode.length)
        if (newBarcode.isNotEmpty()) {
            showClipboardSnackbar()
        }
    }

    @SuppressLint("Range")
    private fun showClipboardSnackbar() {
        hideKeyboard()
        val layout = findViewById<ConstraintLayout>(R.id.input_amount_view_container)
        MeliSnackbar.a(layout, getString(R.string.billpayments_manual_input_clipboard), 0)
            .a()
    }

    /**
     * Clearing focus before the keyboard is hidden keeps the field from holding input focus
     * afterwards.
     */
    private fun hideKeyboard() {
        etBarcode.clearFocus()
        ItemDecorations.hideKeyboard(this)
    }

    /**
     * Every change the watcher reports drives both the hint and the validity check. Their results
     * return through the hint and digitalLineValid observers.
     */
    private fun createTextListener() = object: MaskWatcher.MaskTextListener() {
            override fun onTextChanged(text: String) {
                viewModel.updateHint(text)
                viewModel.validateDigitalLine(text)
            }
        }

}
