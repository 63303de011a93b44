/*
 * Fetches the amount-selection configuration once, caches it, and unpacks its config flags, texts
 * and model into read-only properties. Those properties keep their defaults (false or null) until
 * getCalculatorConfiguration has run. The scanner title and instructions are also saved to the
 * preferences from DiProvider. disableTecbanOnboarding updates both the exposed flag and the
 * cached config map.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model

import com.google.android.gms.internal.mlkit_vision_face.j5
import com.google.firebase.perf.config.u
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import com.quanerex.android.cashout.presentation.di.DiProvider
import com.quanerex.android.restclient.RestClient

class SelectAmountRepository {
    private val selectAmountService = SelectAmountService()
    private var selectAmountResponse: ApiResponse<SelectAmountConfiguration>? = null
    private var mapDeeplink: String? = null
    var helpDeeplink: String? = null
        private set
    var showTecbanOnboarding : Boolean = false
        private set
    var shouldCreateTedAccount : Boolean = false
        private set
    var tedAccountCreationDeeplink : String? = null
        private set
    var presets : List<Preset>? = null
        private set
    var texts: Map<String, String>? = null
        private set

    suspend fun getCalculatorConfiguration() : ApiResponse<SelectAmountConfiguration> {
        // Only the first call hits the network; every later call returns the stored response
        // whatever it holds, so nothing is refreshed within one instance.
        if(selectAmountResponse == null) {
            val selectAmountApi = RestClient.createBuilder(j5.j()).createService(SelectAmountApi::class.java)
            selectAmountResponse = selectAmountApi.fetchAmountConfiguration()
            selectAmountResponse?.config?.let {
                // toBoolean is true only for "true" in any letter case, so "TRUE" gives true and
                // "yes" or "1" give false.
                it["tecban_onboarding"]?.let { showOnboarding ->
                    showTecbanOnboarding = showOnboarding.toBoolean()
                }
                it["help_button_deeplink"]?.let { deeplink ->
                    helpDeeplink = deeplink
                }
                it["tecban_should_create_ted_account"]?.let { shouldCreate ->
                    shouldCreateTedAccount = shouldCreate.toBoolean()
                }
                it["tecban_ted_account_creation_deeplink"]?.let { deeplink ->
                    tedAccountCreationDeeplink = deeplink
                }
            }
            selectAmountResponse?.texts?.let {
                // Persist the scanner texts
                it["camera_title"]?.let { title ->
                    val repository = DiProvider.getRepository()
                    u.q(repository.preferences, "cashout_title_scanner", title)
                }
                it["camera_instructions"]?.let { instructions ->
                    val repository = DiProvider.getRepository()
                    u.q(repository.preferences, "cashout_message_scanner", instructions)
                }
                texts = it
            }
            selectAmountResponse?.model?.let {
                presets = it.presets
                mapDeeplink = it.tecbanMapDeeplink
            }
        }
        // Non-null here because the branch above assigns it; if the fetch throws, the field stays
        // null and the next call tries again.
        return selectAmountResponse!!
    }

    fun disableTecbanOnboarding() {
        showTecbanOnboarding = false
        // Also rewrites the cached config so readers of the response see the change; before the
        // first fetch only the flag changes, and that fetch can set it back.
        selectAmountResponse?.config?.put("tecban_onboarding", "false")
    }
}
