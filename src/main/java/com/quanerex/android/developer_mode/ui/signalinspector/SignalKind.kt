package com.quanerex.android.developer_mode.ui.signalinspector

import androidx.compose.ui.graphics.Color

/**
 * Kinds of signals shown by the inspector, each with its display color.
 */
internal enum class SignalKind(val color: Color) {
    /**
     * Colors are 0xAARRGGBB values; the FF alpha keeps every kind fully opaque.
     */
    Engagement(Color(0xFF4A8FF0)), // blue
    Attention(Color(0xFFFFA030)),  // orange
    Intent(Color(0xFF00C960)),     // green
    Negative(Color(0xFFE05A5A)),   // red
    Neutral(Color(0xFF9E9E9E)),    // grey
}
