/*
 * Action carrying an optional location, built by InstructionBuilder for the "open_map" type.
 */
package com.quanerex.android.cash_rails.map.domain.model.map

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.map.domain.model.search.LocationDomain

data class MapsInstruction(val location: LocationDomain?) : CashAction
