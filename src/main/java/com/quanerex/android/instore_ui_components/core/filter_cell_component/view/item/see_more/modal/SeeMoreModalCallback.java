/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal;

public interface SeeMoreModalCallback {
}
