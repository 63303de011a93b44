/*
 * Lazily finds one view inside an FtuStepsFragment's view hierarchy, with the view chosen by a
 * fixed index: 0 gives the title text, 1 the header image, and any other value the description
 * layout. Each invoke reads the fragment's current root view again, so the result matches whatever
 * view exists at the time of the call rather than when the lookup was created.
 */
package com.mercadopago.android.point_ui.components.ftustepsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class FtuStepsViewLookup implements Function0 {
    public final int index;
    public final FtuStepsFragment fragment;

    public FtuStepsViewLookup(FtuStepsFragment ftuStepsFragment, int index2) {
        this.index = index2;
        this.fragment = ftuStepsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = FtuStepsFragment.DEFAULT_INDEX;
                // Fragment.getView is null before the fragment's view is created and after it is
                // destroyed; in that case this returns null instead of throwing, so callers must
                // handle a null result.
                View it = this.fragment.getView();
                if (it != null) {
                    return (AndesTextView) it.findViewById(PointUiResourceIds.textview_ftu_title);
                }
                return null;
            case 1:
                int i2 = FtuStepsFragment.DEFAULT_INDEX;
                View it2 = this.fragment.getView();
                if (it2 != null) {
                    return (ImageView) it2.findViewById(PointUiResourceIds.imageview_ftu_header);
                }
                return null;
            default:
                int i3 = FtuStepsFragment.DEFAULT_INDEX;
                View it3 = this.fragment.getView();
                if (it3 != null) {
                    return (LinearLayout) it3.findViewById(PointUiResourceIds.layout_ftu_description);
                }
                return null;
        }
    }
}
