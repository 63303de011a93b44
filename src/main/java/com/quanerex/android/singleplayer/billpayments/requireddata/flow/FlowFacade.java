/*
 * Coordinates a required-data flow. FlowManager decides which screen comes next, ScreenPresenter
 * shows it, and RequiredDataFilled collects the answers. Once no screens remain, UtilityManager
 * runs the request built from the FlowInitializer and the collected answers. startFlow must run
 * before completeStep, and rollback undoes one step in FlowManager and RequiredDataFilled
 * together.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;
import com.quanerex.android.singleplayer.billpayments.utility.UtilityListener;
import com.quanerex.android.singleplayer.billpayments.utility.UtilityManager;

import java.io.Serializable;
import java.util.List;

public class FlowFacade implements Serializable {

    private static final long serialVersionUID = -1031528147828401010L;

    private final FlowManager flowManager;

    private final FlowInitializer flowInitializer;

    private final ScreenPresenter screenPresenter;

    private final UtilityManager utilityManager;

    private final RequiredDataFilled requiredDataFilled;

    public FlowFacade(final FlowInitializer flowInitializer, final FlowManager flowManager, final ScreenPresenter screenPresenter, final UtilityManager utilityManager, final RequiredDataFilled requiredDataFilled) {
        this.flowInitializer = flowInitializer;
        this.flowManager = flowManager;
        this.screenPresenter = screenPresenter;
        this.utilityManager = utilityManager;
        this.requiredDataFilled = requiredDataFilled;
    }

    public void completeStep(final ScreenPresenterListener screenPresenterListener, final UtilityListener utilityListener,
            final List<RequiredDataScreen> screensList, final RequiredData requiredData) throws FlowNotStartedException {
        // The answer is stored before FlowManager is asked for the next screen, so it is kept even
        // if completeStep then throws FlowNotStartedException.
        if (requiredData != null) {
            requiredDataFilled.put(requiredData);
        }

        final RequiredDataScreen nextScreen = flowManager.completeStep(screensList);
        // Null means the pending list is empty, so the flow ends by sending the request instead of
        // showing a screen.
        if (nextScreen == null) {
            utilityManager.executeRequest(flowInitializer, requiredDataFilled, utilityListener);
        } else {
            if (requiredData != null) {
                // Extra data from the answer just given is merged into the next screen, so it
                // carries over to that step.
                nextScreen.mergeExtraData(requiredData.getExtraData());
            }
            screenPresenter.showScreen(screenPresenterListener, nextScreen);
        }
    }

    public void rollback() {
        flowManager.rollback();
        requiredDataFilled.rollback();
    }

    public void startFlow(final ScreenPresenterListener screenPresenterListener, final List<RequiredDataScreen> screensList) throws InvalidFlowException {
        final RequiredDataScreen nextScreen = flowManager.startFlow(screensList);
        // A null or empty screensList yields no first screen, which is reported as an invalid flow
        // rather than shown.
        if (nextScreen == null) {
            throw new InvalidFlowException("The flow expect to have at least one required data");
        }
        screenPresenter.showScreen(screenPresenterListener, nextScreen);
    }

    @Override
    public String toString() {
        return "FlowFacade{"
                + "flowManager=" + flowManager
                + ", screenPresenter=" + screenPresenter
                + ", utilityManager=" + utilityManager
                + ", requiredDataFilled=" + requiredDataFilled
                + ", flowInitializer=" + flowInitializer
                + '}';
    }
}
