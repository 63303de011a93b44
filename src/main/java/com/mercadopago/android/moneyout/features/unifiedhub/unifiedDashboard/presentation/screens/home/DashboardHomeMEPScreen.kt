package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.applyIf
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardTitle
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkComposable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes.SetContent_MEP
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput.DashboardSearchInput
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel

/**
 * Pantalla principal del dashboard MEP.
 * Gestiona el estado de la UI y la navegación según el estado del dashboard.
 *
 * @param viewModel Instancia del ViewModel que maneja la lógica del dashboard
 * @param state Estado observable del dashboard
 * @param goToSearch Callback para navegar a la pantalla de búsqueda
 * @param onBack Callback para manejar la acción de retroceso
 * @param onSnackBarError Callback para mostrar mensajes de error mediante SnackBar
 * @param onSnackBarSuccess Callback para mostrar mensajes de éxito mediante SnackBar
 * @param setPermissionCard Callback para gestionar la visibilidad de la tarjeta de permiso de contactos
 * @param syncContacts Callback para realizar la sincronización de contactos
 * @param showClipboard Callback para mostrar el contenido del portapapeles
 * @param onTrack Callback para los eventos de seguimiento
 * @param reloadData Callback para recargar los datos del dashboard
 * @param onItemClick Callback para manejar los eventos de clic en los elementos del contenido
 */
@Composable
fun DashboardHomeMEPScreen(
    viewModel: UnifiedDashboardMepFragmentViewModel,
    state: State<DashboardHomeState>,
    goToSearch: (rootType: String, searchType: String) -> Unit,
    onBack: () -> Unit,
    onSnackBarError: (String) -> Unit,
    onSnackBarSuccess: (String) -> Unit,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    showClipboard: () -> Unit,
    onTrack: (Track) -> Unit,
    reloadData: () -> Unit,
    onItemClick: (elementId: String, id: String) -> Unit
) {
    // Manejador de retroceso registrado deshabilitado.
    BackHandler(enabled = false) { onBack() }

    val context = LocalContext.current
    val permissionManager = PermissionManager(context)

    // Inicializaciones y verificación de permisos
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. Leaving and
        // re-entering repeats both init and the permission check.
        viewModel.init()

        val hasContactsPermission = permissionManager.hasPermissions(Permission.ReadContacts)
        // The card is shown only when contacts permission is missing, and sync runs only when it
        // is granted. The two never happen together on one launch.
        setPermissionCard(!hasContactsPermission)

        if (hasContactsPermission) {
            syncContacts()
        }
    }

    // Efectos para manejar mensajes (error y éxito)
    val errorMessage = state.value.errorMessage
    // Keyed on the message, so the snackbar fires only when the text changes. On first composition
    // the key is null, so nothing is shown, but the clear event is still sent. Clearing after
    // display lets an identical message appear again later, because it must pass back through null
    // to reach this effect.
    LaunchedEffect(errorMessage) {
        state.value.errorMessage?.let(onSnackBarError)
        viewModel.onEvent(DashboardEvent.ClearSnackBarMessages)
    }

    val successMessage = state.value.successMessage
    // Same pattern as the error effect. Both effects send the same clear event after firing.
    LaunchedEffect(successMessage) {
        state.value.successMessage?.let(onSnackBarSuccess)
        viewModel.onEvent(DashboardEvent.ClearSnackBarMessages)
    }

    // Efecto para manejar acciones del portapapeles
    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen stays in composition and is cancelled with
        // it. Every emission triggers showClipboard, whatever value it carries.
        viewModel.clipboardEvents.collect { showClipboard() }
    }

    // Se muestra un indicador de carga si el estado principal del dashboard es nulo.
    if (state.value.headerSection == null) {
        // This returns before the Scaffold and the coach marks, so neither the top bar nor any
        // coach mark is drawn while the header section is still null.
        LoadingScreen()
        return
    }

    Scaffold(
        topBar = {
            val items = state.value.headerSection?.topBar?.items ?: emptyList()
            val backButton = state.value.headerSection?.topBar?.backButton

            BaseTopAppBar(
                backButton = backButton,
                items = items,
                onBack = onBack,
                content = { SearchHeaderContent(state, goToSearch, onTrack) },
                onItemClick = onTrack
            )
        },
        containerColor = BaseTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {
            // With a header but no content, the top bar still renders and the body stays empty.
            if (state.value.content != null) {
                when {
                    // The error check comes first, so a state that is both an error and an empty
                    // dashboard shows the error screen.
                    state.value.isErrorScreen() -> {
                        StatusScreen(
                            title = state.value.statusBanner?.title,
                            subtitle = state.value.statusBanner?.subtitle,
                            icon = state.value.statusBanner?.icon,
                            action = state.value.statusBanner?.action,
                            onRetry = { reloadData() },
                            wasErrorScreenRetried = state.value.wasRetried,
                            onClick = { viewModel.onEvent(DashboardEvent.ClearSnackBarMessages) },
                            onAction = onTrack
                        )
                    }
                    state.value.isEmptyDashboard() -> {
                        StatusScreen(
                            header = state.value.content?.header,
                            title = state.value.emptyFavoritesBanner?.title,
                            subtitle = state.value.emptyFavoritesBanner?.subtitle,
                            icon = state.value.emptyFavoritesBanner?.icon,
                            onSecondaryAction = { },
                            onAction = onTrack
                        )
                    }
                    else -> {
                        // The track map is rebuilt on every recomposition, and the contacts
                        // permission is read again each time.
                        SetContent_MEP(
                            header = state.value.content?.header,
                            contacts = state.value.content?.contacts,
                            onItemClick = onItemClick,
                            track = state.value.content?.trackResponse?.let { track -> track.toTrack(mapOf("contacts_permission_denied" to permissionManager.hasPermissions(Permission.ReadContacts).toString())) },
                            onTrack = onTrack
                        )
                    }
                }
            }
        }
    }

    // Coach marks
    CoachMarkComposable(
        coachMarks = state.value.coachMarks,
        onDismiss = { viewModel.onEvent(DashboardEvent.ClearSnackBarMessages) },
        onTrack = onTrack
    )
}

/**
 * Componente que agrupa el título del dashboard y la barra de búsqueda.
 *
 * @param state El estado actual del dashboard del cual se extrae el título y la información de búsqueda.
 * @param goToSearch Callback para manejar la navegación a una pantalla de búsqueda específica.
 * @param onTrack Callback para disparar eventos de analítica.
 */
@Composable
private fun SearchHeaderContent(
    state: State<DashboardHomeState>,
    goToSearch: (rootType: String, searchType: String) -> Unit,
    onTrack: (Track) -> Unit,
) {
    var coachMarkDescription by remember { mutableStateOf<String?>(null) }
    var boxPosition by remember { mutableStateOf(Offset.Zero) }
    state.value.headerSection?.header?.title?.let {
        DashboardTitle(title = it)
    }

    // The title and the search input are independent. The search input appears only when a
    // placeholder exists, even if a search id is present.
    state.value.headerSection?.header?.search?.placeholder?.let { placeholder ->
        val enabledSearch = state.value.headerSection?.header?.search?.id != null
        // The test tag is attached only when the search has an id. Without one, the modifier is
        // left unchanged.
        val modifier =
            Modifier
                .applyIf(
                    enabledSearch
                ) {
                    testTag(state.value.headerSection?.header?.search?.id.orEmpty())
                }

        // Both descriptions are forwarded as they are, and either may be null.
        val description = state.value.headerSection?.header?.search?.ocr?.description
        val descriptionMap = state.value.headerSection?.header?.search?.description

        DashboardSearchInput(
            modifier,
            placeholder,
            { },
            null,
            { },
            { },
            description,
            descriptionMap,
            { coachMarkDescription = it },
            { boxPosition = it }
        )
    }
}
