/*
 * Click listener that opens the stored link string through ActionLauncher, using the section
 * view's context. Both switch branches make that same call, so every type value leads to the same
 * result.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map;

import android.view.View;

import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;

/**
 * OnClickListener to open an {@link #text} link from the map sections.
 */
public final class MapLinkClickListener implements View.OnClickListener {

    public final MapSectionView2 section;

    public final String text;

    public final int type;

    public MapLinkClickListener(MapSectionView2 section, String s, int type) {
        this.type = type;
        this.section = section;
        this.text = s;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int i = MapSectionView2.INITIAL_STATE;
                ActionLauncher.open(section.getContext(), text);
                return;
            }
            default: {
                int i2 = MapSectionView2.INITIAL_STATE;
                ActionLauncher.open(section.getContext(), text);
            }
        }
    }
}
