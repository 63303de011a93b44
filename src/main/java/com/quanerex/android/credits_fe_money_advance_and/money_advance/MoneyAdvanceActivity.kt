/*
 * MoneyAdvanceActivity fills in AbstractFloxInitActivity's members for the traditional money
 * advance confirmation flow. Its constructor picks the endpoint from MoneyAdvanceConfig.scope and
 * exposes it as floxConfig. It registers three custom brick view builders, each paired with the
 * DTO class it renders. The launching intent's URI query parameters become the request parameters,
 * and an empty list is used when there is no URI.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.CreditsDatePickerBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.MiaPartialCardBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.MiaRadioListBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.CreditsDatePickerDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.MiaPartialCardDto
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.MiaRadioListDto
import com.quanerex.android.credits_fe_money_advance_and.money_advance.utils.MoneyAdvanceConfig
import com.quanerex.android.credits_fe_money_advance_and.money_advance.utils.Scope

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Android can use to instantiate the activity. Callers that pass arguments can override the
 * endpoint, crash context or module name. The scope is read each time an instance is built, not
 * once per process.
 */
class MoneyAdvanceActivity(
    // The confirmation flow endpoint depends on the configured environment
    api: ApiUrl = when (MoneyAdvanceConfig.scope) {
        Scope.PRODUCTION -> ApiUrl.fromUrl("https://frontend.example/credits/mobile/money-advance/traditional/confirm")
        Scope.TEST -> ApiUrl.fromUrl("https://frontend.example/credits-test/mobile/money-advance/traditional/confirm")
        Scope.STAGE -> ApiUrl.fromUrl("https://frontend.example/credits-stage/mobile/money-advance/traditional/confirm")
        /**
         * This case alone is built with fromApiPath from a bare path, while the other three scopes
         * pass full URLs to fromUrl.
         */
        Scope.LOKI -> ApiUrl.fromApiPath("/api/v1/loki/mock/chernobyl-mobile")
    },
    override val crashContext: String = "credits-fe-money-advance-and",
    override val moduleName: String = "Money Advance Traditional"
) : AbstractFloxInitActivity() {

    // The api constructor argument is not kept as a property, so this override is its only holder.
    override val floxConfig: ApiUrl = api

    override val floxContextName: String = "CRD"

    // Each key is a view builder class and its value is the DTO class that builder expects, so
    // adding a brick means adding both classes as one pair here.
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> = mapOf(
        MiaPartialCardBrickViewBuilder::class.java to MiaPartialCardDto::class.java,
        MiaRadioListBrickViewBuilder::class.java to MiaRadioListDto::class.java,
        CreditsDatePickerBrickViewBuilder::class.java to CreditsDatePickerDTO::class.java
    )

    override val floxApiKey: String = "07"

    // Because queryParameterNames is a set, each parameter name is mapped only once, even if the
    // URI repeats it.
    override fun getQueryParameters2(): List<FloxRequestParameters> =
        intent.data?.queryParameterNames
            ?.map { it to intent.data[it] }
            ?.toFloxRequestParameters()
            ?: emptyList()
}
