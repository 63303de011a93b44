/*
 * An IllegalStateException whose message is the stage's ordinal, such as "0" for the first
 * PinPadLaunch.Stage constant.
 */
package com.nordarex.tsdk.i

class ProceedPinPadLaunchRequest(padding: PinPadLaunch.Stage) : IllegalStateException(padding.ordinal.toString())
