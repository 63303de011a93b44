/*
 * Runs when invoked against a StepDelayFailureScreen and writes to one of two places on that
 * screen. It either calls the screen's ScreenAction callback or changes the screen's shared
 * shouldShowScreen state flow, depending on the given DynamicScreenData. Both case indexes run
 * identical steps, so the index changes nothing observable.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen;

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.DynamicScreenData;
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.DynamicScreenDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DynamicDataCacheAction implements Function0 {
    /**
     * Cases 0 and default run the same code, so any value here gives the same result.
     */
    public final int caseIndex;
    /**
     * May be null. Null data is treated as having no expired cache, so the screen is shown.
     */
    public final DynamicScreenData data;
    /**
     * Supplies both the screenAction callback and the shouldShowScreen flow that invoke may
     * change.
     */
    public final StepDelayFailureScreen controller;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                DynamicScreenData data = this.data;
                StepDelayFailureScreen controller = this.controller;
                // An expired cache runs the screen action; otherwise the flag is set to true.
                if (data != null && DynamicScreenDataKt.isAnyCacheExpired(data)) {
                    Function0 action = controller.screenAction.getAction();
                    // If the expired path finds no callback, nothing happens at all, and the flag
                    // is not set as a fallback.
                    if (action != null) {
                        action.invoke();
                    }
                } else {
                    MutableStateFlow shouldShowScreen = controller.shouldShowScreen;
                    Object current;
                    // Reads the current value and then tries compareAndSet against it, repeating
                    // until the swap succeeds. This way a concurrent writer between the read and
                    // the set cannot make the update be lost.
                    do {
                        current = shouldShowScreen.getValue();
                    } while (!shouldShowScreen.compareAndSet(current, Boolean.TRUE));
                }
                return Unit.INSTANCE;
            }
            default: {
                DynamicScreenData data = this.data;
                StepDelayFailureScreen controller = this.controller;
                // Same decision and update as case 0.
                if (data != null && DynamicScreenDataKt.isAnyCacheExpired(data)) {
                    Function0 action = controller.screenAction.getAction();
                    if (action != null) {
                        action.invoke();
                    }
                } else {
                    MutableStateFlow shouldShowScreen = controller.shouldShowScreen;
                    Object current;
                    do {
                        current = shouldShowScreen.getValue();
                    } while (!shouldShowScreen.compareAndSet(current, Boolean.TRUE));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DynamicDataCacheAction(DynamicScreenData data, StepDelayFailureScreen controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.controller = controller;
    }
}
