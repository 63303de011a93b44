/*
 * Footer callbacks: button selection and removal by id, text change by id, show and hide.
 */
package com.quanerex.android.discounts.payers.detail.view.footer;

public interface FooterListener {
    void onItemSelected(int buttonId);

    void onItemRemoved(int buttonId);

    boolean onTextChanged(int textId, String text);

    void onShow();

    void onHide();
}
