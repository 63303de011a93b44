/*
 * Row subclass that adds no fields of its own; it passes every constructor argument to Row in the
 * same order, and the subtitle link text and URL default to null.
 */
package com.quanerex.android.business_config_ui.model

class RowNavigate(
    id: String,
    rowType: RowType,
    rowCTAType: CTAType,
    image: String?,
    title: String?,
    subtitle: String?,
    message: Message?,
    badge: Badge?,
    link: String,
    readOnly: Boolean,
    tooltip: Tooltip?,
    snackBar: SnackBar?,
    subtitleLinkText: String? = null,
    subtitleLinkUrl: String? = null
): Row(
    id,
    rowType,
    rowCTAType,
    image,
    title,
    subtitle,
    message,
    badge,
    link,
    readOnly,
    tooltip,
    snackBar,
    subtitleLinkText,
    subtitleLinkUrl
)
