/*
 * Function bound to an install module activity and an error screen factory. When invoked, it
 * builds the error from the factory and passes one of its actions to the activity's view model.
 * Which action is used depends only on the constructor that was called, and the two constructors
 * are told apart by argument order.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install;

import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorAction;
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InstallErrorAction implements Function0 {
    public final int kind;
    public final ErrorScreenFactory error;
    public final InstallModuleActivity activity;

    /**
     * Factory first sets kind 0, so invoke maps the primary action.
     */
    public InstallErrorAction(ErrorScreenFactory errorScreenFactory, InstallModuleActivity installModuleActivity) {
        this.kind = 0;
        this.error = errorScreenFactory;
        this.activity = installModuleActivity;
    }

    private Unit mapAlternativeAction() {
        // The alternative action is passed on without a null check, unlike the primary one.
        this.activity.getViewModel().mapErrorActionType$tte_release(this.error.create().getAction().getAlternativeAction());
        return Unit.INSTANCE;
    }

    // Returns null when the error has no primary action.
    private Unit mapPrimaryAction() {
        // create() is called on every invoke rather than cached.
        ErrorAction action = this.error.create().getAction().getPrimaryAction();
        if (action != null) {
            this.activity.getViewModel().mapErrorActionType$tte_release(action);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return mapPrimaryAction();
            default:
                return mapAlternativeAction();
        }
    }

    /**
     * Activity first sets kind 1, so invoke maps the alternative action.
     */
    public InstallErrorAction(InstallModuleActivity installModuleActivity, ErrorScreenFactory errorScreenFactory) {
        this.kind = 1;
        this.activity = installModuleActivity;
        this.error = errorScreenFactory;
    }
}
