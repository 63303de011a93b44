/*
 * Renders the dashboard from a DashboardState and hands user actions back through its callback
 * parameters. It keeps no data of its own except a retry counter and two values local to the
 * search input. Several LaunchedEffect blocks handle side effects. One runs on entry to check the
 * read-contacts permission, others forward snack bar messages and redirects when those fields
 * change, and one resets the retry counter. The top bar shows a skeleton until the body exists,
 * and the content area picks one of skeleton, error banner, empty section, empty-favorites section
 * or full content from the state flags.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.k
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.SetContent
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput.AndesDashboardInput
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.BodySkeletonLoading
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading.HeaderSkeletonLoading
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.EmptyCasesSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.ErrorBannerSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.FilterEmptyCasesSection
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.DashboardTopAppBar

/**
 * goToSearch receives a query, a source tag ("search" or "ocr") and canTransferToNewAccount turned
 * into "true" or "false".
 */
@Composable
@Suppress("LongMethod")
fun DashboardScreen(
    state: DashboardState,
    goToSearch: (String, String, String?) -> Unit,
    onBack: () -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    onDeeplink: (String?) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    onTrack: (Track) -> Unit,
    reloadData: () -> Unit,
    onItemClick: (
        contactFrom: String,
        deeplink: String
    ) -> Unit,
    goToRedirect: (String?) -> Unit,
    onViewEvent: (DashboardAction) -> Unit
) {
    // This is registered without a condition, so while the screen is composed a back press goes to
    // onBack instead of the activity's default handling.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    // Counts reload taps on the error banner. It uses remember, not a saved state, so the count is
    // lost when the screen leaves composition.
    val retriedCount = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so this runs once when the screen enters composition. The card flag is the
    // negation of the permission: a missing permission gives setPermissionCard(true) and skips the
    // sync.
    LaunchedEffect(Unit) {
        setPermissionCard.invoke(!PermissionManager(context).isGrantedPermission(Permission.ReadContacts))
        if (PermissionManager(context).isGrantedPermission(Permission.ReadContacts)) {
            syncContacts.invoke()
        }
    }

    // Keyed on the message text, so it restarts only when the text changes. After showing the
    // message, ClearSnackBarMessages is dispatched so the state can drop it.
    LaunchedEffect(state.snackBarErrorMessage) {
        state.snackBarErrorMessage?.let {
            onSnackBarError.invoke(it)
            onViewEvent(DashboardAction.ClearSnackBarMessages)
        }
    }

    // Dispatches the same clear action as the error path after showing the success message.
    LaunchedEffect(state.snackBarSuccessMessage) {
        state.snackBarSuccessMessage?.let {
            onSnackBarSuccess.invoke(it)
            onViewEvent(DashboardAction.ClearSnackBarMessages)
        }
    }

    // This also runs on the first composition, so goToRedirect is called with null when no
    // redirect is set. After that it fires on each change of the redirect value.
    LaunchedEffect(state.redirect) {
        goToRedirect.invoke(state.redirect)
    }

    // Once the screen recovers from an error, the retry counter starts over
    LaunchedEffect(state) {
        // Keyed on the whole state, so the check repeats on every new state. For example, a count
        // of 2 followed by a non-error state sets it back to 0, which restores the banner's full
        // attempt budget.
        if (!state.isError() && retriedCount.intValue > 0) {
            retriedCount.intValue = 0
        }
    }

    // A null result does nothing. Otherwise the result is split into a value and a flag, and
    // search opens with source "ocr" either way. The value is passed only when the flag is true
    // and it is 22 characters long, so a 21-character value opens an empty search.
    val searchContactLauncher = rememberLauncherForActivityResult(k()) { result ->
        result?.let { (cvu, isCvu) ->
            if (isCvu) {
                // A CVU has exactly 22 digits
                val isCvuLength = (cvu?.length == 22)
                if (isCvuLength) {
                    goToSearch(cvu.orEmpty(), "ocr", state.canTransferToNewAccount.toString())
                } else {
                    goToSearch("", "ocr", state.canTransferToNewAccount.toString())
                }
            } else {
                goToSearch("", "ocr", state.canTransferToNewAccount.toString())
            }
        }
    }

    Scaffold(
        containerColor = AndesTheme.colors.state.flagged,
        topBar = {
            if (state.body == null) {
                // The top bar waits on body, not on header, so the search bar appears only once
                // body data exists even if header is already set.
                HeaderSkeletonLoading()
            } else {
                // Header fields are read through safe calls, so a null header passes null title,
                // back button and actions to the bar.
                DashboardTopAppBar(
                    centerComposable = state.header?.header?.title,
                    backButton = state.header?.topBar?.backButton,
                    actions = state.header?.topBar?.actions,
                    onBackClick = onBack,
                    topSearchPlaceHolder = {
                        val searchText = remember { mutableStateOf<String?>(null) }
                        val scannerPosition = remember { mutableStateOf(Offset.Zero) }
                        AndesDashboardInput(
                            placeholder = state.header?.header?.search?.placeholder,
                            ocr = state.header?.header?.search?.ocr,
                            onSearchClick = {
                                goToSearch("", "search", state.canTransferToNewAccount.toString())
                            },
                            onScannerClick = {
                                searchContactLauncher.launch(Unit)
                            },
                            description = state.header?.header?.search?.description,
                            onTextChange = { searchText.value = it },
                            onScannerPositioned = { scannerPosition.value = it },
                            enabledFeedback = state.canTransferToNewAccount
                        )
                    },
                    onTrack = onTrack
                )
            }
        },
        content = { paddingValues ->
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(paddingValues)
            ) {
                // The skeleton shows while body is null or still loading. Errors are checked
                // before emptiness, so an error state never shows an empty-case section.
                if (state.body != null && !state.isBodyLoading) {
                    if (!state.isError()) {
                        // Emptiness is checked before the favorites case, so a fully empty
                        // dashboard shows the status banner texts even when the filter is on.
                        if (state.isEmpty()) {
                            EmptyCasesSection(
                                title = state.statusBanner?.firstTitle,
                                message = state.statusBanner?.secondTitle
                            )
                        } else if (state.body?.recentContacts?.isEmpty() == true && state.isFavoriteFilterActive) {
                            // Reached only when recent contacts is an empty list (not null) and
                            // the favorite filter is on. The action turns the filter off through
                            // OnDisableFilter.
                            FilterEmptyCasesSection(
                                title = state.emptyFavoriteMessage?.title,
                                subtitle = state.emptyFavoriteMessage?.subtitle,
                                action = state.body?.bodyHeader?.action?.text,
                                trackAction = onTrack,
                                onDisableFilter = {
                                    onViewEvent(DashboardAction.OnDisableFilter)
                                },
                                disableFilterTrack = state.body?.bodyHeader?.action?.description
                            )
                        } else {
                            // The null check above smart-casts body to non-null, so its fields are
                            // read without safe calls. The permission track adds the current
                            // read-contacts result as an extra string.
                            this@Column.SetContent(
                                simpleBanner = state.body.simpleBanner,
                                recentHeader = state.body.recentHeader,
                                recentContacts = state.body.recentContacts,
                                bodyHeader = state.body.bodyHeader,
                                suggestedContacts = state.body.suggestedContacts,
                                isFavoriteFilterActive = state.isFavoriteFilterActive,
                                onDeeplink = onDeeplink,
                                onItemClick = onItemClick,
                                permissionTrack = state.body.track?.toTrackWithExtras("contacts_permission_denied" to PermissionManager(context).isGrantedPermission(Permission.ReadContacts).toString()),
                                onTrack = onTrack,
                                onViewEvent = onViewEvent
                            )
                        }
                    } else {
                        // Each tap increments the counter before calling reloadData.
                        // maxRetryAttempts falls back to 1 when the banner or its value is
                        // missing, so a null banner after one tap gives retryCount 1 against a
                        // limit of 1.
                        ErrorBannerSection(
                            firstTitle = state.statusBanner?.firstTitle,
                            secondTitle = state.statusBanner?.secondTitle,
                            buttonText = state.statusBanner?.action,
                            retryCount = retriedCount.intValue,
                            onReload = {
                                retriedCount.intValue += 1
                                reloadData.invoke()
                            },
                            maxRetryAttempts = state.statusBanner?.maxRetryAttempts?.toInt() ?: 1
                        )
                    }
                } else {
                    // This also covers a loaded body that is reloading, since isBodyLoading hides
                    // both the content and the error banner.
                    BodySkeletonLoading()
                }
            }
        }
    )
}
