/*
 * Rx action that delivers one map point to an observable emitter and then completes it, so a
 * subscriber sees that single item followed by completion.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class EmitPointAction implements Action {

    public final ObservableEmitter emitter;
    public final PrepaidMapPoint point;

    public EmitPointAction(ObservableEmitter observableEmitter, PrepaidMapPoint prepaidMapPoint) {
        this.emitter = observableEmitter;
        this.point = prepaidMapPoint;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = MapPointsCallback.INITIAL_VALUE;
        ObservableEmitter it = this.emitter;
        // onNext has to come before onComplete, because the emitter drops items sent after
        // completion.
        it.onNext(this.point);
        it.onComplete();
    }
}
