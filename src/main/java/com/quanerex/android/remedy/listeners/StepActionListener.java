package com.quanerex.android.remedy.listeners;

import com.quanerex.android.remedy.dtos.StepAction;

/**
 * Listener for step actions
 */
public interface StepActionListener {
    /**
     * Handle the given step action
     *
     * @param action the action to be executed
     */
    void onStepAction(StepAction action);
}
