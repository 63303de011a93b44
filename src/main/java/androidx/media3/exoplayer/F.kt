/*
 * Serves one list in two roles. As a tab configurer it sets each tab's text to the title of the
 * LimitScopeDto at that position. As a listener callback, kind 0 hands the whole list to n, and
 * any other kind only casts the listener.
 */
package androidx.media3.exoplayer

import com.google.android.material.tabs.TabLayout
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitScopeDto

/**
 * Shared callback over the list [K]; [J] selects the behaviour of [invoke].
 */
class F : androidx.media3.common.util.o<Any?>, com.google.android.material.tabs.k {

    @JvmField
    val J: Int

    @JvmField
    val K: List<*>

    /**
     * The analytics argument is never read, and kind is always 1 here, so invoke takes the
     * cast-only branch.
     */
    constructor(analytics: androidx.media3.exoplayer.analytics.b?, list: List<*>) {
        J = 1
        K = list
    }

    override fun b(tab: TabLayout.d, position: Int) {
        // Throws IndexOutOfBoundsException when position is outside K, and ClassCastException when
        // the item is not a LimitScopeDto.
        tab.a((K[position] as LimitScopeDto).title)
    }

    override fun invoke(listener: Any?) {
        when (J) {
            0 -> (listener as androidx.media3.common.I).n(K)
            else -> listener as androidx.media3.exoplayer.analytics.d
        }
    }

    constructor(list: List<*>, kind: Int) {
        J = kind
        K = list
    }
}
