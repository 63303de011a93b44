/*
 * Runs one of four restyled scanner callbacks, chosen by callIndex, and target means something
 * different in each case. Indexes 0 to 2 expect a BarcodeScannerRestyledActivity, while any other
 * index expects an optional (RectF) -> Unit. Index 0 passes the camera permission result to the
 * view model, 1 asks for the permission again or opens the app settings, 2 shows the error screen
 * and finishes, and any other index draws the dim layer with its scan hole.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.quanerex.android.mobile_permissions.api.sealed.Permission
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.BarcodeScannerErrorActivity
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.viewmodel.AbstractBarcodeScannerViewModel

// Callbacks of the restyled scanner; callIndex selects which one this instance runs.
class BarcodeScannerRestyledCallbacks(
  private val target: Any?,
  private val callIndex: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(value: Any?) : Unit {
    when(this.callIndex) {
      0 -> {
        // Result of the camera permission request
        val it: Map<Permission, Boolean> = value as Map<Permission, Boolean>
        ((target as BarcodeScannerRestyledActivity).viewModel as AbstractBarcodeScannerViewModel).onCameraPermissionChange(
          it.get(Permission.Camera) == true
        )
      }
      1 -> {
        // Ask for the camera permission again, or send the user to the app settings
        val activity: BarcodeScannerRestyledActivity = target as BarcodeScannerRestyledActivity
        // Android returns false here when the user has permanently denied the permission. A new
        // request would then show no dialog, so this branch sends the user to the settings screen
        // instead.
        if(ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
          activity.permissionsManager.requestPermissions(
            activity.permissionRequest,
            arrayOf<Permission>(Permission.Camera)
          )
        }
        else {
          val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
          // The package URI points the settings intent at this app's own details page.
          val uri: Uri = Uri.fromParts("package", activity.getPackageName(), null)
          intent.setData(uri)
          activity.settingsLauncher.launch(intent, null)
        }
      }
      2 -> {
        val it: Int? = value as Int?
        (target as BarcodeScannerRestyledActivity).startActivity(BarcodeScannerErrorActivity.createIntent(target as BarcodeScannerRestyledActivity, it))
        (target as BarcodeScannerRestyledActivity).finish()
      }
      else -> {
        // Reports the scan hole's bounds and cuts it out of the dimmed layer
        val scope: ContentDrawScope = value as ContentDrawScope
        // Example at density 2: the hole is 280 px tall, starts 292 px (146 dp) from the top and
        // is inset 32 px on each side. On a 1080 px wide screen it spans 1016 px, giving RectF(32,
        // 292, 1048, 572).
        val hole_size: Float = with(scope) { 140.dp.toPx() }
        val vertical_margin: Float = with(scope) { (80.dp + (34.dp + 32.dp)).toPx() }
        val horizontal_margin: Float = with(scope) { 16.dp.toPx() }
        val hole_space: Float = scope.size.width - 2 * horizontal_margin
        // When there is no listener, the rectangle is only drawn and not reported.
        if(target != null) {
          (target as (RectF) -> Unit).invoke(RectF(horizontal_margin, vertical_margin, horizontal_margin + hole_space, vertical_margin + hole_size))
        }
        // The content is drawn first so that the DstOut rectangle below erases part of the dim
        // background already painted, leaving a transparent hole. The rectangle's white color
        // matters only through its alpha.
        scope.drawContent()
        // The corner radius is 20 px, not dp, so the rounding looks smaller on denser screens.
        scope.drawRoundRect(
          color = Color.White,
          topLeft = Offset(horizontal_margin, vertical_margin),
          size = Size(hole_space, hole_size),
          cornerRadius = CornerRadius(20.0f),
          blendMode = BlendMode.DstOut
        )
      }
    }
  }
}
