/*
 * Base activity for SDK screens built on AbstractActivity: it wraps the base context through the
 * addons provider, registers a back-press handler, configures behaviours and restyles itself on
 * resume unless it reports a business result. isBusinessResult drives both the restyling
 * behaviour's mode and the resume check, and BaseFragment queries it as well.
 */
package com.mercadopago.android.px.internal.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.mercadopago.android.px.addons.AddonsProvider
import com.mercadopago.android.px.internal.features.business_result.BusinessPaymentResultActivity
import com.mercadopago.android.px.internal.restyle.util.RestylingUtil

abstract class PXActivity : AbstractActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var backPressedHandler: BackPressedHandler

    open fun handleBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    @CallSuper
    public final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AddonsProvider.provide().attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created and registered before super.onCreate and before onAfterCreate, so subclass setup
        // can already use it.
        backPressedHandler = BackPressedHandler(this, true)
        onBackPressedDispatcher.addCallback(this, backPressedHandler)
        super.onCreate(savedInstanceState)
        onAfterCreate()
    }

    final override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        behaviours.get(CollaboratorsShieldBehaviour::class.java)?.supportedScopes(
            "pay_antenna", "pay_cellphone", "pay_online_credit", "pay_qr", "pay_send_money",
            "pay_starbucks", "pay_suppliers", "pay_transport", "pay", "pay_digital_goods", "pay_antenna", "pay_fuel",
            "withdraw"
        )
        val isBusinessResult = isBusinessResult()
        // The restyling behaviour is added only when restyling is enabled, and it carries the
        // business-result flag in its custom mode.
        if (MigrationAssistant.isRestylingEnabled) {
            behaviours.add(
                RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Mode.Custom(isBusinessResult))
            )
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isBusinessResult()) {
            RestylingUtil.restyle(this)
        }
    }

    open fun onAfterCreate() {
        // Empty implementation on purpose
    }

    /**
     * True only for BusinessPaymentResultActivity unless a subclass overrides it.
     */
    open fun isBusinessResult(): Boolean = this is BusinessPaymentResultActivity
}
