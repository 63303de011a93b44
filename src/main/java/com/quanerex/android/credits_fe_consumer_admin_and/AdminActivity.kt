/*
 * Configures a Flox-driven consumer credits admin screen whose base-class hooks supply the flow
 * path, performer and view-builder class pairs, request parameters and timeout. onCreate checks
 * login in a lifecycle coroutine and only then calls startFlox, sending logged-out users to a home
 * deep link instead. Each custom-parameter build reads the seen-modals list from local storage and
 * adds it comma-joined after a fixed client-version parameter. Query parameters depend on the host
 * of the launching deep link.
 */
package com.quanerex.android.credits_fe_consumer_admin_and

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_fe_consumer_admin_and.admin.brickviewbuilders.InstallmentSelectionBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.brickviewbuilders.SimpleCheckboxBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.InstallmentSelectionDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos.SimpleCheckboxDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.brickviewbuilders.PaymentFooterBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.brickviewbuilders.PaymentSelectionBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.brickviewbuilders.PaymentSimpleCheckboxBrickViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionFooterDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSimpleCheckboxDTO
import com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved.ModalsSeenSavedEventData
import com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved.ModalsSeenSavedEventPerformer
import com.quanerex.android.credits_fe_consumer_admin_and.performers.px.PxEventData
import com.quanerex.android.credits_fe_consumer_admin_and.performers.px.PxEventPerformer
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

import kotlinx.coroutines.launch

class AdminActivity : AbstractFloxInitActivity() {

    companion object {
        private const val appName: String = "credits-fe-consumer-admin-and"
        private const val appAlias: String = "admin-consumer"
        private const val productCode: String = "CRD"
        private const val versionCode: String = "11"
        /**
         * Only deep links whose host exactly equals one of these two strings add the flow query
         * parameter; the comparison is case-sensitive.
         */
        private val allowedHosts = setOf("consumer-credits", "consumer-credits-simulator")
    }

    private val floxFlow: ApiUrl = ApiUrl.fromFrontendPath("credits/mobile/consumer/admin")

    override fun getFloxConfig(): ApiUrl = floxFlow

    /**
     * Reports false to the base class, while onCreate calls startFlox itself after the login
     * check.
     */
    override fun isFloxEnabled(): Boolean = false

    override fun getCrashContext(): String = appName

    /**
     * Keyed by performer class, each entry pairs a performer with the event-data class it handles.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            Pair(ModalsSeenSavedEventPerformer::class.java, ModalsSeenSavedEventData::class.java),
            Pair(PxEventPerformer::class.java, PxEventData::class.java)
        )
    }

    /**
     * Maps each brick view builder, from both the admin and admin_v2 packages, to the DTO type it
     * renders.
     */
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            SimpleCheckboxBrickViewBuilder::class.java to SimpleCheckboxDTO::class.java,
            InstallmentSelectionBrickViewBuilder::class.java to InstallmentSelectionDTO::class.java,
            PaymentSimpleCheckboxBrickViewBuilder::class.java to PaymentSimpleCheckboxDTO::class.java,
            PaymentSelectionBrickViewBuilder::class.java to PaymentSelectionDTO::class.java,
            PaymentFooterBrickViewBuilder::class.java to PaymentSelectionFooterDTO::class.java
        )
    }

    override fun getFloxBundleName(): String = versionCode

    override fun getFloxContextName(): String = productCode

    /**
     * Built once per instance and placed first in every getCustomParameters result.
     */
    private val clientVersionParameter = FloxRequestParameter(
        FloxRequestParameter.FloxRequestParameterBuilder().apply {
            key = "x-client-version"
            value = "2.0.0"
        }
    )

    override fun getCustomParameters(): MutableList<FloxRequestParameter> {
        val customParameters = mutableListOf<FloxRequestParameter>().apply {
            add(clientVersionParameter)
        }
        // Stays empty unless the lambda below sets it, and an empty value later suppresses the
        // x-modals-seen parameter.
        var modalsSeenValue: String = ""
        val addModalsSeenParam: (List<String>) -> Unit = { modalsSeen -> modalsSeenValue = modalsSeen.joinToString(",") }
        // Reads the modals already seen from local storage; a failed read counts as none seen
        val storageResult = StorageProvider.getTransaction(
            PropertyId<ArrayList<String>>("x-modals-seen"),
            TeamId("credits_fe_consumer_admin")
        )
        // Example: a stored list ["a", "b"] is joined to "a,b"; a failed read or a stored null
        // becomes an empty list and so an empty string.
        if (storageResult is StorageResult.Success) {
            val readResult = (storageResult.value as DefaultKeyValueStore).read(null)
            val modalsSeen = when (readResult) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> readResult.value as ArrayList<String>?
            }
            addModalsSeenParam(modalsSeen ?: ArrayList())
        }
        // A failed transaction gets the same empty value as a missing list, so either path leaves
        // modalsSeenValue empty.
        if (storageResult.errorOrNull() != null) {
            addModalsSeenParam(ArrayList())
        }
        // Sent only when the joined text has at least one character; an empty list, or one holding
        // just an empty string, sends nothing.
        if (modalsSeenValue.isNotEmpty()) {
            val modalsSeenParam = FloxRequestParameter(
                FloxRequestParameter.FloxRequestParameterBuilder().apply {
                    key = "x-modals-seen"
                    value = modalsSeenValue
                }
            )
            customParameters.add(modalsSeenParam)
        }
        return customParameters
    }

    override fun getFloxApiKey(): String = appAlias

    override fun getRequestTimeout(): Long = 15000

    override fun getQueryParameters(): List<FloxRequestParameter> {
        // A missing intent, data URI or host gives null, which is not in allowedHosts.
        val host = intent?.data?.host

        // Example: a link with host consumer-credits yields one flow=loans-detail parameter, while
        // any other host yields an empty list.
        return if (host in allowedHosts) {
            listOf(
                    FloxRequestParameter(
                            FloxRequestParameter.FloxRequestParameterBuilder().apply {
                                key = "flow"
                                value = "loans-detail"
                            }
                    )
            )
        } else {
            emptyList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The login check is asynchronous, so it runs in lifecycleScope, which cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            if (AuthenticationInstance.isUserLoggedAsync()) {
                startFlox()
            } else {
                val commonFlow = "home"
                val commonUri = Uri.parse("${intent?.data?.scheme}://$commonFlow")

                val destinationIntent = SafeIntent(
                    this@AdminActivity,
                    commonUri
                ).apply {
                    // CLEAR_TOP removes activities above an existing instance of the destination
                    // in the task instead of stacking another copy; this activity is not finished
                    // here.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(destinationIntent)
            }
        }
    }
}
