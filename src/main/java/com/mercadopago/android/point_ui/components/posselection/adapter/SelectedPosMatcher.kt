/*
 * Predicate that matches a point of sale to the selected one by id only, so other fields may
 * differ.
 */
package com.mercadopago.android.point_ui.components.posselection.adapter

import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent

internal class SelectedPosMatcher(private val selectedPos: PointOfSaleContent) : (PointOfSaleContent) -> Boolean {
    override fun invoke(pos: PointOfSaleContent) = pos.id == selectedPos.id
}
