/*
 * Function bound to a base activity and an error screen factory that builds the error when invoked
 * and hands one of its actions to the activity's view model. The constructor's argument order
 * picks the action, and this mapping is the reverse of InstallErrorAction's: activity first maps
 * the alternative action, while factory first maps the primary action.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.view;

import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorAction;
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseActivityErrorAction implements Function0 {
    public final int kind;
    public final ErrorScreenFactory error;
    public final BaseActivity activity;

    /**
     * Activity first sets kind 0, which invoke maps to the alternative action.
     */
    public BaseActivityErrorAction(BaseActivity baseActivity, ErrorScreenFactory errorScreenFactory) {
        this.kind = 0;
        this.activity = baseActivity;
        this.error = errorScreenFactory;
    }

    private Unit mapAlternativeAction() {
        this.activity.viewModel.mapErrorActionType$tte_release(this.error.create().getAction().getAlternativeAction());
        return Unit.INSTANCE;
    }

    // Returns null when the error has no primary action.
    private Unit mapPrimaryAction() {
        ErrorAction action = this.error.create().getAction().getPrimaryAction();
        if (action != null) {
            this.activity.viewModel.mapErrorActionType$tte_release(action);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return mapAlternativeAction();
            default:
                return mapPrimaryAction();
        }
    }

    /**
     * Factory first sets kind 1, which invoke maps to the primary action.
     */
    public BaseActivityErrorAction(ErrorScreenFactory errorScreenFactory, BaseActivity baseActivity) {
        this.kind = 1;
        this.error = errorScreenFactory;
        this.activity = baseActivity;
    }
}
