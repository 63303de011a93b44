/*
 * Exposes eleven static factory methods of ClipboardModule as Kotlin Function1 values. The
 * constructor binds the module and a case index, and each invoke forwards the module and the
 * argument cast to b to the method that index selects.
 */
package com.quanerex.android.transfers_components.clipboard_core.di;

import com.quanerex.android.crab_di_android.core.resolvers.b;

import kotlin.jvm.functions.Function1;

public final class ClipboardModuleFunctionDispatcher implements Function1 {
    public final int $caseIndex;
    public final ClipboardModule module;

    public ClipboardModuleFunctionDispatcher(ClipboardModule clipboardModule, int i) {
        this.$caseIndex = i;
        this.module = clipboardModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The indices do not follow the method names, for example 0 goes to q, 1 to l and 9 to r.
        // Reordering the cases changes which factory every existing instance calls.
        switch (this.$caseIndex) {
            case 0:
                return ClipboardModule.q(this.module, (b) obj);
            case 1:
                return ClipboardModule.l(this.module, (b) obj);
            case 2:
                return ClipboardModule.n(this.module, (b) obj);
            case 3:
                return ClipboardModule.e(this.module, (b) obj);
            case 4:
                return ClipboardModule.m(this.module, (b) obj);
            case 5:
                return ClipboardModule.k(this.module, (b) obj);
            case 6:
                return ClipboardModule.c(this.module, (b) obj);
            case 7:
                return ClipboardModule.j(this.module, (b) obj);
            case 8:
                return ClipboardModule.d(this.module, (b) obj);
            case 9:
                return ClipboardModule.r(this.module, (b) obj);
            // Index 10 and any index outside 0 to 9, including negatives, reach s.
            default:
                return ClipboardModule.s(this.module, (b) obj);
        }
    }
}
