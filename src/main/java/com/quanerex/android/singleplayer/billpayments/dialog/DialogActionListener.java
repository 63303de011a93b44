/*
 * Callback contract that receives the AndesModal2 on which a modal action occurred.
 */
package com.quanerex.android.singleplayer.billpayments.dialog;

import com.quanerex.android.andesui.modal.common.AndesModal2;

public interface DialogActionListener {
    void onModalAction(AndesModal2 andesModal2);
}
