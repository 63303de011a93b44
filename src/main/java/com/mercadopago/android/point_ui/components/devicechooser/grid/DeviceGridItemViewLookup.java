/*
 * Lazily resolves one child view of a DeviceGridChooserOptionView, with the child picked by the
 * index given at construction. Each invoke calls findViewById again and returns the result, which
 * is null if that id is not in the hierarchy.
 */
package com.mercadopago.android.point_ui.components.devicechooser.grid;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class DeviceGridItemViewLookup implements Function0 {
    public final int index;
    public final DeviceGridChooserOptionView optionView;

    public DeviceGridItemViewLookup(DeviceGridChooserOptionView deviceGridChooserOptionView, int index2) {
        this.index = index2;
        this.optionView = deviceGridChooserOptionView;
    }

    @Override
    public final Object invoke() {
        // The index is final, so an instance always returns the same kind of view: 0 gives the
        // title, 1 the subtitle, 2 the content layout, and any other value, such as 7 or -1, gives
        // the item image.
        switch (this.index) {
            case 0:
                int i = DeviceGridChooserOptionView.DEFAULT_VALUE;
                return (AndesTextView) this.optionView.findViewById(PointUiResourceIds.deviceGridChooserViewItemTitle);
            case 1:
                int i2 = DeviceGridChooserOptionView.DEFAULT_VALUE;
                return (AndesTextView) this.optionView.findViewById(PointUiResourceIds.deviceGridChooserViewItemSubtitle);
            case 2:
                int i3 = DeviceGridChooserOptionView.DEFAULT_VALUE;
                return (ConstraintLayout) this.optionView.findViewById(PointUiResourceIds.contentLayout);
            default:
                int i4 = DeviceGridChooserOptionView.DEFAULT_VALUE;
                return (ImageView) this.optionView.findViewById(PointUiResourceIds.deviceGridChooserViewItemImage);
        }
    }
}
