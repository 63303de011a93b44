/*
 * Hosts the money-in QR Compose screen in a fragment and sends the screen's events to the view
 * model. A view-model initialization intent goes out each time the view is created. The Compose
 * content renders the view model's state and handles its one-shot effects: clipboard copy, deep
 * links, help and closing the activity. Separately, onViewCreated collects the same state and
 * reports status strings to the attaching activity, keeping the last one in viewState to suppress
 * repeats, and sizes the host's bottom sheet once content is valid. The listeners come from the
 * context in onAttach and are cleared in onDetach.
 */
package com.quanerex.android.instore.framework.ui.fragments.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.instore.InStoreDimens
import com.quanerex.android.instore.buyerqr.ui.BuyerQrListener
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.commons.view.ui.UiCallback
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.framework.di.modules.InstoreViewModelModule
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpCode
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpLauncher
import com.quanerex.android.instore.framework.ui.screens.ISMoneyInQRScreen
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.CloseEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.Content2
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.CopyEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ErrorState2
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.HelpEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.InitializeIntent
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.LoadingState
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.OpenDeeplinkEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.SwipeDownEvent
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.SwipeUpEvent
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrErrorListener
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import kotlinx.coroutines.launch

class ISMoneyInQrFragment : BaseViewModelFragment<ISMoneyInQRViewModel>(), UiCallback {

    private var moneyInQrListener: MoneyInQrErrorListener? = null
    private var scannerHost: BuyerQrListener? = null
    /**
     * Last status string sent to moneyInQrListener. Each branch compares against it before
     * reporting, so a repeated state of the same kind does not notify again.
     */
    private var viewState: String? = null

    /**
     * The UiCallback close action reaches the view model as SwipeUpEvent, and retry below as
     * SwipeDownEvent.
     */
    override fun onClose() {
        viewModel.process(SwipeUpEvent)
    }

    override fun onRetry() {
        viewModel.process(SwipeDownEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts leave a field null when the activity lacks that interface, so every later ?.
        // call on it does nothing.
        moneyInQrListener = context as? MoneyInQrErrorListener
        scannerHost = context as? BuyerQrListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a fragment whose view is rebuilt from the back stack
        // initializes the view model again.
        viewModel.process(InitializeIntent)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not the
            // fragment's, since the fragment can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Stops collecting while the lifecycle is below STARTED; rendering uses the last
                // value received.
                val state = viewModel.state.collectAsStateWithLifecycle().value

                // The Unit key starts this collector once per entry into composition, and it is
                // cancelled when the composition leaves.
                LaunchedEffect(Unit) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is CopyEffect -> {
                                // If the fragment is no longer attached, activity is null and the
                                // copy is silently dropped.
                                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                                clipboard?.setPrimaryClip(ClipData.newPlainText("", effect.text))
                            }
                            is OpenDeeplinkEffect -> {
                                activity?.run {
                                    IntentUtils.startDeepLink(this, effect.uri)
                                }
                            }
                            is HelpEffect -> {
                                activity?.run {
                                    ISHelpLauncher.openHelp(
                                        this,
                                        ISHelpCode.MONEY_IN_QR
                                    )
                                }
                            }
                            // CloseEffect is matched by equality rather than a type check, so it
                            // is a single object.
                            CloseEffect -> {
                                activity?.finish()
                            }
                        }
                    }
                }
                GlobalTheme {
                    // Passes nested scrolls from the Compose screen up to the enclosing View
                    // hierarchy.
                    val scrollConnection = rememberNestedScrollInteropConnection()
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(scrollConnection)
                    ) {
                        ISMoneyInQRScreen(
                            value = state,
                            onEvent = { viewModel.process(it) }
                        )
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the activity references avoids keeping it after detach. Resetting viewState
        // means the next attach reports every status afresh.
        moneyInQrListener = null
        scannerHost = null
        viewState = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collection running until the view is destroyed, even while
            // stopped, unlike the Compose collector above.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    when (it) {

                        LoadingState -> {
                            // If LoadingState is emitted twice in a row, only the first emission
                            // sends hide_view.
                            if (viewState != "hide_view") {
                                viewState = "hide_view"
                                moneyInQrListener?.onError("hide_view", null)
                            }
                        }

                        is Content2 -> {
                            // Content is valid when the segment is not "individual" and at least
                            // one QR string is non-blank. For example, segment "business" with
                            // qrData null and qrDataCopyPaste "abc" counts as valid.
                            val isContentValid = it.segment != "individual" &&
                                (!it.qrData.isNullOrBlank() || !it.qrDataCopyPaste.isNullOrBlank())
                            if (!isContentValid) {
                                if (viewState != "hide_view") {
                                    viewState = "hide_view"
                                    moneyInQrListener?.onError("hide_view", null)
                                }
                            } else {
                                // viewState always ends as ready_to_show here, so every valid
                                // Content2 emission passes this check. The listener therefore gets
                                // ready_to_draw and then ready_to_show each time.
                                if (viewState != "ready_to_draw") {
                                    viewState = "ready_to_draw"
                                    moneyInQrListener?.onError("ready_to_draw", null)
                                }

                                if (viewState != "ready_to_show") {
                                    viewState = "ready_to_show"
                                    moneyInQrListener?.onError("ready_to_show", null)
                                }

                                scannerHost?.let { host ->
                                    val height = resources.getDimension(InStoreDimens.instore_15m).toInt()
                                    // Requires the BuyerQrListener host to be a ScannerActivity;
                                    // any other implementation makes this cast throw.
                                    val activity = host as ScannerActivity
                                    val bottomSheetBehavior = activity.bottomSheetBehavior
                                    // The peek height and the placeholder view's height both come
                                    // from the same dimension, truncated to whole pixels by toInt.
                                    bottomSheetBehavior?.setPeekHeight(height)
                                    val layoutParams =
                                        activity.fakeBottomSheetView?.layoutParams
                                    if (layoutParams != null) {
                                        layoutParams.height = height
                                        // Assigning the params back requests a new layout;
                                        // changing the height field alone would not be applied.
                                        activity.fakeBottomSheetView?.layoutParams = layoutParams
                                    }
                                }
                            }
                        }

                        is ErrorState2 -> {
                            val throwable = it.throwable
                            // Unlike the other branches, an error carrying a throwable is always
                            // reported, even when the view is already hidden. An error without one
                            // is reported only once.
                            if (viewState != "hide_view" || throwable != null) {
                                viewState = "hide_view"
                                moneyInQrListener?.onError("hide_view", throwable)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewModel(): ISMoneyInQRViewModel {
        // Builds the view model through the module's factory and passes this fragment to create.
        return InstoreViewModelModule().getMoneyInQrViewModel().create(this)
    }
}
