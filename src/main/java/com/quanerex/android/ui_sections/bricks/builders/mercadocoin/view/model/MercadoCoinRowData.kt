/*
 * Carries one Boolean, isCollapsed, in a Java-serializable model for a row.
 */
package com.quanerex.android.ui_sections.bricks.builders.mercadocoin.view.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MercadoCoinRowData(val isCollapsed: Boolean) : Serializable
