/*
 * Exception for a missing callback parameter, extending RemoteViews.ActionException with a fixed
 * message.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.domain

import android.widget.RemoteViews

class CallbackParameterMissingError : RemoteViews.ActionException("The callback parameter is missing."){
    companion object
}
