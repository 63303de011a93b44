/*
 * Wraps an optional zero-argument action in a Function0 whose behavior is picked by an int id set
 * at construction. Almost every id forwards to the stored action and returns Unit.INSTANCE. Id 9
 * instead hands the action to SemoviViewModel.invokeCallback and returns whatever that call
 * returns.
 */
package com.mercadopago.android.moneyout.utils.composables.snackbars;

import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.adapter.InteractionScreenAdapter;
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviViewModel;
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarAction implements Function0 {
    public final int id;
    public final Function0 action;

    /**
     * action may be null only for the ids that check it (0 and 5–8). Id 9 passes it on unchanged.
     */
    public SnackbarAction(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 callback = this.action;
        switch (this.id) {
            case 0:
                // Ids 0 and 5–8 treat a null action as a no-op and still return Unit.INSTANCE.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Ids 1–4 and the default branch call the action without a null check, so a null
                // action throws NullPointerException there.
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                {
                    int marker = InteractionScreenAdapter.INIT_MARKER;
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                // The result comes from invokeCallback, so it is not necessarily Unit.INSTANCE.
                return SemoviViewModel.invokeCallback(callback);
            default:
                {
                    OneTapFragment.Companion companion = OneTapFragment.Companion;
                    callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
