/*
 * Holds a Kotlin Lazy whose value ExtensionsInitializer(2) computes on first access. LazyKt.lazy
 * synchronizes that first computation, and later reads reuse the stored value.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExtensionsHolder {
   public static final Lazy lazyValue$delegate = LazyKt.lazy(new ExtensionsInitializer(2));
   public static final ExtensionsHolder INSTANCE = new ExtensionsHolder();

   private ExtensionsHolder() {
   }
}
