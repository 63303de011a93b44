/*
 * Exposes the data, topic and event_method entries of an ActionArgs as typed properties read
 * through its ArgsDelegate.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.model

import com.quanerex.android.mlwebkit.core.action.ActionArgs

class WebActionArgs(args: ActionArgs) {

    val data: Map<String, String>? by args.ArgsDelegate("data")

    val topic: String? by args.ArgsDelegate("topic")

    val eventMethod: String? by args.ArgsDelegate("event_method")
}
