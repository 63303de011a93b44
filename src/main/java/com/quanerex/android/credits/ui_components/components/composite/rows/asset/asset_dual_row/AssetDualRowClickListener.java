/*
 * Click listener for an AssetDualRowView whose target is set by the value given at construction: 0
 * sends the click to the row's static onPrimaryClick, and any other value sends it to
 * onSecondaryClick.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_row;

import android.view.View;

public final class AssetDualRowClickListener implements View.OnClickListener {
    public final int value;
    public final AssetDualRowView cell;

    public AssetDualRowClickListener(AssetDualRowView assetDualRowView, int i) {
        this.value = i;
        this.cell = assetDualRowView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.value) {
            case 0:
                AssetDualRowView.onPrimaryClick(this.cell);
                return;
            default:
                AssetDualRowView.onSecondaryClick(this.cell);
                return;
        }
    }
}
