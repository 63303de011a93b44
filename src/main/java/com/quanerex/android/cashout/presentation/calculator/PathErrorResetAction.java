/*
 * Deferred action that, for variant 0, atomically replaces the calculator view model's uiState
 * with a generic error state carrying pathErrorTrack, then returns Unit.
 */
package com.quanerex.android.cashout.presentation.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PathErrorResetAction implements Function0 {

    // Selects which of the two actions this instance performs.
    public final int variant;

    /**
     * Supplies both the uiState flow that is updated and the pathErrorTrack placed into the error
     * state.
     */
    public final CalculatorCrossViewModel viewModel;

    public PathErrorResetAction(CalculatorCrossViewModel calculatorCrossViewModel, int i) {
        this.variant = i;
        this.viewModel = calculatorCrossViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CalculatorCrossViewModel calculatorCrossViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = calculatorCrossViewModel.uiState;
                // Retry until the new state is accepted.
                while (true) {
                    MutableStateFlow stateFlow = (MutableStateFlow) mutableStateFlow;
                    // Reads the current value so that compareAndSet succeeds only if no other
                    // writer changed the state in between; when it fails, the loop reads the value
                    // again.
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, new CalculatorUiState.ShowGenericErrorUiState(calculatorCrossViewModel.pathErrorTrack))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                new CalculatorUiState.ShowGenericErrorUiState(this.viewModel.pathErrorTrack);
                return Unit.INSTANCE;
        }
    }
}
