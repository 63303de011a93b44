/*
 * Configures a snackbar, when one is given, from SnackBarArgs: duration, type, text, an optional
 * dismiss callback and an optional action button, then calls m on it. Dismissing notifies the web
 * view with the snackbar id, and tapping the action reports the same id to NativeApi.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.andesui.snackbar

import com.quanerex.android.andesui.snackbar.action.a
import com.quanerex.android.andesui.snackbar.d
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.NativeApi

internal class SnackBarActionExecute2(
  private val snackBarHandler: SnackBarHandler,
  private val args: SnackBarArgs,
  private val nativeApi: NativeApi,
  private val id: String
) : Function1<d?, Unit> {
  override fun invoke(snackbar: d?) {
    snackbar?.run {
      // The infinite value is checked before the ranges, so it wins even if it falls inside one;
      // otherwise 2 gives SHORT, 5 NORMAL and 10 LONG.
      duration = when (args.duration) {
        snackBarHandler.infiniteDuration -> AndesSnackbarDuration.INFINITE
        in Int.MIN_VALUE..3 -> AndesSnackbarDuration.SHORT
        in 4..6 -> AndesSnackbarDuration.NORMAL
        else -> AndesSnackbarDuration.LONG
      }

      type = when (args.type) {
        "positive" -> AndesSnackbarType.SUCCESS
        "negative" -> AndesSnackbarType.ERROR
        else -> AndesSnackbarType.NEUTRAL
      }
      text = args.text

      if (args.isDismissable) {
        val callback =
          DismissCallback {
            nativeApi.webViewBridge.callOnWebView(mapOf("id" to id), "onSnackbarDismiss")
          }
        snackBarHandler.callback = callback

        snackBarHandler.snackbar?.i(callback)
      }

      val label = args.action

      // True when label is null or empty, so no action is attached.
      if (label?.isEmpty() != false) {
        m()
      } else {
        setAction(a(label) { nativeApi.onSnackBarActionClick(id) })
        m()
      }
    }
  }
}
