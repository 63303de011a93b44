/*
 * Box selector marker that stores the pickit review activity it was created with in a public final
 * field and adds no behavior of its own.
 */
package com.quanerex.android.request.clean.presentation.pickit;

import com.quanerex.android.andesui.boxselector.AndesBoxSelectorMarker;

public final class PickitBoxSelectorListener implements AndesBoxSelectorMarker {
    public final PickitReviewActivity activity;

    public PickitBoxSelectorListener(PickitReviewActivity pickitReviewActivity) {
        this.activity = pickitReviewActivity;
    }
}
