/*
 * Declares an empty singleton object with no members, marked with KeepName.
 */
package com.quanerex.android.errorhandler.core.errorscreen

import com.google.android.gms.common.annotation.KeepName

@KeepName
object ErrorScreenBuilder
