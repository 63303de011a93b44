/*
 * Shows the screen for a blocked app version and tracks that it was seen. onCreate takes the title
 * from the seller flow, always wires the update button, and shows the "update later" button only
 * when the boolean response extra is true. The tracked attributes join the payment channel, that
 * same flag and the user repository's version-blacklist data. createIntent builds the launch
 * intent with the response flag. It never adds the next-intent extra, so hasNextIntent is false
 * for intents made there.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.error.presenter.ErrorActionClickListener
import com.mercadopago.payment.flow.fcu.module.version_blacklist.presenter.VersionBlacklistPresenter
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

class VersionBlacklistActivity : PointPaymentAbstractActivity<PointMvpView, VersionBlacklistPresenter>(), PointMvpView {
    private lateinit var updateButton: AndesButton
    private lateinit var updateLaterButton: AndesButton
    /**
     * Resolved from ServiceLocator when the activity is constructed, before onCreate.
     */
    private val statusRepository: StatusRepo = ServiceLocator.get(StatusRepo::class.java)

    override fun getLayoutResourceId() = R.layout.activity_version_blacklist

    override fun createPresenter() = VersionBlacklistPresenter()

    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The response extra defaults to false when absent, which hides the "update later" button.
        val response = intent.getBooleanExtra("version_blacklist_response_extra", false)
        // Only the presence of this extra matters here, and it is passed on to the "update later"
        // listener.
        val hasNextIntent = intent.hasExtra("version_blacklist_next_intent_extra")
        updateButton = findViewById(R.id.activity_version_blacklist_button_update)
        updateLaterButton = findViewById(R.id.activity_version_blacklist_button_update_later)

        findViewById<ImageView>(R.id.activity_version_blacklist_illustration).loadImageByNameFromODR("mpp_blacklist")

        // Any flow value other than these four, null included, falls back to the generic pay
        // title.
        when (statusRepository.getSellerFlow()) {
            "point" -> setTitle(R.string.core_sell_point)
            "qr" -> setTitle(R.string.core_sell_qr)
            "cashCharge" -> setTitle(R.string.core_register_cash)
            "share_social" -> setTitle(R.string.core_share_social)
            else -> setTitle(R.string.core_pay)
        }

        updateButton.setOnClickListener(ClickActionListener(this, 11))

        // The later button is hidden with GONE rather than INVISIBLE, so it takes no layout space.
        if (response) {
            updateLaterButton.visibility = View.VISIBLE
            updateLaterButton.setOnClickListener(ErrorActionClickListener(this, hasNextIntent, 4))
        } else {
            updateLaterButton.visibility = View.GONE
        }

        val attrs = hashMapOf(
            "payment_channel" to statusRepository.getSellerFlow(),
            "update_later" to intent.getBooleanExtra(
                "version_blacklist_response_extra",
                false
            ).toString()
        )

        val userRepository: UserRepo = ServiceLocator.get(UserRepo::class.java)
        // The version-blacklist map is merged in with putAll, so any of its keys named
        // payment_channel or update_later overwrite the values above.
        attrs += userRepository.getVersionBlacklist().toMap(this)

        // The attributes are copied into a new HashMap before being handed to the tracker.
        val trackingData = attrs.toMap(HashMap())

        // The view is tracked under a fixed path, with an empty string as the second argument.
        TrackerHelper.trackView(
            "pos_seller/version_blacklist",
            "",
            this,
            trackingData
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun createIntent(context: Context, response: Boolean): Intent {
            // The will_update_later extra is always false here, and onCreate does not read it.
            val intent = Intent(context, VersionBlacklistActivity::class.java)
            intent.putExtra("version_blacklist_response_extra", response)
            intent.putExtra("version_blacklist_will_update_later_extra", false)
            return intent
        }
    }
}
