/*
 * Runs the parent device-selection screen's normal creation, then calls the inherited setupTest
 * once super.onCreate has finished.
 */
package com.mercadopago.mpos.fcu.features.device_selection.activities

import android.os.Bundle
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity

class DeviceSelectionTestActivity : IdealSelectDeviceActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupTest()
  }
}
