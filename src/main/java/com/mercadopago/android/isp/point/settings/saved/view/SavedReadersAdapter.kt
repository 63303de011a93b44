/*
 * Shows saved card readers in a RecyclerView, one paired-device row per entry in savedReaders.
 * Each row shows the last four characters of the reader's poi, plus an image and type text taken
 * from the ReaderHardware that getReaderResources returns. Its buttons get click handlers that
 * pass the item and an action code to listener. The deletionMode flag chooses between a
 * delete-only row and a payment row with an optional update button. Changing the list or the flag
 * does not redraw anything, so callers must notify the adapter afterwards.
 */
package com.mercadopago.android.isp.point.settings.saved.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.PairedDeviceItemBinding
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.point.pos.PoiType
import androidx.core.view.isVisible

class SavedReadersAdapter(
    val listener: SavedReaderActionListener,
    val getReaderResources: (PoiType) -> ReaderHardware
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only at bind time, so rows already on screen change only after they are rebound.
     */
    var deletionMode: Boolean = false

    val savedReaders = mutableListOf<SavedReaderView>()

    override fun getItemCount() = savedReaders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a SavedReaderViewHolder for every
        // viewType.
        val viewHolder = holder as SavedReaderViewHolder
        val item = savedReaders[position]
        holder.setIsRecyclable(false)

        val readerResources = getReaderResources(item.poiType)
        val isDeleteMode = deletionMode

        with(viewHolder.binding) {

            // Needs poi to be at least four characters long: "ABC123456" shows "3456", and a
            // shorter string makes substring throw.
            deviceName.text = item.poi.substring(item.poi.length - 4)
            deviceImage.setImageResource(readerResources.readerResources.getListImage())
            deviceType.text = u4.b(readerResources, root.context)

            val continueToPaymentButton = goToPayment

            // Delete mode hides the payment and update controls whatever isUpdateAvailable says; a
            // delete tap sends code 0.
            if (isDeleteMode) {
                goToPaymentGroup.isVisible = false
                deleteButton.isVisible = true
                updateButton.isVisible = false

                deleteButton.setOnClickListener(
                    SavedReaderClickListener(
                        listener,
                        item,
                        0
                    )
                )
            } else {
                goToPaymentGroup.isVisible = true
                deleteButton.isVisible = false

                // A payment tap sends code 1; an update tap sends code 2.
                continueToPaymentButton.setOnClickListener(
                    SavedReaderClickListener(
                        listener,
                        item,
                        1
                    )
                )

                if (item.isUpdateAvailable) {
                    updateButton.setOnClickListener(
                        SavedReaderClickListener(
                            listener,
                            item,
                            2
                        )
                    )
                    updateButton.isVisible = true
                } else {
                    updateButton.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent without attaching applies the parent's layout params and leaves
        // adding the row to RecyclerView.
        val view = PairedDeviceItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(FcuLayoutRes.mpos_fcu_item_paired_device, parent, false)
        )
        return SavedReaderViewHolder(view)
    }

    companion object
}
