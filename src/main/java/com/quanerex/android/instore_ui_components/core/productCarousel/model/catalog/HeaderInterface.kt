/*
 * Contract for header models: a non-null title plus nullable NavigationInterface navigation.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface HeaderInterface {

    val title : String
    val navigation : NavigationInterface?

}
