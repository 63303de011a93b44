/*
 * Declares the presenter contract for the states screen. It takes UI events through dispatch,
 * exposes the compositions and a UiAction state flow, accepts a coroutine scope and process list,
 * starts processes by ProcessType, and lets a caller register a finish callback alongside
 * lifecycle hooks for resume, back press and view errors.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Composition;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public interface StatesView {
    /**
     * ButtonClickListener sends its PRIMARY, SECONDARY and CLOSE clicks through this method.
     */
    void dispatch(UiEvent uiEvent);

    void finishTransaction();

    List getListCompositions();

    StateFlow getUiAction();

    void launchProcess(Function2 block);

    void onBackPressed();

    void onResume();

    void onViewError(Throwable throwable);

    void registerOnFinish(Function0 onFinish);

    void runProcess(ProcessType processType);

    void setProcess(List list);

    void setViewModelScope(CoroutineScope coroutineScope);

    void updateComposition(Composition composition, Composition otherComposition);
}
