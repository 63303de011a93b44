/*
 * Handles the search screen's validate-action event and reports every outcome by passing objects
 * to the supplied callback instead of returning them. For the pix payment transfer type it builds
 * an instore redirect deeplink from the session id, the journey id and the URL-encoded query. In
 * the trusted contacts flow it stores navigation metadata in key-value storage under a fresh UUID
 * and navigates to the search deeplink carrying that UUID. Any other case goes to checkAccount,
 * which calls the account-check repository and navigates from the returned status or emits an
 * error effect. Every decision reads the current value of the shared search state flow, which this
 * class never assigns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.moneyout.commons.extensions.removeAccents
import com.mercadopago.android.moneyout.commons.utils.DataResult
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.SemanticsUpdater
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PixTypes.NotAllowedSpecialCharacters
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputAccountCheckUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTemplateIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTransferJourneyIdValueUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTransferSessionRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.models.NavigationMetadata
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.utils.TextUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable
import java.util.UUID

class HandleValidateSearchAccountCheckActionQuerySearchBloc(
    private val searchState: MutableStateFlow<SearchState>,
    private val getInputAccountCheckUseCase: GetInputAccountCheckUseCase,
    private val getTransferSessionRepositoryUseCase: GetTransferSessionRepositoryUseCase,
    private val getTransferJourneyIdValueUseCase: GetTransferJourneyIdValueUseCase,
    private val getTemplateIdUseCase: GetTemplateIdUseCase
) : SearchHandler {

    override fun matches(event: SearchEvent): Boolean =
        event is SearchEvent.ValidateSearchActionQuery

    override suspend fun perform(event: SearchEvent, function: suspend (Any) -> Unit) {
        if (event !is SearchEvent.ValidateSearchActionQuery) return

        // Emitted first for every matching event, before any branch can return early.
        function(DispatchingLambda(this, event, 15))

        if (searchState.value.transferType == TRANSFER_PIX) {
            // If either sendQuery or instoreRedirectDeeplink is null, the method stops here with
            // no navigation.
            val deeplink = searchState.value.sendQuery ?: return
            val instoreRedirectDeeplink = searchState.value.instoreRedirectDeeplink ?: return

            val transactionId = getTransferSessionRepositoryUseCase.repository.transferSessionId ?: UNKNOWN
            val journeyId = getTransferJourneyIdValueUseCase.repository.getJourneyId() ?: "unknown"
            val deeplinkValue = "$instoreRedirectDeeplink&from=$transactionId&journey_id=$journeyId"
            // Double quotes are removed from the query before it is URL-encoded.
            val encodedDeeplink = TextUtils.urlEncode(deeplink.replace("\"", ""))

            // The placeholder is replaced after the parameters are appended. If the redirect
            // deeplink has no placeholder, the encoded query is not included.
            onNavigate(
                deeplinkValue.replace(DATA_REPLACEMENT, encodedDeeplink),
                null,
                function
            )
        } else {
            if (searchState.value.flow == TASK_TRUSTED_CONTACTS) {
                val validationType = event.ambiguityPixType
                // A select-key transfer needs an ambiguity type; without one, the handler emits a
                // state update and does not navigate.
                if (isSelectKeyType() && validationType == null) {
                    function(SearchStateUpdater(3))
                    return
                }
                // When searchActionDeeplink is null, nothing is stored or navigated, and the
                // return below still applies.
                searchState.value.searchActionDeeplink?.let { searchDeeplink ->
                    val routeId = UUID.randomUUID().toString()
                    val metaData = NavigationMetadata(
                        searchState.value.flow,
                        getTransferSessionRepositoryUseCase.repository.transferSessionId ?: UNKNOWN,
                        searchState.value.searchQuery?.removeAccents(),
                        "false",
                        // Falls back to the state's transfer type when the event has no ambiguity type
                        validationType ?: searchState.value.transferType,
                        getTemplateIdUseCase.repository.templateId
                    )
                    // The metadata is kept under the route id that fills the deeplink placeholder
                    PropertyId<Serializable>(
                        routeId
                    ).apply {
                        // The metadata is written before navigating, so it is already stored under
                        // routeId when the deeplink is emitted.
                        StorageProvider.getSimpleKvs(StorageDefinitions.defaultTeamId, true)
                            .put(this, metaData)
                    }

                    val deeplink = searchDeeplink.replace(DATA_REPLACEMENT, routeId)
                    onNavigate(
                        deeplink,
                        null,
                        function
                    )
                }
                // Keeps the trusted contacts flow from reaching the account check, whatever the
                // outcome above.
                return
            }

            val validationType = event.ambiguityPixType
            checkAccount(validationType, function)
        }
    }

    /**
     * Runs the remote account check for the current query and turns its status into navigation, or
     * its failure into an ErrorEffect.
     */
    suspend fun checkAccount(
        validationType: String?,
        function: suspend (Any) -> Unit
    ) {
        // Declared as var because CPF, CNPJ and phone queries are stripped further below.
        var searchQuery = searchState.value.searchQuery?.removeAccents()

        val templateId = getTemplateIdUseCase.repository.templateId
        val transferType = searchState.value.transferType
        val manualTransferFlow = searchState.value.flow
        val transactionId = getTransferSessionRepositoryUseCase.repository.transferSessionId ?: UNKNOWN

        val isMPPix = isSelectKeyType()
        // Same guard as the trusted contacts branch, but it emits a different state update value.
        if (isMPPix && validationType == null) {
            function(SearchStateUpdater(4))
            return
        }

        if (transferType == NotAllowedSpecialCharacters.CPF.type ||
            transferType == NotAllowedSpecialCharacters.CNPJ.type ||
            transferType == NotAllowedSpecialCharacters.PHONE.type
        ) {
            // Accents are already removed, and this keeps only ASCII letters and digits; for
            // example "123.456.789-09" becomes "12345678909".
            searchQuery = searchQuery?.replace("[^a-zA-Z0-9]".toRegex(), "")
        }

        var destinationType = transferType

        // A non-null ambiguity type from the event takes precedence over the state's transfer type
        // as the destination type.
        if (validationType != null) {
            destinationType = validationType
        }

        val result =
            getInputAccountCheckUseCase.repository.getInputAccountCheck(
                templateId,
                transactionId,
                manualTransferFlow,
                searchQuery,
                destinationType
            )

        when (result) {
            is DataResult.Success -> {
                val status = result.value.status
                // Both the interaction screen and the direct deeplink may be present, and then
                // both navigations are emitted in this order. When the status or both of these
                // fields are null, nothing is emitted.
                status?.interactionScreen?.let {
                    onNavigate(
                        INTERACTION_SCREEN_DEEPLINK,
                        it,
                        function
                    )
                }
                status?.directDeeplink?.let { directDeepLink ->
                    onNavigate(
                        directDeepLink,
                        null,
                        function
                    )
                }
            }

            is DataResult.Failure -> {
                // The failure's value is passed through unchanged inside the error effect.
                function(ErrorEffect(result.value, 9))
            }
        }
    }

    fun isSelectKeyType(): Boolean {
        return searchState.value.transferType == TRANSFER_SELECT_KEY
    }

    /**
     * Always emits the deeplink. When a screen is given, the fade-out update is emitted before the
     * deeplink.
     */
    suspend fun onNavigate(
        deeplink: String,
        interactionScreen: InteractionScreen?,
        function: suspend (Any) -> Unit
    ) {
        interactionScreen?.let { screen ->
            function(FadeOutUpdateListener(screen, 2))
        }
        function(SemanticsUpdater(deeplink, 17))
    }

    override fun getTag(): String = "HandleValidateSearchAccountCheckActionQuerySearchBloc"

    companion object {
        const val defaultIndex = 0

        private const val TRANSFER_PIX = "pix_payment"
        private const val TASK_TRUSTED_CONTACTS = "trusted_contacts"
        private const val TRANSFER_SELECT_KEY = "select_key_type"
        /**
         * Placeholder token that gets replaced with the encoded query in the pix branch or with
         * the route id in the trusted contacts branch.
         */
        private const val DATA_REPLACEMENT = "{REPLACE_DATA}"
        private const val UNKNOWN = "Unknown"
        private const val INTERACTION_SCREEN_DEEPLINK = "exampleapp://mplayer.example/interaction_screen"
    }
}
