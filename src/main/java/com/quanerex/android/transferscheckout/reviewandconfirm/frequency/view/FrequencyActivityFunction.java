/*
 * Runs one of four lazy actions for a FrequencyActivity, picked by the case index fixed at
 * construction. Case 0 asks the activity's view model to initialise the frequency. Case 1 inflates
 * and binds the frequency screen layout. Case 2 builds an empty adapter wired to a bottom sheet
 * dispatcher. Every other index runs the activity's query parameter handling. The action cases
 * return Unit; the others return the binding or adapter they build.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ActivityFrequencyBinding;
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter.FrequencyAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrequencyActivityFunction implements Function0 {
    public final FrequencyActivity activity;
    /**
     * Chooses the branch in invoke; it never changes after construction.
     */
    public final int caseIndex;

    public FrequencyActivityFunction(FrequencyActivity frequencyActivity, int n) {
        this.caseIndex = n;
        this.activity = frequencyActivity;
    }
    
    @Override
    public final Object invoke() {
        FrequencyActivity activity2 = this.activity;
        switch (this.caseIndex) {
            // Covers every index except 0, 1 and 2, including negative values.
            default: {
                int n = FrequencyActivity.INITIAL_INDEX;
                activity2.handleQueryParams();
                return Unit.INSTANCE;
            }
            case 1: {
                int n = FrequencyActivity.INITIAL_INDEX;
                LayoutInflater layoutInflater = activity2.getLayoutInflater();
                ViewGroup viewGroup = activity2.getContentGroup();
                // Inflating with attachToRoot false gives a detached view, so the caller decides
                // where the root goes; bind then wraps that view.
                return ActivityFrequencyBinding.bind(layoutInflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_activity_frequency, viewGroup, false));
            }
            case 2: {
                int n = FrequencyActivity.INITIAL_INDEX;
                // The adapter starts with a new, empty list, so rows appear only once items are
                // supplied later.
                return new FrequencyAdapter(new ArrayList<>(), new BottomSheetActionDispatcher(activity2, 27));
            }
            case 0: {
                int n = FrequencyActivity.INITIAL_INDEX;
                activity2.getViewModel().initFrequency();
                return Unit.INSTANCE;
            }
        }
    }
}
