/*
 * Read-only view of one filter modal section: title, subtitle, button title, a type string, a raw
 * filter list and a footer.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.dto;

import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SubFilterFooter;

import java.util.List;

public interface FilterSection {

    String title();
    String subTitle();
    String buttonTitle();
    String type();
    List filters();
    SubFilterFooter footer();

}
