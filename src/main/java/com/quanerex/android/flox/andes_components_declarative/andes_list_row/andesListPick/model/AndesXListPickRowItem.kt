/*
 * Describes one row of the list: text fields that each have a matching brick id, brick ids for
 * several content slots, an indication, flags, layout strings and the row's own value string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.model.AndesListRowIndicationData
import java.io.Serializable

/**
 * Every field is a nullable var that defaults to null, so a row can be built from any subset and
 * changed afterwards. Java serialization of a row also needs any non-null indication to be
 * serializable.
 */
@Model
data class AndesXListPickRowItem(
    var title: String? = null,
    var titleBrickId: String? = null,
    var description: String? = null,
    var descriptionBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var rightTopContentBrickId: String? = null,
    var rightBottomContentBrickId: String? = null,
    var bottomContentBrickId: String? = null,
    var indication: AndesListRowIndicationData? = null,
    var enabled: Boolean? = null,
    var divider: Boolean? = null,
    var size: String? = null,
    var paddingHorizontal: String? = null,
    var value: String? = null
) : Serializable
