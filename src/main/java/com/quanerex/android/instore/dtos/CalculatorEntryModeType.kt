/*
 * Model enum offering two calculator entry modes, DECIMAL and INT.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class CalculatorEntryModeType {
    DECIMAL,
    INT
}
