/*
 * Final class with no fields or methods, so it carries no state.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning;

public final class PinningHolder {
}
