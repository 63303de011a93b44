/*
 * The two directions a navigation step can take: forward or back.
 */
package com.quanerex.android.cardform.restyle.viewmodel

enum class NavigationDirection {
    NEXT,
    PREVIOUS
}
