/*
 * Adds a face mask overlay, built from the given size and ratio, to the binding's mask container.
 * It then shows each check result by switching the overlay to its right or wrong mask and posting
 * a MaskAnimationRunnable to the UI thread, with 0 for a right mask and 1 for a wrong one.
 */
package com.quanerex.android.facevalidation.selfie.presentation;

import android.app.Activity;
import android.content.Context;
import android.util.Size;

import com.quanerex.android.facevalidation.databinding.FaceValidationBinding;

public class FVSelfieMaskView extends Activity {
  public FaceMaskOverlay maskView;

  public FVSelfieMaskView(Context context, final float ratio, FaceValidationBinding binding, Size size) {
    this.maskView = new FaceMaskOverlay(context, size, ratio);
    binding.maskContainer.addView(maskView);
    maskView.invalidate();
  }

  public final void showMaskResult(final boolean rightMask) {
    if (rightMask) {
      maskView.setRightMask();
      runOnUiThread(new MaskAnimationRunnable(this, 0));
    } else {
      maskView.setWrongMask();
      runOnUiThread(new MaskAnimationRunnable(this, 1));
    }
  }
}
