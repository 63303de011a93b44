/*
 * Builds a new SectionAdapter bound to the owning AccountInfoViewHolder's viewAction on every
 * invoke, so nothing is cached between calls. Both classId branches construct the same adapter,
 * supplying only the callback and passing null for the remaining arguments.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int classId;
    public final AccountInfoViewHolder owner;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AccountInfoViewHolder accountInfoViewHolder = this.owner;
                return new SectionAdapter(accountInfoViewHolder.viewAction, null, null, 6, null);
            default:
                AccountInfoViewHolder accountInfoViewHolder2 = this.owner;
                return new SectionAdapter(accountInfoViewHolder2.viewAction, null, null, 6, null);
        }
    }

    public AdapterFactory(AccountInfoViewHolder accountInfoViewHolder, int i) {
        this.classId = i;
        this.owner = accountInfoViewHolder;
    }
}
