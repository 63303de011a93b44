/*
 * Converts a data-layer payment selector response into the domain model. Identifier fields, the
 * public key and the params map are copied across unchanged, while customization, pricing and
 * callback are rebuilt as selector configuration or domain objects. Each of those three nested
 * parts stays null when the matching response part is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.mapper

import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.px.pmselector.core.configuration.ListType
import com.quanerex.android.px.pmselector.core.configuration.Navigation
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingEntity
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingRuleSet
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.Callback
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.PaymentSelectorModel

fun PaymentSelectorResponse.toPaymentSelectorModel(): PaymentSelectorModel {
    return with(this) {
        PaymentSelectorModel(
            flowId = flowId,
            productId = productId,
            publicKey = publicKey,
            customization = customization?.run {
                // Header and Footer objects are always built, even when the response header or
                // footer is missing; their fields then become null, and optionalSelectionButton
                // becomes false. Navigation is fixed to TRANSPARENT with a null second argument,
                // and list type is fixed to REGULAR, whatever the response holds.
                Customization(
                    excludedPaymentTypeIds = excludedPaymentTypeIds,
                    header = Customization.Header(
                        navigation = Navigation(
                            Navigation.Type.TRANSPARENT,
                            null
                        ),
                        title = header?.title,
                        subtitle = header?.subtitle
                    ),
                    footer = Customization.Footer(
                        primaryButton = footer?.primaryButton?.run {
                            // Inside run, this is the footer's primaryButton string, so the button
                            // exists only when that string is non-null and uses it as its text.
                            Customization.Footer.PrimaryButton(
                                text = this
                            )
                        },
                        optionalSelectionButton = footer.let { footerResponse ->
                            if (footerResponse != null) footerResponse.optionalSelectionButton else false
                        }
                    ),
                    listType = ListType.REGULAR
                )
            },
            pricing = pricing?.map {
                // Each rule string becomes one PricingRuleSet, in the same order. For example, an
                // entry with two rules yields two rule sets, and an empty rules list yields none.
                PricingEntity(
                    name = it.name,
                    ruleSets = it.rules.map { string ->
                        PricingRuleSet(string)
                    }
                )
            },
            paymentParamsMap = paymentParamsMap,
            callback = callback?.run {
                // The success action is always mapped from the response callback. The void action
                // is mapped only when present and is otherwise null.
                Callback(
                    success = Callback.Action(
                        deeplink = success.deeplink,
                        track = success.track
                    ),
                    void = void?.run {
                        // Inside run, deeplink and track resolve to the void action's own fields,
                        // not the success action's.
                        Callback.Action(
                            deeplink = deeplink,
                            track = track
                        )
                    }
                )
            }
        )
    }
}
