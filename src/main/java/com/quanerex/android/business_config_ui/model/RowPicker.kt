/*
 * Row subclass that adds a required iconImage, separate from the nullable image kept in Row; all
 * other arguments pass straight to Row, and the subtitle link text and URL default to null.
 */
package com.quanerex.android.business_config_ui.model

class RowPicker(
    val iconImage: String,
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
