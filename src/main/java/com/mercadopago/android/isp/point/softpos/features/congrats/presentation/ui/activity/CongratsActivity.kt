/*
 * Shows a Compose screen inside a view-binding layout and turns the view model's one-shot effects
 * into Android actions: finishing with a stack reset, navigating through the flow engine, opening
 * a URL, sharing a file, showing an error snackbar or launching an in-app deep link. Input flows
 * one way. The screen, the back button and lifecycle callbacks all send intents through
 * viewModel.dispatch, and the view model answers through its state and effects. onCreate wires up
 * back handling, content and effect collection first, then dispatches LoadIntent. The flow
 * identity reported through name and step comes from a delegate built from the launching intent's
 * extras.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.commons.presentation.PresentationHelper
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.CongratsBinding
import com.mercadopago.android.isp.point.softpos.features.congrats.di.CongratsCrabModule
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose.CongratsScreen
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.CongratsViewModel
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.FinishEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.NavigateHomeEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.OpenUrlEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.PdfErrorEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.SendSmsEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.effect.ShareFileEffect
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.BackIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.LoadIntent
import com.mercadopago.android.isp.point.softpos.features.congrats.presentation.viewmodel.intent.ResumeIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.core.helpers.PdfShareHelper
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.ActivityUtils
import kotlinx.coroutines.launch

internal class CongratsActivity : AbstractActivity(), FlowScreen {

    init {
        PresentationHelper()
    }

    /**
     * Property initializers run in the constructor, before the activity has its intent. The lambda
     * therefore defers reading intent.extras until the delegate asks for them.
     */
    private val flowActionDelegate: FlowScreenActionDelegate by lazy {
        FlowScreenActionDelegate(
            Actions.Congrats,
            { intent.extras }
        )
    }

    /**
     * The view model is resolved from the module's delegate with this activity as argument on
     * first use. That first use is in onCreate, when the content and effect collector are set up.
     */
    private val viewModel: CongratsViewModel by lazy {
        CongratsCrabModule.congratsViewModelDelegate.get(this)
    }

    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.get()
    }

    private lateinit var binding: CongratsBinding

    /**
     * Enabled from creation, so every system back press is sent to the view model as BackIntent
     * instead of finishing the activity. Closing then happens only through the effects handled
     * below.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(BackIntent)
        }
    }

    /**
     * name and step both come from the delegate built with Actions.Congrats and the launching
     * extras.
     */
    override val name: ActionId
        get() = flowActionDelegate.action

    override val step: Step
        get() = flowActionDelegate.step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CongratsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.h()

        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is at least started. It also removes the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        binding.composeContainer.setContent {
            AndesxTheme {
                // collectAsStateWithLifecycle collects only while the activity is at least
                // STARTED. It recomposes CongratsScreen with each new state.
                val state by viewModel.state.collectAsStateWithLifecycle()
                CongratsScreen(
                    data = state,
                    onIntent = viewModel::dispatch,
                    modifier = Modifier.background(color = AndesTheme.colors.background.primary, shape = RectangleShape)
                )
            }
        }

        // flowWithLifecycle collects effects only while the lifecycle is at least STARTED and
        // restarts collection when the activity returns to that state. Effects are therefore
        // handled only while the activity is visible.
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collect { effect ->
                    when (effect) {
                        is FinishEffect -> {
                            // FinishEffect and CloseEffect take the same path here: reset the
                            // activity stack, then finish this activity.
                            ActivityUtils.resetStack(this@CongratsActivity)
                            finish()
                        }
                        is CloseEffect -> {
                            ActivityUtils.resetStack(this@CongratsActivity)
                            finish()
                        }
                        is NavigateHomeEffect -> {
                            // The cast requires the module's navigator to be a FlowNavigatorImpl;
                            // any other implementation throws ClassCastException. The engine
                            // navigation is issued before this activity finishes.
                            val navigationEngine = flowNavigator as FlowNavigatorImpl
                            navigationEngine.navigationEngine.engine().navigate(1100, null)
                            finish()
                        }
                        is OpenUrlEffect -> {
                            // The URL is passed unchanged to whichever app handles ACTION_VIEW for
                            // it.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))
                            startActivity(intent)
                        }
                        is ShareFileEffect -> {
                            // PdfShareHelper builds the share intent from the file carried by the
                            // effect.
                            val intent = PdfShareHelper.createShareIntent(effect.file)
                            startActivity(intent)
                        }
                        is PdfErrorEffect -> {
                            // The error is logged, then a long error snackbar is anchored to the
                            // compose container. The activity stays open, so the user can retry.
                            FcuLogger.logError("Error on get pdf receipt")
                            AndesSnackbar(
                                this@CongratsActivity,
                                view = binding.composeContainer,
                                type = AndesSnackbarType.ERROR,
                                text = getString(FcuR.string.core_pdf_error),
                                duration = AndesSnackbarDuration.LONG
                            ).show()
                        }
                        is SendSmsEffect -> {
                            val url = "mercadopago_fcu://mpos_send_sms"
                            // setPackage restricts resolution of this deep link to the app's own
                            // package. The payment method and sdk from the effect travel as
                            // extras.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                setPackage(packageName)
                                putExtra("PAYMENT_METHOD", effect.paymentMethod)
                                putExtra("sdk", effect.sdk)
                            }
                            startActivity(intent)
                        }
                    }
                }
        }

        // Dispatched last, after the back callback, content and effect collector are in place.
        viewModel.dispatch(LoadIntent)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate. On first display the view model
        // therefore receives LoadIntent and then ResumeIntent.
        viewModel.dispatch(ResumeIntent)
    }

    override fun onStart() {
        // The flag is set before super.onStart(), so it is already enabled while the base class
        // runs its start handling.
        SecurityPreferences.ConfigFlags.enabled = true
        super.onStart()
    }
}
