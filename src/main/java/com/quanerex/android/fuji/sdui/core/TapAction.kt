package com.quanerex.android.fuji.sdui.core

/**
 * The action a tap runs: components hold it under these names and run it with execute(). Both
 * name the same [ActionExecutor] (made by [rememberActionExecutor]).
 */
typealias TapAction = ActionExecutor

typealias ExecutableTapAction = ActionExecutor
