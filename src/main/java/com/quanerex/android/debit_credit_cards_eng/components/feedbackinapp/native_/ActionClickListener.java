/*
 * Turns a click into one fixed string id, chosen by the action type given at construction, and
 * reports it through an ElementClickHandler. Type 0 reports main_button_click, 1 reports
 * primary_button and 2 reports secondary_button. Any other value reports link_action.
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.native_;

import android.view.View;

import com.quanerex.android.debit_credit_cards_eng.components.ElementClickHandler;
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_.MessageInfoNativeHolder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 fall to the default branch. For example, 3 or -1 both report
     * link_action.
     */
    public final int actionType;

    /**
     * May be null, in which case a click reports nothing for any action type.
     */
    public final ElementClickHandler listener;

    public ActionClickListener(ElementClickHandler elementClickHandler, int i) {
        actionType = i;
        listener = elementClickHandler;
    }

    @Override 
    public final void onClick(View view) {
        ElementClickHandler elementClickHandler = listener;
        // One listener class serves several buttons, and actionType alone decides which id is
        // sent. Adding a new id means adding a case before default, or it will be reported as
        // link_action.
        switch (actionType) {
            case 0:
                int i = FeedbackInAppHolder.INITIAL_STATE;
                if (elementClickHandler != null) {
                    elementClickHandler.reportElement("main_button_click");
                    break;
                }
                break;
            case 1:
                int i2 = MessageInfoNativeHolder.DEFAULT_VALUE;
                if (elementClickHandler != null) {
                    elementClickHandler.reportElement("primary_button");
                    break;
                }
                break;
            case 2:
                int i3 = MessageInfoNativeHolder.DEFAULT_VALUE;
                if (elementClickHandler != null) {
                    elementClickHandler.reportElement("secondary_button");
                    break;
                }
                break;
            default:
                int i4 = MessageInfoNativeHolder.DEFAULT_VALUE;
                if (elementClickHandler != null) {
                    elementClickHandler.reportElement("link_action");
                    break;
                }
                break;
        }
    }
}
