/*
 * Carries a link action's only data, one non-null link string read under the key "link".
 */
package com.quanerex.android.instore_ui_components.core.action.link

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.action.ActionModel

@Model
class LinkModel(val link: String) : ActionModel()
