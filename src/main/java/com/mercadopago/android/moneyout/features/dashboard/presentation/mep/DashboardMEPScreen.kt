/*
 * Renders the MEP money-out dashboard from a DashboardState, choosing between skeleton loading, an
 * error banner with retries, an empty-case message or the recent contacts list. Side effects run
 * in LaunchedEffect blocks: a one-time contacts permission check, and forwarding of snackbar
 * messages to the host before asking for them to be cleared. All user actions leave through the
 * callback parameters. The only local state is a retry counter that the error banner reads and its
 * retry button increments.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.mlkit_vision_face.k0
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.SetContent_MEP
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput.AndesDashboardInput
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.BodySkeletonLoading
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.HeaderSkeletonLoading
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.EmptyCasesSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.ErrorBannerSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.DashboardTopAppBar
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState

@Composable
fun MepDashboardHomeScreen(
    state: DashboardState,
    goToSearch: (String, String, String) -> Unit,
    onBack: () -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    onTrack: (Track) -> Unit,
    reloadData: () -> Unit,
    onItemClick: (String, String) -> Unit,
    onViewEvent: (DashboardAction) -> Unit,
) {
    // Counts retry taps. remember keeps the count across recompositions, but it starts again at 0
    // if the screen leaves and re-enters composition.
    val retried = remember { mutableIntStateOf(0) }
    // Intercepts system back so it runs the same onBack as the top bar's back button.
    BackHandler {
        onBack()
    }
    val context = LocalContext.current

    // Keyed on Unit, so this runs once when the screen enters composition, not on each state
    // change. Without ReadContacts it calls setPermissionCard(true) only. With it, it calls
    // setPermissionCard(false) and then syncContacts().
    LaunchedEffect(Unit) {
        val manager = PermissionManager(context)
        setPermissionCard(!manager.hasPermission(Permission.ReadContacts))
        if (PermissionManager(context).hasPermission(
                Permission.ReadContacts,
            )
        ) {
            syncContacts()
        }
    }

    // Reruns whenever the error message value changes. A null message skips the callback but still
    // dispatches ClearSnackBarMessages, so this also fires on the first composition.
    LaunchedEffect(state.snackBarErrorMessage) {
        state.snackBarErrorMessage?.let { message ->
            onSnackBarError(message)
        }
        onViewEvent(DashboardAction.ClearSnackBarMessages)
    }

    // Mirrors the error effect for success messages and dispatches the same clear action.
    LaunchedEffect(state.snackBarSuccessMessage) {
        state.snackBarSuccessMessage?.let { message ->
            onSnackBarSuccess(message)
        }
        onViewEvent(DashboardAction.ClearSnackBarMessages)
    }

    // Reset the retry counter once the screen leaves the error state
    LaunchedEffect(state) {
        // Writes only when the counter is nonzero, so state emissions in the other cases leave it
        // untouched.
        if (!k0.c(state) && retried.intValue > 0) {
            retried.intValue = 0
        }
    }
    Scaffold(
        topBar = {
            val headerState = state.header
            if (state.body == null) {
                HeaderSkeletonLoading()
            } else {
                // The search input's onSearch sends the same route as both first arguments, plus
                // the placeholder or an empty string when it is missing. The camera, keyboard and
                // text-change handlers do nothing.
                DashboardTopAppBar(
                    text = headerState?.header?.title,
                    backButton = headerState?.topBar?.backButton,
                    actions = headerState?.topBar?.actions,
                    onClickBack = {
                        onBack()
                    },
                    input = {
                        AndesDashboardInput(
                            placeHolder = state.header?.header?.search?.placeholder,
                            description = state.header?.header?.search?.description,
                            ocr = state.header?.header?.search?.ocr,
                            onSearch = {
                                goToSearch(
                                    "/moneyout/mep/search",
                                    "/moneyout/mep/search",
                                    state.header?.header?.search?.placeholder ?: "",
                                )
                            },
                            onClickCamera = {},
                            onClickKeyboard = {},
                            onTextChange = {},
                        )
                    },
                    onTrack = onTrack,
                )
            }
        },
        containerColor = BaseTheme.instance.colors.background,
        content = { values ->
            Column(
                modifier = Modifier.padding(values),
                verticalArrangement = Arrangement.Top,
            ) {
                // Branch order decides priority: loading beats the k0.c case, and that beats the
                // k0.b case. A reload that sets isBodyLoading therefore hides the banner until
                // data returns.
                if (state.body == null || state.isBodyLoading) {
                    BodySkeletonLoading()
                } else if (k0.c(state)) {
                    // A missing banner or maxRetryAttempts becomes 1. Each retry tap calls
                    // reloadData before incrementing, so after two taps retryCount is 2.
                    ErrorBannerSection(
                        textDesc1 = state.statusBanner?.firstTitle,
                        textDesc2 = state.statusBanner?.secondTitle,
                        action = state.statusBanner?.action,
                        retryCount = retried.intValue,
                        maxRetryAttempts = state.statusBanner?.maxRetryAttempts?.toInt() ?: 1,
                        onRetryClick = {
                            reloadData()
                            retried.intValue += 1
                        },
                    )
                } else if (k0.b(state)) {
                    EmptyCasesSection(
                        textDesc1 = state.statusBanner?.firstTitle,
                        textDesc2 = state.statusBanner?.secondTitle,
                    )
                } else {
                    // The first branch already handles a null body; let gives a stable local
                    // reference. If the body has a track, it gains a "contacts_permission_denied"
                    // extra holding "true" or "false" from hasPermission(ReadContacts). That check
                    // runs again on every recomposition of this branch, and a null track stays
                    // null.
                    state.body?.let { body ->
                        val track = body.track?.let { bodyTrack ->
                            toTrackWithExtras(
                                bodyTrack,
                                mapOf(
                                    "contacts_permission_denied" to PermissionManager(
                                        context,
                                    ).hasPermission(Permission.ReadContacts).toString(),
                                ),
                            )
                        }
                        // Passes the recent-contacts header and list through, with item clicks
                        // going straight to onItemClick.
                        SetContent_MEP(
                            header = body.recentHeader,
                            list = body.recentContacts,
                            onItemClick = onItemClick,
                            track = track,
                            onTrack = onTrack,
                        )
                    }
                }
            }
        },
    )
}
