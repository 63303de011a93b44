/*
 * Predicate that is true when an item's rid bytes equal the held item's by content and its index
 * also matches.
 */
package com.mercadopago.point.sdk.newland.util

import com.newland.mtype.module.common.emv.c
import java.util.Arrays

internal class FailingCapkMatcher(private val capk: c) : (c) -> Boolean {

	override fun invoke(it: c): Boolean = Arrays.equals(it.rid, capk.rid) && it.index == capk.index
}
