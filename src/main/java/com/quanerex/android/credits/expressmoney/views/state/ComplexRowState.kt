/*
 * Both row variants carry the same detail and value strings, so only the subclass type tells
 * regular from light.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class ComplexRowState(val itemDetail: String, val itemValue: String) {
    class DrawRegularRow(itemDetail: String, itemValue: String) : ComplexRowState(itemDetail, itemValue)
    class DrawLightRow(itemDetail: String, itemValue: String) : ComplexRowState(itemDetail, itemValue)
}
