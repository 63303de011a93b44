/*
 * Holds a tooltip's icon and title, both optional and null when not given.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

data class ToolTip(val icon: String? = null, val title: String? = null)
