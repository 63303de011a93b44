/*
 * Base for parcelable rules, where each subclass decides from the flow state and the field
 * provider whether it holds.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base

import android.os.Parcelable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider

abstract class Rule : Parcelable {
    abstract fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean
}
