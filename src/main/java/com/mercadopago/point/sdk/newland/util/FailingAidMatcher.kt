/*
 * Predicate that is true when an item's aid bytes equal the held item's aid bytes by content, not
 * by reference.
 */
package com.mercadopago.point.sdk.newland.util

import com.newland.mtype.module.common.emv.a
import java.util.Arrays

internal class FailingAidMatcher(private val correctAid: a) : (a) -> Boolean {

	override fun invoke(it: a): Boolean = Arrays.equals(it.aid, correctAid.aid)
}
