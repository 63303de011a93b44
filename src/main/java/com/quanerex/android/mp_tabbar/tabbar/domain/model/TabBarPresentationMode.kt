/*
 * Defines three tab bar presentation mode constants with no extra state.
 */
package com.quanerex.android.mp_tabbar.tabbar.domain.model

enum class TabBarPresentationMode {
    SELECT, PRESENT, PUSH
}
