/*
 * Final class with no members beyond its implicit constructor.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.service;

public final class ShortcutService {
}
