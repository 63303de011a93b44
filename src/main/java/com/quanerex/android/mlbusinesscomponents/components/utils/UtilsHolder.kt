/*
 * Holds only an empty companion object, which companion extension functions can target.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils

class UtilsHolder {
    companion object
}
