/*
 * Row kinds, each with a fixed integer value from 0 to 2.
 */
package com.quanerex.android.business_config_ui.model

enum class RowType constructor(val value: Int) {
    ROW_TYPE_NAVIGATE(0),
    ROW_TYPE_SWITCH(1),
    ROW_TYPE_PICKER(2);
}
