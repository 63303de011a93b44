/*
 * Declares one callback that gets the tapped section item and the target it was tapped on.
 */
package com.quanerex.android.pendings.pendingsview.view.row;

import com.quanerex.android.pendings.pendingsview.model.SectionItem2;
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapTarget;

public interface RowTapListener {
    void onRowTap(
            SectionItem2 sectionItem,
            TapTarget target
    );
}
