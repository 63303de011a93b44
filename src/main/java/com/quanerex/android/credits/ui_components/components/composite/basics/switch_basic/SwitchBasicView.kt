/*
 * Shows one Andes switch, sized to its content, whose starting status and type come from the
 * model's derived properties. initView builds and adds the switch, then registers a
 * SwitchStatusListener. On each status change the listener calls onToggleOn for CHECKED and
 * onToggleOff for UNCHECKED, but only when the delegate is a SwitchBasicDelegate. setSwitchStatus
 * changes the status from outside and has no effect before initView has run.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent

class SwitchBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: SwitchBasicModel
) : ModelComponent<SwitchBasicModel>(context, attrs, defStyleAttr, model) {
    private var andesSwitch: AndesSwitch? = null

    private val localDelegate: SwitchBasicDelegate?
        get() = delegate as? SwitchBasicDelegate

    override fun initView() {
        andesSwitch = AndesSwitch(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            status = model.switchStatus
            type = model.switchType
        }
        addView(andesSwitch)
        // This is attached after status and type are set in apply, so the model's starting values
        // are already in place before the listener exists.
        andesSwitch?.setOnStatusChangeListener(SwitchStatusListener(this@SwitchBasicView))
    }

    fun setSwitchStatus(newStatus: AndesSwitchStatus) {
        andesSwitch?.status = newStatus
    }

    /**
     * Keeps the owning view and reads its localDelegate on each change, so a delegate assigned
     * after initView is still reached.
     */
    private class SwitchStatusListener(private val owner: SwitchBasicView) : b {
        override fun x3(andesSwitch: AndesSwitchStatus) {
            when (andesSwitch) {
                AndesSwitchStatus.CHECKED -> {
                    owner.localDelegate?.onToggleOn()
                }

                AndesSwitchStatus.UNCHECKED -> {
                    owner.localDelegate?.onToggleOff()
                }
            }
        }
    }
}
