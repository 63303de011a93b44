/*
 * Configures a flox-driven admin screen for consumer credits with fixed values: the flow id, app
 * name, site, platform, a 15 second timeout and a feature model. Two maps link event performers to
 * their event data classes and brick view builders to their DTOs. x5 builds the request
 * parameters. It always includes a client-version parameter and adds an "x-modals-seen" parameter
 * only when local storage yields saved modal ids, joined by commas.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin

import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_fe_consumer_admin_and.admin.components.brickviewbuilders.InstallmentSelectionBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.components.brickviewbuilders.SimpleCheckboxBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos.InstallmentSelectionDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos.SimpleCheckboxDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.modals_seen_saved.ModalsSeenSavedEventData
import com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.modals_seen_saved.ModalsSeenSavedEventPerformer
import com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.px.PxEventData
import com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.px.PxEventPerformer
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.a
import com.quanerex.android.local.storage.catalog.g
import com.quanerex.android.local.storage.catalog.n
import com.quanerex.android.local.storage.kvs.defaults.e
import com.quanerex.android.local.storage.result.b
import com.quanerex.android.local.storage.result.c

class AdminActivity : AbstractFloxInitActivity() {

    private var floxModel: com.quanerex.android.credits.floxclient.models.b =
        com.quanerex.android.credits.floxclient.models.a.b(FEATURE_ADMIN)

    private val floxAppName: String = PROJECT_NAME

    private val flowId: String = ADMIN_FLOWID

    /**
     * 15 * 1000 = 15000 milliseconds, returned by B5.
     */
    private val timeoutMillis: Long = 15 * 1000L

    private val siteId: String = SITE_ID

    private val platformId: String = PLATFORM_ID

    /**
     * Built once per activity instance and reused as the first entry of every list x5 returns.
     */
    private val versionHeader: FloxRequestParameter = FloxRequestParameter(a().apply {
        a = "x-client-version"
        c = "2.0.0"
    })

    override fun t5(): Map<Class<*>, Class<*>> = mapOf(
        ModalsSeenSavedEventPerformer::class.java to ModalsSeenSavedEventData::class.java,
        PxEventPerformer::class.java to PxEventData::class.java
    )

    override fun u5(): Map<Class<*>, Class<*>> = mapOf(
        SimpleCheckboxBrickViewBuilder::class.java to SimpleCheckboxDTO::class.java,
        InstallmentSelectionBrickViewBuilder::class.java to InstallmentSelectionDTO::class.java
    )

    override fun x5(): List<FloxRequestParameter> {
        val requestParameters: MutableList<FloxRequestParameter> = mutableListOf(versionHeader)

        // Filled by the nested function below, which appends to it in place rather than returning
        // a value.
        var modalsSeenSaved = ""

        // Joins the stored modal ids into a comma separated header value
        fun storageValueToHeader(list: ArrayList<String> = arrayListOf()) {
            // Every item except the last gets a trailing comma, e.g. ["m1","m2","m3"] gives
            // "m1,m2,m3" and ["m1"] gives "m1"; an empty list adds nothing.
            for ((index, modal) in list.withIndex()) {
                modalsSeenSaved += if (index != list.lastIndex) {
                    "$modal,"
                } else {
                    modal
                }
            }
        }

        // Looks up the MODALS_SEEN key under the "credits_fe_consumer_admin" name.
        val savedModals = com.quanerex.android.local.storage.provider.g.b(
            g(MODALS_SEEN), n("credits_fe_consumer_admin")
        )

        // Ids are read only when the outer result is a c; an inner b result becomes null and is
        // joined as an empty list.
        if (savedModals is c) {
            val storedValue = when (val result = (savedModals.b as e).f()) {
                is b -> null
                is c -> result.b
            }
            // The stored value is cast to a nullable string list, and a null falls back to an
            // empty list.
            storageValueToHeader(storedValue as ArrayList<String>? ?: arrayListOf())
        }

        savedModals.a()?.let {
            storageValueToHeader()
        }

        // When nothing was stored the string stays empty, so the returned list holds only the
        // version header.
        val modalsSeenHeader = if (modalsSeenSaved.isNotEmpty()) {
            FloxRequestParameter(a().apply {
                a = "x-modals-seen"
                c = modalsSeenSaved
            })
        } else null

        modalsSeenHeader?.let { requestParameters.add(it) }

        return requestParameters
    }

    override fun B5(): Long = timeoutMillis

    override fun p5(): com.quanerex.android.credits.floxclient.models.b = floxModel

    override fun r5(): String = floxAppName

    override fun v5(): String = platformId

    override fun w5(): String = siteId

    override fun z5(): String = flowId

    companion object Constants {
        const val ADMIN_FLOWID = "admin_consumer"
        const val PROJECT_NAME = "credits_fe_consumer_admin_and"
        const val FEATURE_ADMIN = "credits/mobile/consumer/admin"
        /**
         * Used both as the storage key and, by value, as the header name.
         */
        private const val MODALS_SEEN = "x-modals-seen"
        private const val SITE_ID = "CRD"
        private const val PLATFORM_ID = "11"
    }
}
