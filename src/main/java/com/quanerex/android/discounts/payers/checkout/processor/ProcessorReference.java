/*
 * Keeps a static raw WeakReference slot, whose referent can still be garbage collected.
 */
package com.quanerex.android.discounts.payers.checkout.processor;

import java.lang.ref.WeakReference;

public final class ProcessorReference {

    public static final ProcessorReference instance = new ProcessorReference();

    public static WeakReference reference;

    private ProcessorReference() {
    }
}
