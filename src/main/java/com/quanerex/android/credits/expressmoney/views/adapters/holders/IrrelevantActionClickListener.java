/*
 * Click handler that passes an IrrelevantAction's content to a Function1 callback on each click.
 * Branches 0 and 1 run the same path: they take the action's deep link, parse it with
 * UrlActionMapper.parseAction and give the parsed result to the callback. Any other branch gives
 * the callback getAction's value unparsed.
 */
package com.quanerex.android.credits.expressmoney.views.adapters.holders;

import android.view.View;

import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction;
import com.quanerex.android.fluxclient.utils.UrlActionMapper;

import kotlin.jvm.functions.Function1;

public final class IrrelevantActionClickListener implements View.OnClickListener {

    public final int branch;
    public final IrrelevantAction action;
    public final Function1 callback;

    public IrrelevantActionClickListener(final IrrelevantAction action, final Function1 callback, int branch) {
        this.branch = branch;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Takes the callback before the action, the reverse of the three-argument form, and fixes
     * branch to 2, which selects the unparsed path in onClick.
     */
    public IrrelevantActionClickListener(Function1 callback, IrrelevantAction action){
        this.branch = 2;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        switch (branch) {
            case 0:
                callback.invoke(UrlActionMapper.parseAction(action.getAction().getDeepLink()));
                break;
            case 1:
                callback.invoke(UrlActionMapper.parseAction(action.getAction().getDeepLink()));
                break;
            default:
                callback.invoke(action.getAction());
                break;
        }
    }
}
