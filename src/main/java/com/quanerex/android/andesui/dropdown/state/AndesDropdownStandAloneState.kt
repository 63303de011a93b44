package com.quanerex.android.andesui.dropdown.state

/** State of a standalone dropdown: a disabled one does not open. */
enum class AndesDropdownStandAloneState {
    Enabled,
    Disabled,
}
