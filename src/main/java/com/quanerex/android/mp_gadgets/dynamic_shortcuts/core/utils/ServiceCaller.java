/*
 * Interface with no declared methods, implemented by ServiceCallerImpl.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils;

public interface ServiceCaller {
}
