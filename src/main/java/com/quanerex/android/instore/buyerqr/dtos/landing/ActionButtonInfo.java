/*
 * Turns an integer status into two integer button codes. The constructor computes them once
 * through handleStatus, and the two getters read them back. Calling handleStatus again overwrites
 * both codes.
 */
package com.quanerex.android.instore.buyerqr.dtos.landing;

/**
 * This class is used to handle
 * which primary and secondary buttons to show to the user
 * given the payer status
 **/

public class ActionButtonInfo {

    /**
     * Protected rather than private, so subclasses can set the codes directly.
     */
    protected int primaryActionButton;
    protected int secondaryActionButton;

    public ActionButtonInfo(int status) {
        handleStatus(status);
    }

    public int getPrimaryActionButton() {
        return this.primaryActionButton;
    }

    public int getSecondaryActionButton() {
        return this.secondaryActionButton;
    }

    public void handleStatus(int status) {

        // Statuses 0 and 12 give -1 for both codes, while 4 and 8 are the only ones with two
        // distinct values: 3 and 2.
        switch (status) {
            case 0:
            case 12:
                this.primaryActionButton = -1;
                this.secondaryActionButton = -1;
                break;
            case 4:
            case 8:
                this.primaryActionButton = 3;
                this.secondaryActionButton = 2;
                break;
            case 5:
            case 6:
            case 7:
                this.primaryActionButton = 0;
                this.secondaryActionButton = -1;
                break;
            case 9:
            case 10:
            case 11:
                this.primaryActionButton = 1;
                this.secondaryActionButton = -1;
                break;
            // Any status not listed, such as 1, 2, 3 or a negative number, lands here and gets 1
            // for both codes.
            default:
                this.primaryActionButton = 1;
                this.secondaryActionButton = 1;
                break;
        }
    }

}
