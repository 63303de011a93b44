/*
 * Turns a banking subsection's raw content into a main-actions model by round-tripping it through
 * Gson. It copies the account-plus event data's content id into that entry's dismiss action, then
 * rebuilds the subsection around the re-serialized content. On any failure it reports a
 * breadcrumb, calls the parent mapper and returns the original subsection.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.mapper

import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.EventData
import com.quanerex.android.wallet.home.sections.bankingv2.BankingSectionRegistry
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.BankingSubsectionMapper
import com.quanerex.android.wallet.home.sections.bankingv2.hidden.HiddenConfig
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.sections.bankingv2.utils.BankingUtils

class SubsectionMapper : BankingSubsectionMapper() {

    private val gson: Gson = BankingUtils.gson

    override fun mapSubsection(subsection: BankingSubsection, configuration: HiddenConfig): BankingSubsection {

        val mainActionsResponse = try {
            // The content is serialized and parsed into the model registered for this subsection
            // type. If that model isn't MainActionsV2Response, the cast throws and the catch below
            // handles it.
            val response = gson.fromJson(gson.toJson(subsection.content), BankingSectionRegistry.typeToModel[subsection.type]) as MainActionsV2Response

                // Attach the content id from the event data to the dismiss action
                response.copy(
                    accountPlus = response.accountPlus?.copy(
                        dismiss = response.accountPlus?.dismiss?.let { dismiss ->
                            val contentId = response.accountPlus?.eventData?.get("content_id")?.toString()
                            // A missing event map or missing "content_id" key gives a null id. A
                            // null dismiss stays null.
                            dismiss.copy(eventData = EventData(contentId))
                        }
                    ))
            } catch (exception: Exception) {
            // A null result here selects the fallback branch below.
            AppMonitoring.errorTracking.report(Breadcrumb("Couldn't map mainActions content"))
            null
        }

        // Type and id are kept, and only the content is replaced by the updated response as a JSON
        // object.
        return mainActionsResponse?.let { response ->
            BankingSubsection(
                subsection.type,
                gson.toJsonTree(response).asJsonObject,
                subsection.id)
        } ?: run {
            super.mapSubsection(subsection, configuration)
            subsection
        }
    }
}
