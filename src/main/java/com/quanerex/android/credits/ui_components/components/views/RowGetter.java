/*
 * Supplies one part of a CustomRowView2 per invoke: title, subtitle, value, status, link,
 * thumbnail, badge, chevron, count and their containers. The $id fixed at construction selects
 * which of twenty-two static accessors is called with the owner. Every case but the last assigns
 * obj and breaks to a shared return, and the last returns directly. Because $id and owner are
 * final, each instance keeps returning the same part of the same row.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class RowGetter implements Function0 {

    /**
     * Explicit ids span 0 to 20; anything else maps to getImageStatusContainerBinding.
     */
    public final int $id;
    public final CustomRowView2 owner;

    public RowGetter(CustomRowView2 customRowView2, int i) {
        this.$id = i;
        this.owner = customRowView2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Several parts come in pairs with both a layout and a binding accessor, such as the image
        // container at ids 13 and 15. Callers must pick the id whose return type they cast to.
        switch (this.$id) {
            case 0:
                // Results pass through unchanged; no null check or conversion happens here.
                obj = CustomRowView2.getTitleTextBinding(this.owner);
                break;
            case 1:
                obj = CustomRowView2.getThumbnailBinding(this.owner);
                break;
            case 2:
                obj = CustomRowView2.getStatusTextBinding(this.owner);
                break;
            case 3:
                obj = CustomRowView2.getValueContainerBinding(this.owner);
                break;
            case 4:
                obj = CustomRowView2.getBadgeBinding(this.owner);
                break;
            case 5:
                obj = CustomRowView2.getSubValueTextBinding(this.owner);
                break;
            case 6:
                obj = CustomRowView2.getDescriptionTextBinding(this.owner);
                break;
            case 7:
                obj = CustomRowView2.getLinkContainerLayout(this.owner);
                break;
            case 8:
                obj = CustomRowView2.getLinkTextBinding(this.owner);
                break;
            case 9:
                obj = CustomRowView2.getSubTitleTextBinding(this.owner);
                break;
            case 10:
                obj = CustomRowView2.getStatusContainerBinding(this.owner);
                break;
            case 11:
                obj = CustomRowView2.getValueBinding(this.owner);
                break;
            case 12:
                obj = CustomRowView2.getLinkEventContainerBinding(this.owner);
                break;
            case 13:
                obj = CustomRowView2.getImageContainerLayout(this.owner);
                break;
            case 14:
                obj = CustomRowView2.getThumbnailStatusBinding(this.owner);
                break;
            case 15:
                obj = CustomRowView2.getImageContainerBinding(this.owner);
                break;
            case 16:
                obj = CustomRowView2.getThumbnailSecondaryBinding(this.owner);
                break;
            case 17:
                obj = CustomRowView2.getImageSecondaryContainerBinding(this.owner);
                break;
            case 18:
                obj = CustomRowView2.getTextCountBinding(this.owner);
                break;
            case 19:
                obj = CustomRowView2.getChevronBinding(this.owner);
                break;
            case 20:
                obj = CustomRowView2.getSubContainerLayout(this.owner);
                break;
            // Reached for id 21 and any unexpected id, such as 22 or -1. All of them return the
            // image status container binding.
            default:
                return CustomRowView2.getImageStatusContainerBinding(this.owner);
        }
        return obj;
    }
}
