/*
 * Maps a row text style response to the domain RowTextStyle, copying text color, background color
 * and alpha unchanged.
 */
package com.quanerex.android.discounts.payers.summary.domain.mapper.row;

import com.quanerex.android.discounts.payers.summary.domain.model.row.RowTextStyle;
import com.quanerex.android.discounts.payers.summary.domain.response.row.RowTextStyleResponse;

public final class RowTextStyleMapper {

    /**
     * The argument must be non-null, since it is dereferenced directly with no check.
     */
    public static RowTextStyle map(RowTextStyleResponse rowTextStyleResponse) {
        return new RowTextStyle(rowTextStyleResponse.getTextColor(), rowTextStyleResponse.getBackgroundColor(), rowTextStyleResponse.getAlpha());
    }
}
