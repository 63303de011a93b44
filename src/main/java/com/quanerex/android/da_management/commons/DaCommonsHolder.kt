package com.quanerex.android.da_management.commons

/**
 * Cannot be instantiated from outside, so only its empty companion object is reachable.
 */
class DaCommonsHolder private constructor() {
    companion object
}
