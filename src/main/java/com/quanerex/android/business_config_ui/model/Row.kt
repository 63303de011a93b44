/*
 * Abstract serializable base for configuration rows; subclasses add their own state and share the
 * id, type, CTA type, optional display parts, required link and read-only flag.
 */
package com.quanerex.android.business_config_ui.model

import java.io.Serializable

abstract class Row(
    val id: String,
    val rowType: RowType,
    val rowCTAType: CTAType,
    val image: String?,
    val title: String?,
    val subtitle: String?,
    val message: Message?,
    val badge: Badge?,
    val link: String,
    val readOnly: Boolean,
    val tooltip: Tooltip?,
    val snackBar: SnackBar?,
    val subtitleLinkText: String?,
    val subtitleLinkUrl: String?
): Serializable {
}
