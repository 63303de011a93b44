package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer

/**
 * [FlowInitializerTypeSetter] will set the [FlowInitializer.type] with a type parsed from a string
 * @param flowInitializer component class
 */
internal class FlowInitializerTypeSetter(private val flowInitializer: FlowInitializer) : (String) -> Unit {
    /**
     * Each call overwrites the type on the shared FlowInitializer, and parsing the string is left
     * entirely to getTypeFromString.
     */
    override fun invoke(input: String) {
        flowInitializer.type = FlowInitializer.getTypeFromString(input)
    }
}
