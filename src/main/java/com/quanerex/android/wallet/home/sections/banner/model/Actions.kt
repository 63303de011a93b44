/*
 * Wraps the banner's optional ContentLink; contentLink may be null.
 */
package com.quanerex.android.wallet.home.sections.banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Actions(val contentLink: ContentLink?)
