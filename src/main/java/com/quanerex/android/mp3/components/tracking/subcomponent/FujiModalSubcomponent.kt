/*
 * Three singleton button values plus a text link keyed by page, so PageTextLink(1) and
 * PageTextLink(2) compare unequal under data class equality.
 */
package com.quanerex.android.mp3.components.tracking.subcomponent

internal sealed interface FujiModalSubcomponent : FujiSubcomponent {
    data object DismissButton : FujiModalSubcomponent

    data object PrimaryButton : FujiModalSubcomponent

    data object SecondaryButton : FujiModalSubcomponent

    data class PageTextLink(val page: Int) : FujiModalSubcomponent
}
