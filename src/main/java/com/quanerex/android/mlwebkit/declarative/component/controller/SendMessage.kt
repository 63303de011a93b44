/*
 * An event that carries a message map to the view under a method name.
 */
package com.quanerex.android.mlwebkit.declarative.component.controller

import java.io.Serializable

internal data class SendMessage(val message: Map<String, Serializable>, val method: String) : WebkitEvent
