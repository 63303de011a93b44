/*
 * Marker interface with no members, which ItemStyle implements.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface ItemStyleInterface
