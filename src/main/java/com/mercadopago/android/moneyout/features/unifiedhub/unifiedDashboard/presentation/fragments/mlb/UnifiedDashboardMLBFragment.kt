/*
 * Shows the MLB unified dashboard as Compose content and wires it to two view models: a dashboard
 * view model built by the module and a shared view model scoped to the activity. onCreate reads
 * template_id and sends it to the dashboard view model. onCreateView then sends ViewCreated and
 * starts observing dashboardStatus before it builds the content. Most callbacks passed to
 * MlbDashboardContent are anonymous function objects that forward their arguments to one shared
 * view model call, so navigation, tracking and snackbars are handled at activity level.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

internal class UnifiedDashboardMLBFragment : UnifiedDashboardBaseFragment() {

    private var assistantListener: TransferAssistantAction? = null
    /**
     * Null when the arguments lack template_id; even then it is still sent to the view model and
     * passed to the content.
     */
    private var templateId: String? = null
    /**
     * Scoped to the activity, so its state is shared with other fragments of that activity and
     * outlives this one.
     */
    private val sharedViewModel: TransferSharedDashboardViewModel by activityViewModels()
    private val viewModelModule = UnifiedViewModelModule()

    companion object

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement TransferAssistantAction, and in that case the
        // content receives a null listener.
        assistantListener = context as? TransferAssistantAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        templateId = arguments?.getString("template_id")
        // Reading dashboardViewModel here is its first use, so the lazy delegate below builds it
        // now. The delegate itself exists from construction, so the declaration order does not
        // matter.
        dashboardViewModel.onEvent(DashboardEvent.SetTemplateId(templateId))
    }

    /**
     * Built once per fragment instance, on first access.
     */
    val dashboardViewModel: UnifiedDashboardFragmentViewModel by lazy {
        viewModelModule.getDashboardViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sent every time the view is created, including when the view is rebuilt, and before the
        // status observer is registered.
        dashboardViewModel.onEvent(DashboardEvent.ViewCreated)
        // Statuses reach handleStatus only while the view lifecycle is active, and observation
        // ends when the view is destroyed.
        sharedViewModel.dashboardStatus.observe(viewLifecycleOwner) { status ->
            handleStatus(status)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                MlbDashboardContent(
                    viewModel = dashboardViewModel,
                    templateId = templateId,
                    onTrackEvent = object : (Track) -> Unit {
                        override fun invoke(p1: Track) {
                            // Tracks go straight to the shared view model, the same way as id 1 of
                            // SearchDashboardCallback2.
                            sharedViewModel.sendTrack(p1)
                        }
                    },
                    assistantListener = assistantListener,
                    onBottomSheetTrigger = object : (ActionsData) -> Unit {
                        override fun invoke(p1: ActionsData) {
                            // The same bottom sheet call as on the search screen, but tagged with
                            // the EXTERNAL_ACCOUNT origin.
                            sharedViewModel.createBottomSheetModel(
                                id = p1.id,
                                options = p1.options,
                                isFavorite = p1.isFavorite,
                                extraData = p1.extraData,
                                origin = OriginAction.EXTERNAL_ACCOUNT
                            )
                        }
                    },
                    onErrorSnackBarEvent = object : (String) -> Unit {
                        override fun invoke(p1: String) {
                            // Error and success messages are shown as snackbars by the shared view
                            // model.
                            sharedViewModel.showErrorSnackBar(p1)
                        }
                    },
                    onSuccessSnackBarEvent = object : (String) -> Unit {
                        override fun invoke(p1: String) {
                            sharedViewModel.showSuccessSnackBar(p1)
                        }
                    },
                    launchMov = object : (String, String, String, HashMap<String, Any?>) -> Unit {
                        override fun invoke(
                            p1: String,
                            p2: String,
                            p3: String,
                            p4: HashMap<String, Any?>,
                        ) {
                            // The four values pass through unchanged and in the same order.
                            sharedViewModel.launchMovWithDeeplink(p1, p2, p3, p4)
                        }
                    },
                    showMore = object : (String) -> Unit {
                        override fun invoke(p1: String) {
                            // The string argument is ignored, and every call goes to the saved
                            // accounts screen.
                            sharedViewModel.navigateToSavedAccounts()
                        }
                    },
                    navigateToAmountScreen = object : (String) -> Unit {
                        override fun invoke(p1: String) {
                            sharedViewModel.navigateToAmountScreen(p1)
                        }
                    },
                    navigateToAddBankAccount = object : () -> Unit {
                        override fun invoke() {
                            sharedViewModel.navigateToAddBankAccount()
                        }
                    },
                    navigateToDetailScreen = object : (String) -> Unit {
                        override fun invoke(id: String) {
                            sharedViewModel.navigateToDetailScreen(id)
                        }
                    },
                    navigateToEditorAssistant = object : (Bundle) -> Unit {
                        override fun invoke(bundle: Bundle) {
                            // The bundle is passed on without being read here.
                            sharedViewModel.navigateToEditorAssistant(bundle)
                        }
                    },
                    navigateTo = object : (String) -> Unit {
                        override fun invoke(p1: String) {
                            sharedViewModel.navigateTo(p1)
                        }
                    },
                    launchDeeplink = { p1, p2 ->
                        sharedViewModel.launchDeeplink(p1, p2)
                    },
                    launchDeeplinkWithMetaData = object :
                        (String, String, HashMap<String, Any?>) -> Unit {
                        override fun invoke(
                            p1: String,
                            p2: String,
                            p3: HashMap<String, Any?>,
                        ) {
                            sharedViewModel.launchDeeplinkWithMetaData(p1, p2, p3)
                        }
                    },
                    onSavingsFeatureEvent = object : (Boolean) -> Unit {
                        override fun invoke(p1: Boolean) {
                            // Only a Boolean flag is passed here, while the by-screen variant
                            // below takes two strings instead.
                            sharedViewModel.setSavingsFeatureValue(p1)
                        }
                    },
                    onSavingsFeatureByScreenEvent = object : (String, String) -> Unit {
                        override fun invoke(
                            p1: String,
                            p2: String,
                        ) {
                            sharedViewModel.setSavingsFeatureValueByScreen(p1, p2)
                        }
                    },
                    onError = object : (String, HashMap<String, Any?>) -> Unit {
                        override fun invoke(
                            p1: String,
                            p2: HashMap<String, Any?>,
                        ) {
                            // The error is recorded under this class's simple name, and then only
                            // a snackbar with the message is shown. The search screen, by
                            // contrast, opens a full error screen.
                            putErrorFragment(this@UnifiedDashboardMLBFragment.javaClass.simpleName, p2)
                            sharedViewModel.showErrorSnackBar(p1)
                        }
                    },
                    navigateToModalsFrom = object : (String, String) -> Unit {
                        override fun invoke(p1: String, p2: String) {
                            // The same call as id 0 of SearchDashboardActionHandler: the first
                            // value is the deeplink data and the second is the pix key type.
                            sharedViewModel.navigateToDeeplinkWithMetaData(
                                deeplinkData = p1,
                                pixKeyType = p2
                            )
                        }
                    },
                    navigateToDeeplinkFromInputWithMetaData = object :
                        (String, String?) -> Unit {
                        override fun invoke(p1: String, p2: String?) {
                            // The second value may be null and is passed on as it is.
                            sharedViewModel.navigateToDeeplinkFromInputWithMetadata(p1, p2)
                        }
                    },
                    onAgenticScreenNavigationEvent = object : (String, InteractionScreen) -> Unit {
                        override fun invoke(
                            p1: String,
                            p2: InteractionScreen
                        ) {
                            // The same call as id 2 of SearchDashboardActionHandler on the search
                            // screen.
                            sharedViewModel.navigateToDeeplinkFromInputWithInteractionScreen(p1, p2)
                        }
                    }
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference once the fragment is detached.
        assistantListener = null
    }
}
