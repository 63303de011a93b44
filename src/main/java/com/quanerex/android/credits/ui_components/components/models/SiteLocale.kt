package com.quanerex.android.credits.ui_components.components.models

import java.io.Serializable

/**
 * Site of an accessibility text: it picks the currency name read out in place of "$". Gson maps
 * the site ids ("MLA", "MLB", "MLM") onto these constants by name.
 */
enum class SiteLocale : Serializable {
    MLA,
    MLB,
    MLM
}
