/*
 * Enumerates eight error codes, each carrying a string value identical to its constant's name.
 */
package com.quanerex.android.mp_home.home.domain.usecase

enum class DoomErrorCode(val value: String) {
    DOOM_01("DOOM_01"),
    DOOM_02("DOOM_02"),
    DOOM_03("DOOM_03"),
    DOOM_04("DOOM_04"),
    DOOM_05("DOOM_05"),
    DOOM_06("DOOM_06"),
    DOOM_07("DOOM_07"),
    DOOM_08("DOOM_08")
}
