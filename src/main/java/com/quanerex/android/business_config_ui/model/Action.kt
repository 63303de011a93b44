/*
 * Serializable action holding an id, display text and an optional link.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Action(val id: String,
             val text: String,
             val link: String?): Serializable {

}
