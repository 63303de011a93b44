/*
 * Forwards a click to the owning BlankModalFragment so it handles the Action captured at
 * construction. Both variant branches make the same handleAction call, so the variant number picks
 * no different behaviour.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

import com.quanerex.android.remedy.dtos.Action;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final BlankModalFragment fragment;
    public final Action action;

    /**
     * The listener holds only these three values and reads nothing from the clicked view.
     */
    public ActionClickListener(BlankModalFragment blankModalFragment, Action action, int i) {
        this.variant = i;
        this.fragment = blankModalFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BlankModalFragment.Companion companion = BlankModalFragment.Companion;
                this.fragment.handleAction(this.action);
                return;
            default:
                BlankModalFragment.Companion companion2 = BlankModalFragment.Companion;
                this.fragment.handleAction(this.action);
                return;
        }
    }
}
