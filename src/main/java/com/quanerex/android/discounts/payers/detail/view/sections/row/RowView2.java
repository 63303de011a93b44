/*
 * Describes a selectable option row that can be enabled or disabled. Its title, subtitle,
 * description and accessory text each have a setter and a hide method, colors arrive as strings,
 * and labels arrive as Text values.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row;

import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text;

public interface RowView2 {
    void addLabel(Text text);

    void disable();

    void enable();

    void hideAccessoryDescription();

    void hideDescription();

    void hideSubtitle();

    void hideTitle();

    void setAccessoryDescription(String str);

    void setColorAccessoryDescription(String str);

    void setColorSubtitle(String str);

    void setColorTitle(String str);

    void setDescription(String str);

    void setDescriptionColor(String str);

    void setSubtitle(String str);

    void setTitle(String str);
}
