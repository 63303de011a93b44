/*
 * Row subclass that holds the switch state in a mutable value, so the same instance can be updated
 * in place; the other arguments pass unchanged to Row, and the subtitle link fields default to
 * null.
 */
package com.quanerex.android.business_config_ui.model

class RowSwitch(
    var value: Boolean,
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
