/*
 * Puts several unrelated two-argument operations behind one Function2 object, with the branch
 * fixed by the integer code passed at construction. The branches subtract decimals, build
 * installment content, pass a value through, combine coroutine contexts, compare for equality, or
 * increment an integer.
 */
package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.domain.model.pdv.PDVContentInstallments
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

// Two-argument function whose behaviour is selected by [type].
class MapperFunction(val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are cast without checks, so a wrong argument type throws ClassCastException; for
     * example, type 0 with first 10 and second 25 returns 25 − 10 = 15.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (type) {
        0 -> {
            val safeAmount = first as BigDecimal
            val safeTotalPaidAmount = second as BigDecimal
            safeTotalPaidAmount.subtract(safeAmount)
        }
        1 -> {
            // Here the installment count comes first and the amount second, while the constructor
            // below receives them in the opposite order.
            val installments = first as Int
            val amount = second as BigDecimal
            PDVContentInstallments(amount, installments)
        }
        2 -> first as Boolean
        3 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
        4 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
        5 -> {
            kotlinx.coroutines.debug.internal.a.K
            first
        }
        6 -> {
            kotlinx.coroutines.debug.internal.a.K
            kotlinx.coroutines.debug.internal.a.b(first, second)
        }
        7 -> first == second
        else -> (first as Int) + 1
    }
}
