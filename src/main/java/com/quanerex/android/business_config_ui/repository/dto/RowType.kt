/*
 * Row kinds whose value codes 0, 1 and 2 match their declaration order.
 */
package com.quanerex.android.business_config_ui.repository.dto

enum class RowType(val value:Int) {
    ROW_TYPE_NAVIGATE(0),
    ROW_TYPE_SWITCH(1),
    ROW_TYPE_PICKER(2),
}
