/*
 * Collects a type string, a target string and an optional location, then turns the type into a
 * CashAction in toInstruction. Call setType and setTarget before toInstruction, because both
 * fields start empty and an empty type falls to the deeplink branch.
 */
package com.quanerex.android.cash_rails.map.domain.model.map

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkCleanStackInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkInstruction
import com.quanerex.android.cash_rails.map.data.mapper.MapMapperConstants
import com.quanerex.android.cash_rails.map.domain.model.search.LocationDomain

class InstructionBuilder(private val instructionFactory: MapMapperConstants) {
    private var type = ""
    private var target = ""
    /**
     * Public, and read only for the "open_map" type, where it goes unchanged (possibly null) into
     * MapsInstruction.
     */
    var location: LocationDomain? = null

    // Unknown types fall back to opening the target as a deeplink.
    fun toInstruction(): CashAction =
        when (type) {
            "open_deeplink" -> DeeplinkInstruction(target)
            "open_brand_list" -> OpenBrandListInstruction()
            "open_map" -> MapsInstruction(location)
            "gps_permissions" -> GpsPermissionsInstruction()
            "open_deeplink_remove_stack" -> DeeplinkCleanStackInstruction(target)
            else -> DeeplinkInstruction(target)
        }

    fun setTarget(value: String?) {
        target = value.orEmpty()
    }

    fun setType(value: String?) {
        type = value.orEmpty()
    }
}
