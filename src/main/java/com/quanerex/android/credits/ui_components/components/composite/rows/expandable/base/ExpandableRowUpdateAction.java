/*
 * Kotlin Function2 that applies one of six updates to an ExpandableRowAnimator, chosen by the type
 * code given at construction, using two Integer arguments. Depending on the type, it stores an
 * offset, resizes the details container, separator or spacer, or records expandedHeight from the
 * asset's thumbnail or image view.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent;
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel;
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView;
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel;
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail.ThumbnailBasicModel;
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableRowUpdateAction implements Function2 {
    public final int type;
    public final ExpandableRowAnimator row;

    public ExpandableRowUpdateAction(ExpandableRowAnimator expandableRowAnimator, int i) {
        this.type = i;
        this.row = expandableRowAnimator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultHeight = 0;
        ExpandableRowAnimator expandableRowAnimator = this.row;
        int i2 = this.type;
        // Every branch unboxes the first argument, so a null first argument throws
        // NullPointerException.
        Integer num2 = (Integer) obj;
        switch (i2) {
            // Type 0 stores the second value as detailsOffset and collapses the details container
            // to height 0.
            case 0:
                num2.intValue();
                expandableRowAnimator.detailsOffset = (Integer) obj2;
                LinearLayout linearLayout = expandableRowAnimator.detailsContainer;
                if (linearLayout != null) {
                    ViewUtils.setViewHeight(0, linearLayout);
                }
                return Unit.INSTANCE;
            // Type 1 stores separatorOffset, refreshes expandedHeight from the asset, and then
            // sizes the separator to that offset.
            case 1:
                num2.intValue();
                expandableRowAnimator.separatorOffset = (Integer) obj2;
                AssetBasicModel assetBasicModel = null;
                ModelComponent modelComponent = expandableRowAnimator.asset;
                // A thumbnail takes precedence over an image. If the model has neither,
                // expandedHeight keeps its old value, and if the matching view is missing, it
                // becomes 0.
                ThumbnailBasicModel thumbnail = (modelComponent == null || (assetBasicModel = (AssetBasicModel) modelComponent.getModel()) == null) ? null : assetBasicModel.getThumbnail();
                if (thumbnail != null) {
                    View thumbnail2 = expandableRowAnimator.getThumbnail();
                    expandableRowAnimator.expandedHeight = thumbnail2 != null ? thumbnail2.getHeight() : defaultHeight;
                } else {
                    AssetBasicModel assetBasicModel2 = null;
                    ImageModel image = (modelComponent == null || (assetBasicModel2 = (AssetBasicModel) modelComponent.getModel()) == null) ? null : assetBasicModel2.getImage();
                    if (image != null) {
                        // The first child must be an ImageAssetView whose first child is an
                        // ImageView, otherwise the height is 0. ViewGroupKt.get throws
                        // IndexOutOfBoundsException if there is no child at index 0.
                        View a = ViewGroupKt.get(modelComponent, 0);
                        ImageAssetView imageAssetView = a instanceof ImageAssetView ? (ImageAssetView) a : null;
                        View imageView = imageAssetView != null ? ViewGroupKt.get(imageAssetView, 0) : null;
                        ImageView imageView2 = imageView instanceof ImageView ? (ImageView) imageView : null;
                        expandableRowAnimator.expandedHeight = imageView2 != null ? imageView2.getHeight() : defaultHeight;
                    }
                }
                View view = expandableRowAnimator.separator;
                if (view != null) {
                    ViewUtils.setViewHeight(expandableRowAnimator.separatorOffset, view);
                }
                return Unit.INSTANCE;
            case 2:
                num2.intValue();
                expandableRowAnimator.titleOffset = (Integer) obj2;
                return Unit.INSTANCE;
            // Type 3 unboxes both values and changes no state.
            case 3:
                num2.intValue();
                ((Integer) obj2).intValue();
                int i3 = ExpandableRowAnimator.DEFAULT_OFFSET;
                return Unit.INSTANCE;
            // Type 4: for example, (16, 40) gives a spacer 16 wide and an amountOffset of 40.
            // amountOffset is set even when spacer is null.
            case 4:
                int intValue = num2.intValue();
                int intValue2 = ((Integer) obj2).intValue();
                View view6 = expandableRowAnimator.spacer;
                if (view6 != null) {
                    ViewUtils.setViewWidth(intValue, view6);
                }
                expandableRowAnimator.amountOffset = intValue2;
                return Unit.INSTANCE;
            // Any other type uses only the second value, as the spacer's height.
            default:
                num2.intValue();
                int intValue3 = ((Integer) obj2).intValue();
                View view7 = expandableRowAnimator.spacer;
                if (view7 != null) {
                    ViewUtils.setViewHeight(intValue3, view7);
                }
                return Unit.INSTANCE;
        }
    }
}
