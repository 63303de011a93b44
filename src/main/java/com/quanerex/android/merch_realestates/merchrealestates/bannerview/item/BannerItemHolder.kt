/*
 * Layout type strings compared against layoutType to choose banner padding and margins.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.item

class BannerItemHolder {
    companion object Defaults {
        const val LAYOUT_SLIDER = "slider"
        const val LAYOUT_SINGLE = "single"
    }
}
