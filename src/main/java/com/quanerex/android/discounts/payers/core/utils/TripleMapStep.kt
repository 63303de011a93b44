/*
 * Joins the values held by the second and third Responses of a triple with a given first value. It
 * uses flatMap over the second and flatMapNext over the third, so transform receives all three
 * values and yields the Response of T4.
 */
package com.quanerex.android.discounts.payers.core.utils

import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.flatMap
import com.quanerex.android.discounts.payers.commons.model.flatMapNext

internal class TripleMapStep<T1 : Any, T2 : Any, T3 : Any, T4 : Any>(private val thisMap: Triple<Response<Any, T1>, Response<Any, T2>, Response<Any, T3>>,
                                                                     private val transform: (T1, T2, T3) -> T4) : (T1) -> Response<Any, T4> {

    /**
     * The triple's first Response is not read here; its value arrives as the argument.
     */
    override fun invoke(value: T1) =
            flatMap(thisMap.second) { value2 ->
                flatMapNext(thisMap.third) { value3 -> transform.invoke(value, value2, value3) }
            }
}
