/*
 * Holds a header's required title and optional Navigation, narrowing the interface's nullable
 * NavigationInterface type.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    override val title: String,
    override val navigation: Navigation?
) : HeaderInterface
