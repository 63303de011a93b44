/*
 * Image-load callback that, once called, picks one of four static handlers from the int type fixed
 * at construction and passes it the stored CanvasImageView. Type 0 goes to
 * DiscountGroupPillView.showIcon, 1 to DiscountGroupPillView.hideIcon, 2 to
 * SearchItemRowView.showRightImage, and any other value to SearchItemRowView.showLeftImage.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill;

import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;
import com.quanerex.android.discounts.payers.search.ui.SearchItemRowView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class PillIconCallback implements ImageLoadCallback {

    public final CanvasImageView icon;

    public final int type;

    public PillIconCallback(CanvasImageView canvasImageView, int type) {
        this.type = type;
        this.icon = canvasImageView;
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0: {
                DiscountGroupPillView.showIcon(this.icon);
                return;
            }
            case 1: {
                DiscountGroupPillView.hideIcon(this.icon);
                return;
            }
            case 2: {
                SearchItemRowView.showRightImage(this.icon);
                return;
            }
            // Catches every value other than 0, 1 and 2, including negatives.
            default:
                SearchItemRowView.showLeftImage(this.icon);
                return;
        }
    }


}
