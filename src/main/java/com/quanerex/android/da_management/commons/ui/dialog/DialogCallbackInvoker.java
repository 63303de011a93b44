/*
 * Exposes one of two optional callbacks on an AndesModalBuilder as a Function0, reading it from
 * the builder each time invoke runs. classId 0 calls onClose and any other value calls
 * clabeHelper. A null callback is skipped, and Unit is returned either way.
 */
package com.quanerex.android.da_management.commons.ui.dialog;

import com.quanerex.android.da_management.features.mlm.clabe.DimoUnlinkAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackInvoker implements Function0 {
    public final int classId;
    public final AndesModalBuilder owner;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function0 function0 = this.owner.onClose;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                DimoUnlinkAction dimoUnlinkAction = this.owner.clabeHelper;
                if (dimoUnlinkAction != null) {
                    dimoUnlinkAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public DialogCallbackInvoker(AndesModalBuilder owner, int i) {
        this.classId = i;
        this.owner = owner;
    }
}
