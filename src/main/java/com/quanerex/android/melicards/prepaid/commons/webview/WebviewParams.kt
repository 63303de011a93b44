/*
 * Holds the decoded title, url and navBar flag that WebviewActivity parses from its intent.
 */
package com.quanerex.android.melicards.prepaid.commons.webview

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WebviewParams (val title: String?, val url: String?, var showNavBar: Boolean = false)
