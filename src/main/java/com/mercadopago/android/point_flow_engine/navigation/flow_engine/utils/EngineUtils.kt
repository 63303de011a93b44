package com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils

/**
 * Loads the definition of the current flow into the engine. init reads the flow named by
 * getCurrentFlow and registers it; getCurrentFlow is null while no flow has been chosen.
 */
interface EngineUtils {

    fun init()

    fun getCurrentFlow(): String?
}
