/*
 * Shows the phone's paired Bluetooth card readers as rows of a RecyclerView and routes each row's
 * taps back to the caller through the three constructor callbacks. For each row, onBindViewHolder
 * works out whether OTA is available for the reader and whether its firmware needs updating, then
 * uses that and the adapter-wide deleteMode flag to set visibility and click listeners. The
 * callers own the readers list and the deleteMode flag and change them from outside, so a change
 * shows only after the rows are bound again. A delete tap removes the Bluetooth bond, then passes
 * the row position through the holder's unPair lambda to onDeleteClick.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.factories.DeviceFactoryProvider
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.servicelocators.impls.PosServiceLocatorImpl
import com.mercadopago.mpos.fcu.servicelocators.interfaces.ServiceLocator
import com.mercadopago.mpos.fcu.utils.ota.OtaUpdateChecker
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import androidx.core.view.isVisible

class IdealPairedDeviceSettingsListAdapter(
    private val bluetoothAdapter: BluetoothScannerContract,
    private val serviceLocatorReader: ServiceLocator,
    private val readersRepository: ReaderConfigRepository,
    private val onUpdateClick: (BluetoothReader) -> Unit,
    private val onPaymentClick: (BluetoothReader) -> Unit,
    private val onDeleteClick: (Int, BluetoothReader) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller, because the adapter never adds or removes readers itself; the caller
     * must notify the adapter after changing it.
     */
    val readers: ArrayList<BluetoothReader> = arrayListOf()
    /**
     * Read only while a row is bound, so toggling it has no effect on visible rows until they are
     * rebound.
     */
    var deleteMode = false

    override fun getItemCount(): Int = readers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val viewHolder = holder as IdealPairedDeviceViewHolder

        val reader = readers[position]
        val posPoiType = reader.config.poiType
        // OTA is only offered when both the vendor's device factory and the OTA resources resolve
        val ota = if (reader.config.supportsOTAUpdate()) {
            serviceLocatorReader as PosServiceLocatorImpl
            try {
                // The created objects are discarded: the flag depends only on whether either call
                // throws, and a failure is logged instead of breaking the bind.
                DeviceFactoryProvider.forVendor(reader.config.vendor).create(reader)
                OtaResourcesFactory.create(reader.config.poiType)
                true
            } catch (e: Exception) {
                MposLogger.log(e.message)
                false
            }
        } else {
            false
        }
        // Supplies the row's image and type label for this reader's POI type.
        val readerDeviceType = readersRepository.findReaderConfig(posPoiType)

        val targetFirmwareVersion = reader.config.targetFirmwareVersion
        // A null version is passed to the checker as an empty string, while readerInfo below gets
        // the raw nullable value.
        val currentVersion = reader.config.currentVersion ?: ""
        val vendor = reader.config.vendor
        val readerInfo = ReaderInfo(reader.config.poiType.value, "", null, reader.config.currentVersion, null, null)

        val readerNeedsUpdate =
            OtaUpdateChecker.isUpdateRequired(targetFirmwareVersion, currentVersion, vendor, readerInfo)

        val isDeleteMode = deleteMode

        viewHolder.apply {
            val context = itemView.context

            // Only the last four characters of the device name are shown
            deviceName.text = reader.device.name.substring(reader.device.name.length - 4)

            // A non-empty ODR image name wins; an empty one falls back to the bundled listImage
            // resource.
            when (readerDeviceType.imageResources.odrListImage.length > 0) {
                true -> deviceImage.loadImageByNameFromODR(
                    readerDeviceType.imageResources.odrListImage
                )
                else -> deviceImage.setImageResource(readerDeviceType.imageResources.listImage)
            }

            // Text from textValues is preferred; when it or its deviceName is null, the string
            // resource is used.
            deviceType.text = readerDeviceType.textValues?.deviceName ?: context.getString(readerDeviceType.textResources.deviceName)

            // All three must hold: for example, with OTA available and an update needed but delete
            // mode on, the button stays hidden.
            val isUpdateRequired = ota && !isDeleteMode && readerNeedsUpdate

            updateButton.isVisible = isUpdateRequired

            val goToPaymentGroup = goToPaymentGroup
            val deleteButton = deleteButton

            // Delete mode swaps the payment group for the delete button, so a row never shows
            // both.
            when (isDeleteMode) {
                true -> {
                    goToPaymentGroup.visibility = View.GONE
                    deleteButton.visibility = View.VISIBLE
                }
                else -> {
                    goToPaymentGroup.visibility = View.VISIBLE
                    deleteButton.visibility = View.GONE
                }
            }

            goToPayment.setOnClickListener {
                onPaymentClick(reader)
            }
            updateButton.setOnClickListener {
                // Checked again at tap time, although the button is only visible when ota is true.
                if (ota) {
                    onUpdateClick(reader)
                }
            }

            deleteButton.setOnClickListener {
                (bluetoothAdapter as? BluetoothScanner)?.removeBond(reader)
                // Sends the position captured at bind time; the adapter does not drop the row, so
                // removing it from readers is left to onDeleteClick's handler.
                unPair(position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.mpos_fcu_item_paired_device, parent, false)
        return IdealPairedDeviceViewHolder(
            layout,
            onUpdateClick,
            onPaymentClick,
            { itemPosition -> onDeleteClick(itemPosition, readers[itemPosition]) }
        )
    }

    /**
     * Looks up each child view once, when the row is created, so binding only reads these fields.
     */
    class IdealPairedDeviceViewHolder(
        view: View,
        val onUpdateClick: (BluetoothReader) -> Unit,
        val onPaymentClick: (BluetoothReader) -> Unit,
        val unPair: (Int) -> Unit,
    ) :
        RecyclerView.ViewHolder(view) {
        val deviceImage: ImageView = view.findViewById(R.id.device_image)
        val deviceName: AndesTextView = view.findViewById(R.id.device_name)
        val deviceType: AndesTextView = view.findViewById(R.id.device_type)
        val updateButton: AndesButton = view.findViewById(R.id.update_button)
        val deleteButton: ImageButton = view.findViewById(R.id.delete_button)
        val goToPaymentGroup: Group = view.findViewById(R.id.go_to_payment_group)
        val goToPayment: AndesTextView = view.findViewById(R.id.go_to_payment)

    }

    private companion object

}
