/*
 * Configures a Flox screen for AbstractFloxInitActivity with an endpoint path, fixed strings and
 * two custom view builders. Each override returns either a constant or a freshly built map, and
 * the class keeps no mutable state. The radio-button builders and DTOs it pairs come from this
 * module's flox package.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate

import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.RadioButtonBrickViewBuilder
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.RadioButtonGroupBrickViewBuilder
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto.RadioButtonDTO
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto.RadioButtonGroupDTO
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class OverduelateActivity : AbstractFloxInitActivity() {

    private val productCode = "CCC"
    private val flowVersion = "02"

    private val floxEndpoint = ApiUrl.fromPath("/credit-card/mobile/late-overdue/flow")
    private val analyticsName = "credit-card-overduelate-and"
    private val flowName = "CreditCardOverduelateAndroid"

    override fun getFloxConfig() = floxEndpoint
    override fun getCrashContext() = analyticsName
    /**
     * Each builder class is paired with its DTO class, and a new map is built on every call.
     */
    override fun getViewBuilderMappings() = mapOf(
        RadioButtonBrickViewBuilder::class.java to RadioButtonDTO::class.java,
        RadioButtonGroupBrickViewBuilder::class.java to RadioButtonGroupDTO::class.java
    )
    override fun getFloxBundleName() = flowVersion
    override fun getFloxContextName() = productCode
    override fun getFloxApiKey() = flowName

}
