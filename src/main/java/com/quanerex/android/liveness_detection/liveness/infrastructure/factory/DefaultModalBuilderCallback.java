/*
 * Implements the modal builder interface e with an a() that always returns true.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.factory;

import com.quanerex.android.andesui.modal.full.builder.e;

public final class DefaultModalBuilderCallback implements e {
    @Override // com.quanerex.android.andesui.modal.full.builder.e
    public boolean a() {
        return true;
    }
}
