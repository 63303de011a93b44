/*
 * Final class with no fields or methods; only the implicit constructor exists.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.deviceid;

public final class FixBindingDeviceId {
}
