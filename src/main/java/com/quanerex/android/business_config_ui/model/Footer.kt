/*
 * Serializable card footer with an id, a title and a required deeplink.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

class Footer(val id: String,
             val title: String,
             val deeplink: String): Serializable {

}
