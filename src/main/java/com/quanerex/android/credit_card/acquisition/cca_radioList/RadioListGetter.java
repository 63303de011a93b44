/*
 * Function that, on each invoke, calls one of eleven static RadioRowView methods with its target,
 * chosen by index, and returns the result as Object for the caller to cast. Nothing is cached
 * here, so each invoke repeats the call.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList;

import kotlin.jvm.functions.Function0;

public final class RadioListGetter implements Function0 {
    @Override
    public final Object invoke() {
        Object value;
        // Indexes 0 to 9 map in order to first through tenth, e.g. 3 calls fourthLazyValue; every
        // other value, including negatives and 10 or above, falls to eleventhLazyValue.
        switch (this.index) {
            case 0:
                value = RadioRowView.firstLazyValue(this.target);
                break;
            case 1:
                value = RadioRowView.secondLazyValue(this.target);
                break;
            case 2:
                value = RadioRowView.thirdLazyValue(this.target);
                break;
            case 3:
                value = RadioRowView.fourthLazyValue(this.target);
                break;
            case 4:
                value = RadioRowView.fifthLazyValue(this.target);
                break;
            case 5:
                value = RadioRowView.sixthLazyValue(this.target);
                break;
            case 6:
                value = RadioRowView.seventhLazyValue(this.target);
                break;
            case 7:
                value = RadioRowView.eighthLazyValue(this.target);
                break;
            case 8:
                value = RadioRowView.ninthLazyValue(this.target);
                break;
            case 9:
                value = RadioRowView.tenthLazyValue(this.target);
                break;
            default:
                value = RadioRowView.eleventhLazyValue(this.target);
        }

        return value;
    }

    public RadioListGetter(RadioRowView target, int index) {
        this.index = index;
        this.target = target;
    }

    public final int index;
    public final RadioRowView target;
}
