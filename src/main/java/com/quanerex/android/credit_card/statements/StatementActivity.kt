/*
 * Configures a screen run by the Flox base activity. Each override hands the base class one value:
 * the route to load, a crash context tag, the asset path for the loading event, an API key, the
 * bundle and context names, and two class-to-class maps. The performer map pairs the paginated
 * event performer with its data class. The view builder map pairs each brick view builder with the
 * model class it renders, so every brick this screen shows must have an entry there.
 */
package com.quanerex.android.credit_card.statements

import com.quanerex.android.credit_card.statements.components.flox_builders.AssetMovementsRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.HeaderRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.MovementsContainerBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.MovementsEmptyStateBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.MovementsRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.SeparatorRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.models.MovementsContainerModel
import com.quanerex.android.credit_card.statements.components.models.MovementsEmptyStateModel
import com.quanerex.android.credit_card.statements.components.models.MovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.SeparatorRowModel
import com.quanerex.android.credit_card.statements.performers.PaginatedEventData
import com.quanerex.android.credit_card.statements.performers.PaginatedEventPerformer
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.ui_components.flox.builders.views.BarChartSkeletonBrickViewBuilder

class StatementActivity : AbstractFloxInitActivity() {
    /**
     * Returns the same floxRoute instance on every call, built once from a relative path.
     */
    override fun getFloxConfig(): ApiUrl = floxRoute

    override fun getCrashContext(): String = "credit-card-statements-android"

    /**
     * Each key is a performer class and each value is the data class paired with it; only the
     * paginated event performer is registered.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> = mapOf(
        PaginatedEventPerformer::class.java to PaginatedEventData::class.java
    )

    /**
     * BarChartSkeletonBrickViewBuilder is paired with Any, so it gets no statement-specific model
     * class. Every other builder has its own model class from this package.
     */
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> = mapOf(
        MovementsContainerBrickViewBuilder::class.java to MovementsContainerModel::class.java,
        MovementsEmptyStateBrickViewBuilder::class.java to MovementsEmptyStateModel::class.java,
        MovementsRowBrickViewBuilder::class.java to MovementsRowModel::class.java,
        BarChartSkeletonBrickViewBuilder::class.java to Any::class.java,
        AssetMovementsRowBrickViewBuilder::class.java to AssetMovementsRowModel::class.java,
        SeparatorRowBrickViewBuilder::class.java to SeparatorRowModel::class.java,
        HeaderRowBrickViewBuilder::class.java to HeaderRowModel::class.java
    )

    /**
     * Built from a relative path, not a full URL.
     */
    private val floxRoute: ApiUrl = ApiUrl.fromMercadoPagoPath("/credit-card/mobile/statements")

    /**
     * Asset file name returned by getLoadingEventAssetPath.
     */
    private val skeletonFileName = "credits_card_statements_skeleton.json"

    private val productCode = "CCC"

    private val sourceCode = "04"

    /**
     * The bundle name comes from sourceCode, and the context name below comes from productCode.
     * Changing either constant changes what the base class receives for that name.
     */
    override fun getFloxBundleName(): String = sourceCode

    override fun getFloxContextName(): String = productCode

    override fun getLoadingEventAssetPath(): String = skeletonFileName

    override fun getFloxApiKey(): String = "CreditCardStatements"
}
