package com.mercadopago.android.point_flow_engine.navigation.flow_engine

import android.os.Parcelable

/**
 * Contract that each feature flow must implement to define its domain flow state
 */
interface FlowState : Parcelable
