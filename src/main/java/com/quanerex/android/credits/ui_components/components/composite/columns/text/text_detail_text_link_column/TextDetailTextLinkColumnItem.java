/*
 * Marker type that adds no members to ComponentDelegate; implementing it only tags a component
 * with this type.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column;

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate;

public interface TextDetailTextLinkColumnItem extends ComponentDelegate {
}
