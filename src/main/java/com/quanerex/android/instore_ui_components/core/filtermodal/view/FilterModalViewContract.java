/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view;

public interface FilterModalViewContract {
}
