/*
 * Shows a list of device options in a RecyclerView and reports the tapped one through onClick.
 * Callers set options and onClick before the view is created. onViewCreated then copies both into
 * the adapter and attaches it to the list.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.option.BluetoothOptionsAdapter
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.BluetoothDeviceOptionsBinding
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothItemOption
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOptions

class BluetoothDeviceOptionsFragment : Fragment(){

    /**
     * Set in onCreateView and read with !! in onViewCreated, which runs after it.
     */
    private var binding : BluetoothDeviceOptionsBinding? = null
    /**
     * One adapter per fragment instance, reused if the view is created again.
     */
    private val adapterOptions: BluetoothOptionsAdapter by lazy {
        BluetoothOptionsAdapter()
    }

    var options : List<BluetoothItemOption> = listOf()

    var onClick : (BluetoothOptions) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = BluetoothDeviceOptionsBinding.bind(layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_fragment_bluetooth_device_options, container, false))
        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The values are copied at this point, so changes to options or onClick after the view
        // exists reach the adapter only when the view is created again.
        with(adapterOptions) {
            this.options = this@BluetoothDeviceOptionsFragment.options
            this.callbackItemClickButtonOption = this@BluetoothDeviceOptionsFragment.onClick
        }

        binding!!.recyclerView.adapter = adapterOptions
    }
}
