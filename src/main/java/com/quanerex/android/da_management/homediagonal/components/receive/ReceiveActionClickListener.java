/*
 * Handles a click on a receive view by taking the ItemAction type from the receive UI model's
 * action. It passes that type to the view's adapter, cast to PixHomeTransferFragment, through
 * handleItemAction. Both kind branches do the same thing. The action, type and adapter are read
 * when the click happens, so an adapter set after construction is still used.
 */
package com.quanerex.android.da_management.homediagonal.components.receive;

import android.view.View;

import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener;
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction;
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi;
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.PixHomeTransferFragment;

public final class ReceiveActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; 0 and any other value act alike.
     */
    public final int kind;
    /**
     * Supplies the action, read again on each click.
     */
    public final PixHomeTransferReceiveUI receiveUi;
    /**
     * Supplies the adapter that receives the action type.
     */
    public final PixHomeTransferReceiveView receiveView;

    public ReceiveActionClickListener(PixHomeTransferReceiveUI pixHomeTransferReceiveUI, PixHomeTransferReceiveView pixHomeTransferReceiveView, int i) {
        this.kind = i;
        this.receiveUi = pixHomeTransferReceiveUI;
        this.receiveView = pixHomeTransferReceiveView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PixHomeTransferReceiveView pixHomeTransferReceiveView = this.receiveView;
        PixHomeTransferReceiveUI pixHomeTransferReceiveUI = this.receiveUi;
        switch (this.kind) {
            case 0:
                int i = PixHomeTransferReceiveView.DEFAULT_VALUE;
                ActionUi actionUi = pixHomeTransferReceiveUI.action;
                // If the action, its type or the adapter is null, the click is dropped without any
                // call or error.
                if (actionUi != null) {
                    ItemAction type = actionUi.getType();
                    if (type != null) {
                        ItemActionListener itemActionListener = pixHomeTransferReceiveView.adapter;
                        if (itemActionListener != null) {
                            ((PixHomeTransferFragment) itemActionListener).handleItemAction(type);
                            break;
                        }
                    }
                }
                break;
            default:
                int i2 = PixHomeTransferReceiveView.DEFAULT_VALUE;
                // This branch repeats case 0 step for step, with the same null checks and the same
                // cast.
                ActionUi actionUi2 = pixHomeTransferReceiveUI.action;
                if (actionUi2 != null) {
                    ItemAction type2 = actionUi2.getType();
                    if (type2 != null) {
                        ItemActionListener itemActionListener2 = pixHomeTransferReceiveView.adapter;
                        if (itemActionListener2 != null) {
                            ((PixHomeTransferFragment) itemActionListener2).handleItemAction(type2);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
