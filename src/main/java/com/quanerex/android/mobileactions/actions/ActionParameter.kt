/*
 * Holds one name and value pair used as an action parameter.
 */
package com.quanerex.android.mobileactions.actions

data class ActionParameter(val name: String, val value: String)
