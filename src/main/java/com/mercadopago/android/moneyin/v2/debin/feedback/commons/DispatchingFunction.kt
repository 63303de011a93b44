/*
 * Puts many two-argument functions behind one callable type, chosen by an integer index fixed at
 * construction. Each call to `invoke` casts both untyped arguments to the types its branch expects
 * and forwards them, so a caller must match the argument types to the index. Indexes 2 to 5 build
 * routing objects from a `Uri` and `Bundle`, and 7 to 29 forward two strings to validators on two
 * different `ValidationType` classes. The same instance can be invoked any number of times and
 * keeps no state besides the index.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.net.Uri
import android.os.Bundle
import com.mercadopago.android.moneyout.commons.MoneyOutActionHandler
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType

class DispatchingFunction(
    private val functionIndex: Int
) : (Any?, Any?) -> Any? {
    /**
     * A wrong argument type fails at the cast with an exception before any work is done, so the
     * index and the argument types must agree.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (functionIndex) {
            // Indexes 0 and 1 only check the types and return Unit; for example,
            // `DispatchingFunction(0)(IllegalStateException(), null)` returns Unit because the
            // second argument is cast to a nullable String.
            0 -> {
                first as Throwable
                second as String?
                Unit
            }
            1 -> {
                first as Throwable
                second as String?
                Unit
            }
            2 -> MoneyOutActionHandler.buildRoute(first as Uri, second as Bundle)
            3 -> MoneyOutActionHandler.buildScreen(first as Uri, second as Bundle)
            4 -> MoneyOutActionHandler.buildIntent(first as Uri, second as Bundle)
            5 -> MoneyOutActionHandler.buildDestination(first as Uri, second as Bundle)
            // The first argument must be an Int, but only the cast uses it; the result is the id
            // of the profile entity passed second.
            6 -> {
                first as Int
                val entity = second as ProfileResponse.Entity
                entity.id
            }
            // Both arguments are cast to non-null String here, so a null for either one fails the
            // cast instead of reaching the validator.
            7 -> ValidationType.validateRequired(first as String, second as String)
            8 -> ValidationType.validateMinLength(first as String, second as String)
            9 -> ValidationType.validateMaxLength(first as String, second as String)
            10 -> ValidationType.validateNumeric(first as String, second as String)
            11 -> ValidationType.validateAlphanumeric(first as String, second as String)
            12 -> ValidationType.validatePrefix(first as String, second as String)
            13 -> ValidationType.validateLength(first as String, second as String)
            14 -> ValidationType.validateBankCode(first as String, second as String)
            15 -> ValidationType.validateCheckDigit(first as String, second as String)
            16 -> ValidationType.validatePattern(first as String, second as String)
            17 -> ValidationType.validateAllowedChars(first as String, second as String)
            18 -> ValidationType.validateNotEqual(first as String, second as String)
            19 -> ValidationType.validateRegex(first as String, second as String)
            20 -> ValidationType.validateFormat(first as String, second as String)
            21 -> ValidationType.validateMatch(first as String, second as String)
            22 -> ValidationType.validateNoSpaces(first as String, second as String)
            23 -> ValidationType.validateEmail(first as String, second as String)
            // From 24 on, the calls go to the `ValidationType` in the account model package, which
            // shares some method names with the one imported above; any index above 28 or below 0
            // ends up at `validateFormat`.
            24 -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validateRequired(
                first as String,
                second as String
            )
            25 -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validateMinLength(
                first as String,
                second as String
            )
            26 -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validateMaxLength(
                first as String,
                second as String
            )
            27 -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validateNumeric(
                first as String,
                second as String
            )
            28 -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validatePattern(
                first as String,
                second as String
            )
            else -> com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType.validateFormat(
                first as String,
                second as String
            )
        }
    }
}
