/*
 * Read-only data contract for a row: image URLs, image status and style, titles and title status,
 * labels, characteristics, descriptions, pills, a discount grouper and a link, typed with
 * hybrid-row response classes.
 */
package com.quanerex.android.instore_ui_components.core.row.model;

import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainLabelResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainTitleTopResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.RowItemImageStyleResponse;
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.SecondaryLabelResponse;

import java.util.List;

public interface RowModel {

    String getLeftImage();
    String getLeftImageAccessory();
    String getMainTitle();
    String getMainTitleStatus();
    String getLink();
    RowItemImageStyleResponse getImageStyle();
    MainTitleTopResponse getMainTitleTop();
    /**
     * Raw lists, so element types are left to each implementation.
     */
    List getMainCharacteristics();
    List getMainDescription();
    String getLeftImageStatus();
    MainLabelResponse getMainLabel();
    SecondaryLabelResponse getSecondaryLabel();
    DiscountGrouper getDiscountGrouper();
    /**
     * Lets callers ask whether the row holds usable data; each implementation defines what counts
     * as valid.
     */
    boolean isValid();
    List getPills();
}
