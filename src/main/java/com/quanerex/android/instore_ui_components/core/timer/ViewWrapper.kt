/*
 * Holds a TimerView2; TimerView passes itself in and reads it back in bindModel.
 */
package com.quanerex.android.instore_ui_components.core.timer

class ViewWrapper(val view: TimerView2)
