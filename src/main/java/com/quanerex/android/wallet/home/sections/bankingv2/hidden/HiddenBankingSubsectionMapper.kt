/*
 * When the banking balance is hidden, replaces a subsection's content with the hidden variant its
 * model supplies; otherwise it falls back to the unchanged base mapping. The subsection JSON goes
 * through the shared Gson instance twice, serialized and then parsed, into the model class
 * registered for the subsection's type. The hidden content is then rewrapped with the original
 * type and id. Any exception during that conversion is reported to error tracking and treated as
 * no hidden content.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.hidden

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.TrackedError
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSectionRegistry
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.sections.bankingv2.utils.BankingUtils

class HiddenBankingSubsectionMapper(
) : BankingSubsectionMapper() {

    private val gson: Gson = BankingUtils.sharedLazy.value

    override fun mapSubsection(
        subsection: BankingSubsection,
        configuration: HiddenConfig
    ): BankingSubsection {
        if (BankingBalanceState.getVisibility() == BankingBalanceVisibility.HIDDEN) {
            val hiddenContent = try {
                get<BankingEventSource>(
                    subsection.type,
                    subsection.content
                ).getHiddenContent()
            } catch (e: Exception) {
                AppMonitoring.errorTracking.track(TrackedError("Couldn't map hidden content"))
                null
            }
            if (hiddenContent != null) {
                return hiddenContent.asBankingSubsection(subsection)
            }
        }
        return super.mapSubsection(subsection, configuration)
    }

    private inline fun <reified T : BankingEventSource> get(type: String, content: JsonObject): T {
        // An unregistered type gives null here, so this cast throws, and the catch in
        // mapSubsection turns that into the base result.
        val clazz = BankingSectionRegistry.sectionModels[type] as Class<*>
        return gson.fromJson(gson.toJson(content), clazz) as T
    }

    private fun JsonObject.asBankingSubsection(subsection: BankingSubsection) =
        BankingSubsection(subsection.type, this, subsection.id)
}
