/*
 * Declares no methods; implementing it adds a type but no behaviour.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.sections;

public interface TextInputSectionListener {
}
