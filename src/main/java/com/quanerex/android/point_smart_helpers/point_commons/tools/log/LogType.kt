/*
 * Names three log severities; declaration order fixes their ordinals.
 */
package com.quanerex.android.point_smart_helpers.point_commons.tools.log

enum class LogType {
    ALERT,
    WARNING,
    INFO
}
