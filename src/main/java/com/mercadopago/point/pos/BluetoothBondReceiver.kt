/*
 * Listens for Bluetooth bond-state broadcasts and turns each one into a ReaderHandle emitted on
 * readerEvents. The reader comes either straight from a wrapper extra or is built from the
 * platform device, but only when the site configuration has a matching reader configuration;
 * otherwise the broadcast is ignored. Each emit runs in a new coroutine on the given dispatcher,
 * so onReceive returns without waiting for collectors, and with no replay an event reaches only
 * collectors active at that moment.
 */
package com.mercadopago.point.pos

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mercadopago.point.pos.reader.ReaderConfiguration
import com.mercadopago.point.pos.reader.SiteConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.CoroutineContext

public class BluetoothBondReceiver(
  context: Context,
  private val siteConfiguration: SiteConfiguration?,
  val dispatcher: CoroutineContext = Dispatchers.IO,
) : BroadcastReceiver() {
  val readerEvents = MutableSharedFlow<ReaderHandle>()

  init {
    readerEvents.asSharedFlow()
  }

  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action
    if (action in listOf(BluetoothDevice.ACTION_BOND_STATE_CHANGED, "BluetoothDeviceWrapper.ACTION_BOND_STATE_CHANGED")) {
      val extras = intent.extras ?: return
      // The wrapper extra takes precedence, so a broadcast carrying both extras never looks up a
      // site configuration.
      val reader = if (extras.containsKey("BluetoothDeviceWrapper.EXTRA_DEVICE")) {
        extras.get("BluetoothDeviceWrapper.EXTRA_DEVICE") as BluetoothReader?
      } else {
        val device = extras.get(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        val matchingConfig: ReaderConfiguration? = siteConfiguration?.getMatchingConfig(device)
        if (matchingConfig != null && device != null) {
          BluetoothReaderImpl(device, matchingConfig.copy())
        } else {
          null
        }
      }

      if (reader != null) {
        // Int.MIN_VALUE marks a broadcast that carried no bond-state extra.
        val newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)
        CoroutineScope(dispatcher).launch {
          readerEvents.emit(ReaderHandle(reader, newState))
        }
      }
    }
  }

  public inner class ReaderHandle(device: BluetoothReader, bondState: Int) {
  }
}
