/*
 * Builds the values that QRResolverActivity needs on demand, choosing one per call by the position
 * number. Each branch gets the AppComponent from ProviderSingleton with an unchecked cast. The
 * values are the dispatcher, the clipboard, the resolver args parsed from the launch URI, the view
 * model, a retry action, and the flow-tracking flow. Building the view model also stores the
 * session and tip use cases in the component if they are missing, so later calls reuse them.
 */
package com.quanerex.android.instore.framework.ui.activities

import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData
import com.quanerex.android.instore.core.tracking.flow.EntryFlowDataParser
import com.quanerex.android.instore.domain.usecase.scanner.SavePixLatamScannerModeUseCaseAdapter
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.flags.FlagsReaderImpl
import com.quanerex.android.instore.framework.mapper.QrUriMapper
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.framework.ui.viewmodels.QRResolverViewModel
import com.quanerex.android.instore.resolver.ResolveParamsMapper
import com.quanerex.android.instore.scanner.di.ScannerDependencies
import com.quanerex.android.instore.session.SessionInteractorImpl
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

// Lazy initializers of QRResolverActivity; position selects which value is built.
class QRResolverProvider(val activity: QRResolverActivity, val position: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Positions 0 to 4 each have their own branch; any other value, including negatives, falls
        // to the else branch and returns the component's flowTrackingFlow.
        return when (position) {
            0 -> (ProviderSingleton.getProvider(activity) as AppComponent).requiredActionsDispatcher
            // The safe cast gives null instead of throwing when the service is absent or is not a
            // ClipboardManager.
            1 -> activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // When the intent or its data URI is null, the result is default args holding only an
            // empty EntryFlowData.
            2 -> activity.intent?.data?.let { uri ->
                val componentRoot = ProviderSingleton.getProvider(activity) as AppComponent
                val entryFlowDataParser = EntryFlowDataParser(componentRoot.flowTracker)
                // QrUriMapper gets the parser built above, while ResolveParamsMapper gets a second
                // parser built on the same flowTracker.
                QrUriMapper(
                    ResolveParamsMapper(componentRoot.gson, EntryFlowDataParser(componentRoot.flowTracker)),
                    entryFlowDataParser
                ).mapToResolverArgs(uri)
            } ?: QRResolverArgs(entryFlowData = EntryFlowData())
            3 -> {
                // Reads the activity's own resolverArgs and trackingFlow properties, so building
                // the view model also brings those values into being.
                val args = activity.resolverArgs
                val trackingFlowObserver = activity.trackingFlow
                val component = (ProviderSingleton.getProvider(activity) as AppComponent)
                val resolveQRUseCase = component.resolverUseCase
                // The component creates these use cases on first use.
                if (component.checkSessionCompletedUseCase == null) {
                    val sessionRepository = SessionManagerUtil.getInstance().sessionRepository
                    // Storing the instance in the component means later reads of this field return
                    // the same object instead of a new one.
                    component.checkSessionCompletedUseCase = SessionInteractorImpl(sessionRepository)
                }
                val checkSessionCompletedUseCase = component.checkSessionCompletedUseCase
                if (component.checkAllowTipUseCase == null) {
                    component.checkAllowTipUseCase = TipEligibilityChecker()
                }
                val checkAllowTipUseCase = component.checkAllowTipUseCase
                // Arguments are positional, so their order must match the QRResolverViewModel
                // constructor.
                QRResolverViewModel(
                    args,
                    resolveQRUseCase,
                    checkSessionCompletedUseCase,
                    checkAllowTipUseCase,
                    SavePixLatamScannerModeUseCaseAdapter(
                        ScannerDependencies.provideScannerRepository(),
                        FlagsReaderImpl(FeatureFlagChecker)
                    ),
                    trackingFlowObserver,
                    MelidataProvider.createTrackerAdapter()
                )
            }
            // Throws ClassCastException if the activity's viewModel is not a QRResolverViewModel.
            4 -> {
                (activity.viewModel as QRResolverViewModel).onRetryResolve()
                // The retry is run only for its side effect, and Unit is returned because invoke
                // must return a value.
                Unit
            }
            else -> (ProviderSingleton.getProvider(activity) as AppComponent).flowTrackingFlow
        }
    }
}
