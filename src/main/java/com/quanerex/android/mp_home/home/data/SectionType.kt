/*
 * Enumerates six home section kinds as plain constants with no data.
 */
package com.quanerex.android.mp_home.home.data

enum class SectionType {
    XSELL,

    FUJI_SDUI,

    BANKING,

    BENEFITS,

    PENDING,

    ADVERTISING;
}
