/*
 * Shows the full-screen QR money-in screen with Compose and connects it to two view models. The
 * main view model takes UI actions through process, publishes state that the screen renders, and
 * emits one-off effects that the activity carries out: clipboard copy, deeplink, help page or
 * close. The second view model only receives tracking events, a view on creation and a dismiss on
 * close or back, each tagged with the deeplink origin. onCreate sends the view event and
 * InitializeIntent before it sets the content.
 */
package com.quanerex.android.instore.framework.ui.activities.moneyin

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.framework.di.modules.InstoreViewModelModule
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpCode
import com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper.ISHelpLauncher
import com.quanerex.android.instore.framework.ui.screens.ISMoneyInQRScreen
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.CloseEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.CopyEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.HelpEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISFullScreenMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.InitializeIntent
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.OpenDeeplinkEffect
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.TrackDismiss
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.TrackView

class ISFullScreenMoneyInQRComposeActivity : ISBaseAbstractActivity<ISMoneyInQRViewModel> () {

    // Origin of the deeplink that opened this screen, used for tracking
    val fromSource: String by lazy {
        // Read once, on first use; "undefined" is used when the intent has no data URI or the URI
        // lacks a from parameter.
        intent.data?.getQueryParameter("from") ?: "undefined"
    }

    /**
     * ViewModelProvider scopes this instance to the activity, so it survives configuration
     * changes; it is separate from viewModel, which createViewModel builds.
     */
    val fullScreenViewModel : ISFullScreenMoneyInQRViewModel by lazy {
        ViewModelProvider(this).get(ISFullScreenMoneyInQRViewModel::class.java)
    }

    override fun createViewModel() : ISBaseViewModel =
        InstoreViewModelModule().getMoneyInQrViewModel()(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity records another view event.
        fullScreenViewModel.process(
            TrackView(fromSource)
        )

        viewModel.process(InitializeIntent)

        setContent {
            val state = viewModel.state.collectAsStateWithLifecycle().value
            // Keyed on Unit, so effect collection starts once when the content enters composition
            // and is cancelled when it leaves.
            LaunchedEffect(Unit) {
                viewModel.effects
                    .collect {
                        when (it) {
                            is CopyEffect -> {
                                // With as?, a missing or unexpected service gives null and the
                                // copy is skipped without error.
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                                val clipData = ClipData.newPlainText("", it.text)
                                clipboard?.setPrimaryClip(clipData)
                            }

                            is OpenDeeplinkEffect -> {
                                IntentUtils.startDeepLink(
                                    this@ISFullScreenMoneyInQRComposeActivity,
                                    it.uri
                                )
                            }

                            is HelpEffect -> {
                                ISHelpLauncher.openHelp(
                                    this@ISFullScreenMoneyInQRComposeActivity,
                                    ISHelpCode.MONEY_IN_QR
                                )
                            }

                            // Tracks the dismiss before finish ends the activity.
                            CloseEffect -> {
                                fullScreenViewModel.process(
                                    TrackDismiss(fromSource)
                                )
                                finish()
                            }
                        }
                    }
            }
            GlobalTheme {
                // Actions from the screen go back into viewModel.process, which closes the loop of
                // action, state and effect.
                ISMoneyInQRScreen(
                    modifier = Modifier.background(AndesTheme.colors.background.primary),
                    state = state,
                    onAction = viewModel::process
                )
            }

            // Intercepts system back while this content is composed and only sends the dismiss
            // event, with the same origin that CloseEffect uses.
            BackHandler {
                fullScreenViewModel.process(
                    TrackDismiss(fromSource)
                )
            }
        }
    }

    companion object
}
