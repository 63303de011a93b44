/*
 * Empty interface marked with the @Model serialization annotation; it declares no methods.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public interface SectionContentInterface {
}
