/*
 * Immutable tag model whose six optional fields, all null by default, supply the text, icon and
 * colors that ItemTagPresenter reads through ItemTagInterface.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ItemTag(
    override val text: String? = null,
    override val textColor: String? = null,
    override val textStyle: String? = null,
    override val icon: String? = null,
    override val iconColor: String? = null,
    override val backgroundColor: String? = null
) : ItemTagInterface
