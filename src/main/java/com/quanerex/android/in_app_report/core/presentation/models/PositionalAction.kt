/*
 * A sealed base for actions tied to one list position, and subclasses override position.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal sealed class PositionalAction(open val position: Int)
