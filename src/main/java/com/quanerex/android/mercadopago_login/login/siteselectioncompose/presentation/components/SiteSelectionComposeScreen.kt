/*
 * Renders the site selection screen, where the user picks a country from a list and confirms it.
 * SiteSelectionComposeScreen reads state from SiteSelectionComposeViewModel and forwards one-shot
 * effects to navigation and toast callbacks. The stateless SiteSelectionContent then chooses
 * between a loading screen, an error screen and the list body. User actions flow back only through
 * SiteSelectionUiEvent values passed to onEvent, so the composables never change the state
 * themselves.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.b
import com.quanerex.android.andes.components.listrow.AndesListRowSlotRadioButton
import com.quanerex.android.andes.components.listrow.q
import com.quanerex.android.andes.components.listrow.r
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.mercadopago_login.login.LoginDimenIds
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.compose.components.ErrorOverlay
import com.quanerex.android.mercadopago_login.login.compose.components.ErrorScreen
import com.quanerex.android.mercadopago_login.login.compose.components.LoadingScreen
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionEffect
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionError
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiEvent
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiState
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel.SiteSelectionComposeViewModel

/**
 * Renders SiteSelectionContent once for each state supplied by SiteSelectionPreviewProvider, with
 * events ignored.
 */
@Composable
@Preview(name = "SiteSelection - Multiple States", showBackground = true)
private fun SiteSelectionContentPreview(
    @PreviewParameter(SiteSelectionPreviewProvider::class) state: SiteSelectionUiState,
) {
    GlobalTheme {
        SiteSelectionContent(uiState = state, onEvent = {})
    }
}

@Composable
fun SiteSelectionComposeScreen(
    viewModel: SiteSelectionComposeViewModel,
    onLoadNextScreen: () -> Unit,
    onNavigateToIntro: (IntroScreenModel) -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so a screen in the background does
    // not keep recomposing.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so recompositions do not restart this coroutine; it is cancelled only when
    // the screen leaves composition. Effects are delivered here rather than through uiState so
    // they act once instead of being re-run on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is SiteSelectionEffect.LoadNextScreen  -> onLoadNextScreen()
                is SiteSelectionEffect.NavigateToIntro -> onNavigateToIntro(effect.introScreenModel)
                is SiteSelectionEffect.ShowToast       -> onShowToast(effect.message)
            }
        }
    }

    SiteSelectionContent(
        uiState = uiState,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

/**
 * Stateless: it takes the whole state and a single event sink, which is what lets the preview
 * drive it without a view model.
 */
@Composable
fun SiteSelectionContent(
    uiState: SiteSelectionUiState,
    onEvent: (SiteSelectionUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        val isLoading = uiState.isLoading
        val countries = uiState.countries
        val error = uiState.error
        // Branch order matters. If loading and a load error are both set while the list is empty,
        // the loading screen wins. If countries are already present, neither full-screen branch
        // applies and the body stays visible; for example, isLoading with three countries shows
        // the list with a disabled confirm button.
        when {
            isLoading && countries.isEmpty() -> {
                LoadingScreen()
            }

            error is SiteSelectionError.LoadCountriesFailed && countries.isEmpty() -> {
                ErrorScreen(
                    message = error.message,
                    onRetryClick = { onEvent(SiteSelectionUiEvent.Retry) }
                )
            }

            else -> {
                SiteSelectionBody(
                    state = uiState,
                    onEvent = onEvent
                )
            }
        }

        // This is the complement of the ErrorScreen branch, so a full-screen error and the overlay
        // are never shown together. It is declared after the body inside the Box, so it draws on
        // top of the list.
        if (error is SiteSelectionError.LoadCountriesFailed && countries.isNotEmpty()) {
            ErrorOverlay(
                message = error.message,
                onRetryClick = { onEvent(SiteSelectionUiEvent.Retry) }
            )
        }
    }
}

@Composable
private fun SiteSelectionBody(
    state: SiteSelectionUiState,
    onEvent: (SiteSelectionUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        SiteSelectionTitle()
        CountriesList(
            countries = state.countries,
            selectedCountry = state.selectedCountry,
            onCountrySelected = {
                onEvent(SiteSelectionUiEvent.Country(it))
            },
            modifier = Modifier.weight(1f)
        )
        // The button is enabled only with a selection and no load in progress. For example, a
        // selected country with isLoadingNextScreen true gives enabled false and loading true: the
        // spinner shows and repeat confirms are blocked.
        ConfirmButton(
            enabled = state.selectedCountry != null && !state.isLoading && !state.isLoadingNextScreen,
            loading = state.isLoadingNextScreen,
            onClick = { onEvent(SiteSelectionUiEvent.Confirm) }
        )
    }
}

@Composable
private fun SiteSelectionTitle(modifier: Modifier = Modifier) {
    // The string is resolved here because the semantics lambda is not composable, so
    // stringResource cannot be called inside it.
    val title = stringResource(LoginStringResources.mercadopago_login_login_site_selection_title)
    AndesText(
        text = stringResource(LoginStringResources.mercadopago_login_login_site_selection_title),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(LoginDimenIds.mercadopago_login_login_site_selection_title_padding_start),
                top = dimensionResource(LoginDimenIds.mercadopago_login_login_site_selection_title_margin_top),
                end = dimensionResource(LoginDimenIds.mercadopago_login_login_site_selection_title_padding_end),
                bottom = dimensionResource(LoginDimenIds.mercadopago_login_login_site_selection_title_margin_bottom)
            )
            .semantics { contentDescription = title },
        style = a.typography.b.f.a,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun CountriesList(
    countries: List<CountryModel>,
    selectedCountry: CountryModel?,
    onCountrySelected: (CountryModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Keys by id so each row's state follows its country when the list changes. LazyColumn
        // rejects duplicate keys, so ids must be unique.
        items(
            items = countries,
            key = { it.id }
        ) { country ->
            CountryListItem(
                model = country,
                selected = selectedCountry?.id == country.id,
                onClick = { onCountrySelected(country) },
                isLast = country == countries.last()
            )
        }
    }
}

@Composable
private fun CountryListItem(
    model: CountryModel,
    selected: Boolean,
    onClick: () -> Unit,
    isLast: Boolean,
    modifier: Modifier = Modifier,
) {
    AndesListRowSlotRadioButton(
        selected = selected,
        onClick = onClick,
        primaryContent = {
            AndesText(
                text = model.name,
                style = a.typography.a.d.b
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { contentDescription = model.name },
        onSelect = onClick,
        showDivider = !isLast,
        paddingHorizontal = q.large(),
        paddingVertical = r.large()
    )
}

@Composable
private fun ConfirmButton(
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AndesButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(LoginDimenIds.mercadopago_login_login_site_selection_safety_btn_spacing)),
        // Loud hierarchy only while the button can be pressed
        hierarchy = if (enabled) b.loud() else b.quiet(),
        loading = loading,
        enabled = enabled,
    ) {
        // The label stays the same whether or not the button is enabled; only the hierarchy and
        // the loading flag change.
        AndesText(text = stringResource(LoginStringResources.mercadopago_login_login_site_selection_confirm_button))
    }
}
