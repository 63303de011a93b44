/*
 * Builds a row that shows a single switch widget from an AndesCardSwitchModel. Construction
 * inflates the layout, registers a status listener and sets the layout params. updateState then
 * stores the given LiveData and the model's data id, and applies the title and switch settings to
 * that same widget. Because the title and the switch settings both write that widget's visibility,
 * the order of calls inside updateState decides what ends up shown.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandHandler
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.databinding.NfcPushProvisioningFlowsCardsSwitchViewBinding
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.component.dto.AndesCardSwitchModel
import kotlin.jvm.JvmOverloads

@SuppressLint("ViewConstructor")
internal class AndesCardSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, private val invoker: CommandHandler
) : ConstraintLayout(context, attrs) {

    private val binding: NfcPushProvisioningFlowsCardsSwitchViewBinding
    private var viewState: MutableLiveData? = null
    private var dataId: Int? = null
    private var switchModel: ButtonModel? = null

    init {
        // Inflated without attaching, so the root can be added explicitly and then bound.
        val view = LayoutInflater.from(context).inflate(R.layout.nfc_push_provisioning_flows_cards_switch_view, this, false)
        addView(view)
        binding = NfcPushProvisioningFlowsCardsSwitchViewBinding.bind(view)

        // -1 means no id is set, and a generated id gives each instance a distinct one.
        if (id == -1) {
            id = View.generateViewId()
        }

        // The listener receives this view instance.
        binding.switchWallet.setOnStatusChangeListener(SwitchStatusListener(this))

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setSwitchWallet(value: ButtonModel?) = with(binding.switchWallet) {
        this@AndesCardSwitchView.switchModel = value

        // A null model hides the switch whatever the title says.
        if(value != null) {
            // Configura el switch para que se pueda checkear
            status =
                if (value.checked == true) {
                    AndesSwitchStatus.CHECKED
                } else {
                    AndesSwitchStatus.UNCHECKED
                }

            // Shown by default, and visible overrides this only when non-null: visible = null
            // keeps VISIBLE, visible = false gives GONE.
            visibility = View.VISIBLE

            // Configura la visibilidad del switch
            value?.visible?.let {
                visibility = if (it) View.VISIBLE else View.GONE
            }

            // Configura el estado del switch
            value?.enabled?.let {
                // A null enabled leaves the previous enabled state untouched.
                isEnabled = it
            }

        } else {
            visibility = GONE
        }

    }

    /**
     * The title and the switch share one widget, so setSwitchWallet can overwrite this visibility.
     */
    private fun setTitle(value: String?) = with(binding.switchWallet) {
        if (value != null) {
            text = value
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    // ACTUALIZAR AQUI PARA SUMAR MAS PROPIEDADES DE MODELO
    fun updateState(data: AndesCardSwitchModel, viewStateCommand: MutableLiveData) {
        viewState = viewStateCommand

        setTitle(data.title)
        // Runs after setTitle, so the switch model's visibility wins: a non-null title with a null
        // switchModel still ends GONE.
        setSwitchWallet(data.switchModel)
        dataId = data.dataId
    }

}
