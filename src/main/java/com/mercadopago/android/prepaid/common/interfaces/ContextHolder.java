/*
 * Exposes a context through a WeakReference, so holding it never prevents collection.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import java.lang.ref.WeakReference;

public interface ContextHolder {
    WeakReference getContext();
}
