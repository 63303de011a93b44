/*
 * Forwards each visibility flag unchanged to the holder's actionsInterface; the field is read at
 * call time, so a replaced interface receives later calls.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.interfaces.VisibilityToggle;

public final class HolderVisibilityToggle implements VisibilityToggle {

    public final BaseViewHolder2 holder;

    public HolderVisibilityToggle(BaseViewHolder2 holder) {
        this.holder = holder;
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.VisibilityToggle
    public void setVisible(boolean z2) {
        this.holder.actionsInterface.setVisible(z2);
    }
}
