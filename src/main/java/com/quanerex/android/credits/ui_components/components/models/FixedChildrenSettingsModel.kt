/*
 * Settings whose only state is the overridden id, so data-class equality compares id alone.
 */
package com.quanerex.android.credits.ui_components.components.models

data class FixedChildrenSettingsModel(override val id: String) : ChildSettings
