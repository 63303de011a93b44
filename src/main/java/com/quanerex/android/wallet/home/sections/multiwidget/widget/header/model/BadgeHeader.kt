/*
 * Model-annotated badge for a header widget that implements BadgeModel so BadgeView can bind it;
 * the type defaults to ICON when absent and the value defaults to null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeModel
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeType

@Model
data class BadgeHeader(
    override val type: BadgeType? = BadgeType.ICON,
    override val value: BadgeValue? = null
) : BadgeModel
