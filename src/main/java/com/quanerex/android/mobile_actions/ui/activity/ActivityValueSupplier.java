/*
 * Supplies one of three values derived from an AsyncActionExecutorActivity, chosen by the selector
 * fixed at construction: the Action carried in the intent extras, the Requested loading type, or
 * the client name. As a Function0, it fits wherever a no-argument supplier is expected. Each
 * invoke recomputes its value from the activity's current intent and state, and the action and
 * client cases fall back to defaults instead of returning null.
 */
package com.quanerex.android.mobile_actions.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.quanerex.android.advertising.adn.domain.event.EventExtras;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.mobile_actions.core.base.Action;

import java.io.Serializable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ActivityValueSupplier implements Function0 {
    /**
     * Chooses which value invoke computes and stays fixed for the life of the instance.
     */
    public final int selector;
    public final AsyncActionExecutorActivity activity;

    public ActivityValueSupplier(AsyncActionExecutorActivity asyncActionExecutorActivity, int i) {
        this.selector = i;
        this.activity = asyncActionExecutorActivity;
    }

    // 0: action from the intent extras, 1: requested loading type, otherwise: client name
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                int i = AsyncActionExecutorActivity.$stable;
                Intent intent = this.activity.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Serializable serializable;
                        // On API 33 and above the action is read through
                        // EventExtras.getSerializableAction. Below that, the untyped
                        // getSerializable result is kept only if it is an Action and otherwise
                        // becomes null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = EventExtras.getSerializableAction(extras);
                        } else {
                            Serializable actionExtra = extras.getSerializable("action");
                            serializable = (Action) (actionExtra instanceof Action ? actionExtra : null);
                        }
                        Action action = (Action) serializable;
                        if (action != null) {
                            return action;
                        }
                    }
                }
                // A missing intent, missing extras, or no Action under "action" all fall back to a
                // new NoneAction, so this case never returns null.
                return new AsyncActionExecutorActivity.NoneAction();
            }
            case 1: {
                int i2 = AsyncActionExecutorActivity.$stable;
                AsyncActionExecutorActivity$obtainLoadingType$loadingType$1 asyncActionExecutorActivity$obtainLoadingType$loadingType$1 = new AsyncActionExecutorActivity$obtainLoadingType$loadingType$1(this.activity, null);
                Action.LoadingType loadingType = (Action.LoadingType) BuildersKt.c(EmptyCoroutineContext.INSTANCE, asyncActionExecutorActivity$obtainLoadingType$loadingType$1);
                // A null result is logged with the action's simple class name before falling
                // through to the type check, which then returns null.
                if (loadingType == null) {
                    AppMonitoring.logs.e("Loading type should not take more than 1 second to perform ".concat(this.activity.getAction().getClass().getSimpleName()));
                    loadingType = null;
                }
                // Only the Requested subtype is returned. Any other LoadingType and the null case
                // both yield null, so callers of this case must handle null.
                if (loadingType instanceof Action.LoadingType.Requested) {
                    return (Action.LoadingType.Requested) loadingType;
                }
                return null;
            }
            default: {
                int i3 = AsyncActionExecutorActivity.$stable;
                Intent intent2 = this.activity.getIntent();
                if (intent2 != null) {
                    BaseBundle extras = intent2.getExtras();
                    if (extras != null) {
                        String string = extras.getString("client");
                        if (string != null) {
                            return string;
                        }
                    }
                }
                // A missing intent, missing extras, or no "client" string all yield
                // "unknown_client", so this case never returns null.
                return "unknown_client";
            }
        }
    }
}
