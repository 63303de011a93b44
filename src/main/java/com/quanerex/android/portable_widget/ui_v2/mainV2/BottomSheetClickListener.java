/*
 * Click handler shared by the bottom sheet fragment's views, in which the type code chooses the
 * action: 0 tracks a close-icon tap and finishes the host activity, 1 closes the sheet with a
 * "background" reason, and any other value dismisses the fragment.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2;

import android.view.View;

import com.quanerex.android.portable_widget.dtos.Action;
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final PortableWidgetBottomSheetFragment fragment;

    public BottomSheetClickListener(PortableWidgetBottomSheetFragment bottomSheetFragment, int i) {
        this.type = i;
        this.fragment = bottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        PortableWidgetBottomSheetFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int i = PortableWidgetBottomSheetFragment.SHEET_ID;
                // Tracking runs before the isAdded check, so the close event is recorded even when
                // the fragment is already detached.
                PortableWidgetTracker.COMPANION.getTracker().trackAction(fragment.widgetData.getPresenter(), new Action(Boolean.TRUE, "icon", null, "close", null, null, null, null, null, null, 1008, null));
                // requireActivity throws when the fragment is not added, hence the guard.
                if (fragment.isAdded()) fragment.requireActivity().finish();
                break;
            case 1:
                int i2 = PortableWidgetBottomSheetFragment.SHEET_ID;
                fragment.closeSheet("background");
                break;
            default:
                int i3 = PortableWidgetBottomSheetFragment.SHEET_ID;
                fragment.dismiss();
                break;
        }
    }
}
