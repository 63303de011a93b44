package com.quanerex.android.fuji.sdui.components.list

import kotlinx.serialization.Serializable

/** Horizontal padding options for a list row. */
@Serializable
public enum class ListRowPaddingHorizontal { NONE, SMALL, MEDIUM, LARGE }
