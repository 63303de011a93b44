/*
 * One observer class serves five state streams of NewInputDataActivity, and the index given at
 * construction selects the stream. Index 0 takes a Boolean that enables or disables the continue
 * button. Index 1 takes an Integer that sets the input field's counter. Index 2 takes a String
 * that becomes the field text. Index 3 refreshes the menu whatever it receives. Any other index
 * takes a String URL that is handed to DeeplinkNavigator. Each case casts obj, so an instance must
 * be registered only on LiveData of the matching type, or a ClassCastException follows.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import androidx.lifecycle.Observer;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;

/**
 * Observes the new input data screen state; the index selects which state is handled.
 */
public final class NewInputDataObserver implements Observer {

    /**
     * Decides both the branch onChanged takes and the type obj must have.
     */
    public final int viewIndex;
    public final NewInputDataActivity activity;

    public NewInputDataObserver(NewInputDataActivity newInputDataActivity, int i) {
        this.viewIndex = i;
        this.activity = newInputDataActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.viewIndex) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = NewInputDataActivity.INITIAL_STATE;
                // The button comes from the activity's continueButton holder; if that yields null,
                // the change is dropped.
                AndesButton andesButton = (AndesButton) this.activity.continueButton.getValue();
                if (andesButton != null) {
                    andesButton.setEnabled(bool);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                int i2 = NewInputDataActivity.INITIAL_STATE;
                // A null counter value is ignored rather than reset.
                if (num != null) {
                    this.activity.getInputTextfield().setCounter(num.intValue());
                    return;
                }
                return;
            case 2:
                String str = (String) obj;
                int i3 = NewInputDataActivity.INITIAL_STATE;
                // A null text is ignored, so the field keeps its current text.
                if (str != null) {
                    this.activity.getInputTextfield().setText(str);
                    return;
                }
                return;
            case 3:
                Boolean bool2 = (Boolean) obj;
                int i4 = NewInputDataActivity.INITIAL_STATE;
                // The Boolean is not read; any emission, even null, triggers the refresh.
                MenuUtils.refresh(this.activity);
                return;
            // Covers index 4 and any other index outside 0 to 3.
            default:
                String str2 = (String) obj;
                int i5 = NewInputDataActivity.INITIAL_STATE;
                // A null URL skips navigation entirely.
                if (str2 != null) {
                    DeeplinkNavigator.openUrlOrFinish(this.activity, str2);
                    return;
                }
                return;
        }
    }
}
