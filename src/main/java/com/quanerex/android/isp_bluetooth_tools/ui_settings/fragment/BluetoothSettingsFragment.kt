/*
 * Runs a Bluetooth settings screen as a dialog: an on/off switch, a list of paired devices and a
 * list of devices found by discovery. The view model drives the screen through LiveData and one
 * flow, feeding two adapters and toggling section visibility. User taps flow back into view-model
 * calls such as pairDevice, forgetDevice and startBtDiscovery. All setup happens in onViewCreated,
 * after onCreateView has set binding, because every later handler reads binding with a non-null
 * assertion. A modal is built up front and shown when discovery reports no devices, and tearing
 * down the view also finishes the hosting activity.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.models.BluetoothItemDevice
import com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.state.BluetoothState
import com.quanerex.android.isp_bluetooth_tools.core.pair.presentation.provider.state.BluetoothBondState
import com.quanerex.android.isp_bluetooth_tools.ui_settings.DrawableResources
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.StringResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.StyleResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.device.BluetoothDevicesAdapter
import com.quanerex.android.isp_bluetooth_tools.ui_settings.bottomsheet.BluetoothBottomSheetCallback
import com.quanerex.android.isp_bluetooth_tools.ui_settings.bottomsheet.BluetoothDeviceOptionsBottomSheet
import com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding.FragmentBluetoothSettingsBinding
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOptions
import com.quanerex.android.isp_bluetooth_tools.ui_settings.viewmodel.BluetoothSettingsViewModel
import com.quanerex.android.isp_bluetooth_tools.ui_settings.viewmodel.BluetoothSettingsViewModelFactory

/**
 * Implements AndesButtonGroupCreator so the empty-results modal can get its buttons from the
 * override at the end of this class.
 */
class BluetoothSettingsFragment : DialogFragment(), AndesButtonGroupCreator {
    /**
     * Built on first access and scoped to this fragment through ViewModelProvider, so every
     * observer below shares one instance.
     */
    private val viewModel: BluetoothSettingsViewModel by lazy {
        ViewModelProvider(
            this,
            BluetoothSettingsViewModelFactory()
        )[BluetoothSettingsViewModel::class.java]
    }
    /**
     * Holds the options sheet for the most recently tapped paired device; each tap replaces it,
     * and the option callback closes whichever sheet is current.
     */
    private var bottomSheet: BluetoothDeviceOptionsBottomSheet? = null
    /**
     * Main-thread handler whose pending callbacks onBtNewStateReady and onDestroyView clear.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each adapter keeps its own mutable devices list; code here edits that list and then submits
     * a copy made with toList, so the submitted list is never the object edited later.
     */
    private val adapterAvailableDevices: BluetoothDevicesAdapter by lazy {
        BluetoothDevicesAdapter()
    }
    private val adapterPairedDevices: BluetoothDevicesAdapter by lazy {
        BluetoothDevicesAdapter()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; LiveData observers use
     * viewLifecycleOwner, so they stop firing before it is cleared.
     */
    var binding: FragmentBluetoothSettingsBinding? = null
    /**
     * Empty-results modal, created in onViewCreated and dropped in onDestroyView.
     */
    private var modalFragment: AndesModalCardDefaultFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot false because the fragment machinery attaches the returned
        // root itself.
        binding = FragmentBluetoothSettingsBinding.bind(
            inflater.inflate(
                ResourceIds.isp_bluetooth_tools_ui_settings_fragment_bluetooth_settings,
                container,
                false,
            ),
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clears pending posts on the shared handler before binding becomes null.
        handler.removeCallbacksAndMessages(null)
        // The adapters are held lazily by the fragment and outlive the view, so the available list
        // is detached from the RecyclerView that is being destroyed.
        binding!!.layoutAvailableDevices.recyclerView.adapter = null
        super.onDestroyView()
        modalFragment = null
        binding = null
        // Destroying the view ends the host activity, so closing this dialog, or recreating its
        // view, closes the whole screen.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the modal once per view from a title, instructions and a search icon, then
        // configures the builder (including passing this fragment, the button group creator)
        // before building it.
        modalFragment = com.quanerex.android.andesui.modal.a.b(
            AndesModalContent(
                title = getString(StringResourceIds.isp_bluetooth_tools_ui_settings_no_available_devices),
                description = getString(StringResourceIds.isp_bluetooth_tools_ui_settings_user_bluetooth_instructions),
                icon = ResourcesCompat.getDrawable(
                    resources,
                    DrawableResources.isp_bluetooth_tools_ui_settings_ic_search,
                    null,
                ),
            ),
        ).apply {
            c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
            b = this@BluetoothSettingsFragment
            a = false
        }.a()
        binding!!.layoutAvailableDevices.title.text =
            getString(StringResourceIds.isp_bluetooth_tools_ui_settings_available_devices)
        // Pairing is only requested here; its result comes back later through
        // bluetoothDeviceBondState.
        adapterAvailableDevices.callbackItemClickButtonDevice = { bluetoothItemDevice ->
            viewModel.pairDevice(bluetoothItemDevice)
        }
        binding!!.layoutAvailableDevices.recyclerView.adapter = adapterAvailableDevices

        binding!!.layoutPairedDevices.title.text =
            getString(StringResourceIds.isp_bluetooth_tools_ui_settings_paired_devices)
        // Tapping a paired device opens its options sheet. If the search button is not visible,
        // discovery is stopped before opening and restarted after the sheet hides. The visibility
        // is captured once, so the restart decision reflects the state when the sheet opened.
        adapterPairedDevices.callbackItemClickButtonDevice = { bluetoothItemDevice ->
            val buttonSearchOthersVisible =
                binding!!.layoutAvailableDevices.buttonSearchOthers.visibility == View.VISIBLE
            if (buttonSearchOthersVisible.not()) {
                viewModel.finishBtDiscovery()
                R4.b(binding!!.layoutAvailableDevices.progressIndicator)
                R4.b(binding!!.layoutAvailableDevices.buttonSearchOthers)
            }
            bottomSheet = BluetoothDeviceOptionsBottomSheet(
                context = requireContext(),
                bluetoothItemDevice = bluetoothItemDevice,
                bottomSheet = binding!!.bottomSheetBluetoothOptions,
                onOptionClick = { bluetoothOption, bluetoothItemDevice ->
                    when (bluetoothOption) {
                        // Only FORGET calls the view model; every option, FORGET included, then
                        // closes the sheet.
                        BluetoothOptions.FORGET -> viewModel.forgetDevice(bluetoothItemDevice)
                        else -> Unit
                    }
                    bottomSheet?.bottomSheet?.A()
                },
                childFragmentManager = childFragmentManager,
                onVisibilityChanged = {
                    if (it.not()) {
                        // Restarts discovery 800 ms after the sheet hides. This posts through a
                        // new Handler rather than the handler field, so removeCallbacksAndMessages
                        // on that field does not cancel it, and the body reads binding with safe
                        // calls because the view may be gone by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (buttonSearchOthersVisible.not()) {
                                viewModel.startBtDiscovery()
                                showView(binding?.layoutAvailableDevices?.progressIndicator, false)
                                showView(binding?.layoutAvailableDevices?.buttonSearchOthers, false)
                            }
                        }, 800)
                    }
                }
            )

            bottomSheet?.let { sheet ->
                val andesBottomSheet = sheet.bottomSheet
                // Configures the sheet: title from the device name, content from its options
                // fragment, and a visibility listener only when onVisibilityChanged is non-null.
                andesBottomSheet.F()
                andesBottomSheet.setTitleText(sheet.bluetoothItemDevice.device.name)
                andesBottomSheet.setContent(sheet.childFragmentManager, sheet.optionsFragment)
                andesBottomSheet.D()
                sheet.onVisibilityChanged?.let { onVisibilityChanged ->
                    andesBottomSheet.setBottomSheetListener(BluetoothBottomSheetCallback(onVisibilityChanged))
                }
            }
        }
        binding!!.layoutPairedDevices.recyclerView.adapter = adapterPairedDevices
        // bluetoothState sets up the screen from the current state, including the switch;
        // newBluetoothState handles later changes.
        viewModel.bluetoothState.observe(viewLifecycleOwner, Observer(::onBtCurrentState))
        viewModel.newBluetoothState.observe(viewLifecycleOwner, Observer(::onBtNewStateReady))
        // Discovered devices arrive one at a time and are collected only while the fragment is
        // started. A device already in the list is skipped, so if the same device is emitted
        // twice, the second findDevice returns non-null and nothing is added.
        lifecycleScope.launchWhenStarted {
            viewModel.bluetoothDiscoveredDevice.collect { bluetoothItemDevice ->
                if (adapterAvailableDevices.findDevice(bluetoothItemDevice.device) == null) {
                    adapterAvailableDevices.devices.add(bluetoothItemDevice)
                    adapterAvailableDevices.submitList(adapterAvailableDevices.devices.toList())
                }
            }
        }
        // Changes to a device already on the available list are applied in place rather than
        // appended.
        viewModel.bluetoothDiscoveredDeviceChanged.observe(
            viewLifecycleOwner,
            Observer { bluetoothItemDevice ->
                adapterAvailableDevices.updateDevice(bluetoothItemDevice)
            },
        )
        viewModel.bluetoothDiscoveringProcessFlag.observe(
            viewLifecycleOwner,
            Observer(::onBtDiscoveringRunning),
        )
        // Only true opens the modal, shown on the host activity; false and null are ignored.
        viewModel.bluetoothEmptyDevicesFlag.observe(
            viewLifecycleOwner,
            Observer { isEmpty ->
                if (isEmpty == true) {
                    modalFragment?.t1(requireActivity())
                }
            },
        )
        viewModel.bluetoothPairedDeviceList.observe(viewLifecycleOwner, Observer(::onBtPairedDevices))
        // Connection changes arrive as raw devices, so each is wrapped in BluetoothItemDevice
        // before it updates the paired list.
        viewModel.bluetoothDeviceConnectionChanged.observe(
            viewLifecycleOwner,
            Observer { bluetoothDevice ->
                adapterPairedDevices.updateDevice(BluetoothItemDevice(bluetoothDevice))
            },
        )
        // Each bond change first asks for a fresh paired list, then looks the device up in both
        // adapters' current contents. NONE for a paired device means it was forgotten; NONE for an
        // available device means pairing failed, and both snackbars can show if it is in both
        // lists. BONDED removes the device from the available list, since the refreshed paired
        // list will carry it. BONDING only refreshes its row, and other states are ignored.
        viewModel.bluetoothDeviceBondState.observe(
            viewLifecycleOwner,
            Observer { pairState ->
                val (state, device) = pairState
                viewModel.getBluetoothPairedDevices()
                val pairedDevice = adapterPairedDevices.findDevice(device)
                val availableDevice =
                    adapterAvailableDevices.findDevice(device)
                when (state) {
                    BluetoothBondState.NONE -> {
                        if (pairedDevice != null) {
                            showSnackbar(
                                StringResourceIds.isp_bluetooth_tools_ui_settings_forget_device_ready,
                                AndesSnackbarType.NEUTRAL,
                            )
                        }
                        if (availableDevice != null) {
                            adapterAvailableDevices.updateDevice(availableDevice)
                            showSnackbar(
                                StringResourceIds.isp_bluetooth_tools_ui_settings_pairing_error,
                                AndesSnackbarType.ERROR,
                            )
                        }
                    }

                    BluetoothBondState.BONDED -> {
                        if (availableDevice != null) {
                            adapterAvailableDevices.devices.remove(availableDevice)
                            adapterAvailableDevices.submitList(adapterAvailableDevices.devices.toList())
                        }
                    }

                    BluetoothBondState.BONDING -> {
                        if (availableDevice != null) {
                            adapterAvailableDevices.updateDevice(availableDevice)
                        }
                    }

                    else -> {}
                }
            },
        )
        // SettingsClickListener is shared by several click sources and told apart by the integer:
        // 2 for the back arrow, 0 for the search button, and 1 for the modal's retry button.
        binding!!.switchUseBluetooth.setOnStatusChangeListener(SwitchStateListener(this))
        binding!!.imageViewBackArrow.setOnClickListener(SettingsClickListener(this, 2))
        binding!!.layoutAvailableDevices.buttonSearchOthers.setOnClickListener(SettingsClickListener(this, 0))
        binding!!.nestedScroll.setOnScrollChangeListener(
            CallbackDispatcher(this, 1),
        )
    }

    /**
     * Starts a fresh round: requests the paired list, empties the available list in both the
     * backing list and the adapter, shows the available section with its progress indicator, and
     * starts discovery, whose results arrive through bluetoothDiscoveredDevice.
     */
    private fun loadDevices() {
        viewModel.getBluetoothPairedDevices()
        adapterAvailableDevices.devices.clear()
        adapterAvailableDevices.submitList(listOf())
        R4.b(binding!!.layoutAvailableDevices.buttonSearchOthers)
        showView(binding!!.layoutAvailableDevices.container, false)
        showView(binding!!.layoutAvailableDevices.progressIndicator, false)
        viewModel.getEachBluetoothAvailableDevice()
    }

    /**
     * Hides both sections and the separator at once without animation; used whenever Bluetooth is
     * not ON.
     */
    private fun hideDeviceSections() {
        hideView(binding!!.layoutAvailableDevices.container, false)
        hideView(binding!!.layoutPairedDevices.container, false)
        hideView(binding!!.viewSeparator, false)
    }

    /**
     * Handles states that arrive after startup: pending handler work is dropped and the switch is
     * re-enabled before the state is applied. ON reloads devices; any other state hides the
     * sections and unchecks the switch.
     */
    private fun onBtNewStateReady(bluetoothState: BluetoothState) {
        handler.removeCallbacksAndMessages(null)
        binding!!.switchUseBluetooth.setEnabled(true)
        when (bluetoothState) {
            BluetoothState.ON -> {
                loadDevices()
            }

            else -> {
                hideDeviceSections()
                binding!!.switchUseBluetooth.setStatus(AndesSwitchStatus.UNCHECKED)
            }
        }
    }

    /**
     * Only an explicit false ends the discovering UI and reveals the search button; true and null
     * leave the views unchanged.
     */
    private fun onBtDiscoveringRunning(isStarting: Boolean?) {
        if (isStarting == false) {
            R4.b(binding!!.layoutAvailableDevices.progressIndicator)
            showView(binding!!.layoutAvailableDevices.buttonSearchOthers, false)
        }
    }

    /**
     * Initial state: ON checks the switch and loads devices; every other value, including
     * intermediate ones, hides the sections and unchecks the switch.
     */
    private fun onBtCurrentState(bluetoothState: BluetoothState) {
        when (bluetoothState) {
            BluetoothState.ON -> {
                binding!!.switchUseBluetooth.setStatus(AndesSwitchStatus.CHECKED)
                loadDevices()
            }

            else -> {
                hideDeviceSections()
                binding!!.switchUseBluetooth.setStatus(AndesSwitchStatus.UNCHECKED)
            }
        }
    }

    /**
     * A non-empty list replaces the adapter's devices wholesale and fades the section and
     * separator in. An empty list fades both out.
     */
    private fun onBtPairedDevices(bluetoothDeviceList: List<BluetoothItemDevice>) {
        if (bluetoothDeviceList.isNotEmpty()) {
            showView(binding!!.layoutPairedDevices.container, true)
            showView(binding!!.viewSeparator, true)
            adapterPairedDevices.devices.clear()
            adapterPairedDevices.devices.addAll(bluetoothDeviceList)
            adapterPairedDevices.submitList(bluetoothDeviceList.toList())
        } else {
            hideView(binding!!.layoutPairedDevices.container, true)
            hideView(binding!!.viewSeparator, true)
        }
    }

    /**
     * Supplies the dialog theme used when this fragment is shown as a dialog.
     */
    override fun getTheme(): Int {
        return StyleResourceIds.IspBluetoothToolsUiSettingsDialogTheme
    }

    /**
     * Builds a short snackbar on the fragment's root. requireView throws if the view is gone, so
     * call it only while the view exists.
     */
    private fun showSnackbar(textId: Int, type: AndesSnackbarType) {
        AndesSnackbar(context = requireContext(), parentView = requireView(), type = type, text = getString(textId), duration = AndesSnackbarDuration.SHORT).n()
    }

    /**
     * Returns the modal's single retry button in a vertical group; its click goes to
     * SettingsClickListener with code 1.
     */
    override fun a(
        modalInterface: com.quanerex.android.andesui.modal.common.b,
    ): com.quanerex.android.andesui.modal.common.a {
        val button = AndesButton(context = requireContext(), text = getString(StringResourceIds.isp_bluetooth_tools_ui_settings_retry_bluetooth_discover)).apply {
            setOnClickListener(SettingsClickListener(this@BluetoothSettingsFragment, 1))
        }
        return com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                context = requireContext(),
                buttons = listOf(button),
                distribution = AndesButtonGroupDistribution.VERTICAL,
            ),
        )
    }

    private companion object {
        const val DEFAULT_INDEX = 0
        /**
         * With animation, fades alpha to 1 over 400 ms and lets the start listener handle
         * visibility. Without animation, it only sets VISIBLE and leaves alpha alone, so a view
         * faded out earlier stays transparent unless it is shown with animation.
         */
        private fun showView(view: View?, withAnimation: Boolean) {
            view?.let {
                if (withAnimation) {
                    it
                        .animate()
                        .alpha(1f)
                        .setDuration(400)
                        .setListener(ShowOnAnimationStartListener(it))
                } else {
                    it.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Mirrors showView: it fades to alpha 0 over 400 ms and leaves the end listener to handle
         * visibility, or sets GONE at once when there is no animation.
         */
        private fun hideView(view: View?, withAnimation: Boolean) {
            view?.let {
                if (withAnimation) {
                    it
                        .animate()
                        .alpha(0f)
                        .setDuration(400)
                        .setListener(HideOnAnimationEndListener(it))
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }
}
