/*
 * Defines the deeplink init action for the consumer credits admin flow and passes its parsed URI
 * parts to AbstractCreditsInitAction. The subclass adds fixed values for error reporting and
 * feature gating, plus the Api path it targets. It also keeps three registries that pair custom
 * brick view builders, event performers and declarative Compose builders with the data classes
 * they read. execute hands its client to executeAction and returns that Result.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.actions

import android.net.Uri
import android.view.View
import com.quanerex.android.credits.floxclient.actions.AbstractCreditsInitAction
import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.credits.floxclient.models.DeclarativeComposeBuilderRecord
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
import com.quanerex.android.credits_fe_consumer_admin_and.compose_bricks.compose.MaxwellFabBrickBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.compose_bricks.model.MaxwellFabBrickData
import com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved.ModalsSeenSavedEventData
import com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved.ModalsSeenSavedEventPerformer
import com.quanerex.android.credits_fe_consumer_admin_and.performers.px.PxEventData
import com.quanerex.android.credits_fe_consumer_admin_and.performers.px.PxEventPerformer
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import java.io.Serializable

class AdminAction(
    private val scheme: String,
    private val queryParams: Map<String, String>,
    private val fragment: String?,
    private val deeplink: String,
) : AbstractCreditsInitAction(
    scheme = scheme,
    queryParams = queryParams,
    fragment = fragment,
    deeplink = deeplink,
) {

    /**
     * Builds the action from a parsed Uri, which must have a scheme, because the !! throws
     * NullPointerException when the scheme is null. Android's getQueryParameter returns the first
     * value for a repeated key, so "?a=1&a=2" gives a -> "1".
     */
    constructor(deeplink: Uri) : this(
        scheme = deeplink.scheme!!,
        queryParams = deeplink.queryParameterNames.associateWith { name ->
            deeplink.getQueryParameter(name)
        },
        fragment = deeplink.fragment,
        deeplink = deeplink.toString(),
    )

    override val crashContext: String
        get() = ERROR

    override val moduleName: String
        get() = MODULE_NAME

    /**
     * Declared var, so the target can be reassigned after construction. Its default points at the
     * "credits/mobile/consumer/admin" path.
     */
    override var api: Api = Api.productionFrontendML("credits/mobile/consumer/admin")

    override val errorTeam: String
        get() = ERROR_TEAM

    override val defaultError: String
        get() = DEFAULT_ERROR

    override val actionsInitFeatureFlag: String
        get() = FEATURE_FLAG

    /**
     * Passes the client to executeAction and returns its Result as is.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> = executeAction(client)

    /**
     * Uses a LoadingType built with no arguments, so it keeps that type's default settings.
     */
    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType = Action.ActionDefaults.LoadingType()

    /**
     * Each key is a view builder class and each value is the DTO class it reads. Five pairs are
     * registered, two from admin and three from admin_v2. mapOf keeps only the last entry for a
     * duplicated key, so every builder class must appear once.
     */
    override fun getCustomViewBuilders():
        Map<Class<out BrickViewBuilder<out View, out Any>>, Class<out Any>> {
        return mapOf(
            SimpleCheckboxBrickViewBuilder::class.java to SimpleCheckboxDTO::class.java,
            InstallmentSelectionBrickViewBuilder::class.java to InstallmentSelectionDTO::class.java,
            PaymentSimpleCheckboxBrickViewBuilder::class.java to PaymentSimpleCheckboxDTO::class.java,
            PaymentSelectionBrickViewBuilder::class.java to PaymentSelectionDTO::class.java,
            PaymentFooterBrickViewBuilder::class.java to PaymentSelectionFooterDTO::class.java,
        )
    }

    /**
     * Pairs each event performer with the data class for its payload. Two performers are
     * registered.
     */
    override fun getCustomEvents(): Map<Class<out EventPerformer<out Serializable>>, Class<out Any>> {
        return mapOf(
            ModalsSeenSavedEventPerformer::class.java to ModalsSeenSavedEventData::class.java,
            PxEventPerformer::class.java to PxEventData::class.java
        )
    }

    /**
     * Registers a single record that ties the "credits:maxwell_fab" identifier to
     * MaxwellFabBrickBuilder and its MaxwellFabBrickData class.
     */
    override fun getCustomDeclarativeComposeBuilders():
        List<DeclarativeComposeBuilderRecord<out ComposeBrickBuilder>> {
        return listOf(
            DeclarativeComposeBuilderRecord(
                "credits:maxwell_fab",
                MaxwellFabBrickBuilder::class.java,
                MaxwellFabBrickData::class.java
            ),
        )
    }

    /**
     * These are the values the overrides above return. Because they are const, Kotlin inlines them
     * where they are used, so code compiled elsewhere keeps the old values until it is rebuilt.
     */
    companion object {
        const val ERROR = "credits_fe_consumer_admin_and"
        const val MODULE_NAME = "admin_consumer"
        const val ERROR_TEAM = "CRD"
        const val DEFAULT_ERROR = "11"
        const val FEATURE_FLAG = "credits-fe-admin-init-action-ff"
    }
}
