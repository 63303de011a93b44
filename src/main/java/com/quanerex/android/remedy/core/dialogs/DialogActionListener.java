/*
 * Callback that receives the RemedyDialog whose button was clicked.
 */
package com.quanerex.android.remedy.core.dialogs;

public interface DialogActionListener {
    void onAction(RemedyDialog dialog);
}
