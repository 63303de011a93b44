package com.quanerex.android.fuji.sdui.components.list

import kotlinx.serialization.Serializable

/** Vertical padding options for a list row. */
@Serializable
public enum class ListRowPaddingVertical { NONE, SMALL, MEDIUM, LARGE }
