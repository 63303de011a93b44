/*
 * Serializable holder pairing an id with a boolean value and an optional SnackBar.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class SwitchStatus(
    val id: String,
    val value: Boolean,
    val message: SnackBar?,
) : Serializable
