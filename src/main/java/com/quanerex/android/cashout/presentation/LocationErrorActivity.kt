/*
 * Shows a location error screen whose title, description and button label are looked up through
 * CashoutCrowding, and whose image is loaded by name through OnDemandResources. The intent extras
 * named in the companion object decide what is shown, and the deeplink extra is kept for later.
 * Tapping the button requests location permissions. A granted result, or an OK result for the
 * location-active request code, passes the stored deeplink to p0.a and finishes the screen.
 */
package com.quanerex.android.cashout.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.LayoutResources
import com.quanerex.android.cashout.cashout.databinding.ActivityLocationErrorBinding
import com.quanerex.android.cashout.common.components.utils.ActivityScopeUtils
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.on.demand.resources.core.OnDemandResources

class LocationErrorActivity : CashoutBaseActivity() {

    /**
     * Set in onCreate and read by both result callbacks; it is empty when the intent has no
     * deeplink extra.
     */
    private var deeplink: String = ""
    private var binding: ActivityLocationErrorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityLocationErrorBinding.bind(
            layoutInflater.inflate(
                LayoutResources.cashout_activity_location_error,
                getContentContainer(),
                false
            )
        )
        setContentView(viewBinding.root)
        binding = viewBinding
        // The block calls the suspending bindStoredText, so safeApply takes a suspend block; the
        // image load below runs outside it.
        ActivityScopeUtils.safeApply {
            // The extra holds a storage key name, not display text; an absent extra leaves the
            // view untouched.
            intent.getStringExtra(TITLE_EXTRA_KEY)?.let {
                binding!!.titleView.bindStoredText(it)
            }
            intent.getStringExtra(DESCRIPTION_EXTRA_KEY)?.let {
                binding!!.descriptionView.bindStoredText(it)
            }
            val buttonLabel = CashoutCrowding.getCrowdingText(
                applicationContext,
                CashoutStorageKey.EXTRA_CASH_ONBOARDING_BUTTON_LABEL
            )
            binding!!.button.text = buttonLabel
            binding!!.button.setOnClickListener { forwardFlow() }
        }
        val iconPhoto = intent.getStringExtra(ICON_EXTRA_KEY).orEmpty()
        deeplink = intent.getStringExtra(DEEPLINK_EXTRA_KEY).orEmpty()
        val imageRequest = OnDemandResources.image()
        imageRequest.withName(iconPhoto)
        imageRequest.into(binding!!.image)
        supportActionBar?.h()
    }

    /**
     * Resolves the key string with CashoutStorageKey.fromKey, sets the looked-up text and makes
     * the view visible.
     */
    private suspend fun AndesTextView.bindStoredText(from: String) {
        text = CashoutCrowding.getCrowdingText(
            context,
            CashoutStorageKey.fromKey(from)
        )
        visibility = View.VISIBLE
    }

    /**
     * Both permissions go in one request, and the answer arrives in onRequestPermissionsResult
     * under REQUEST_PERMISSION_CODE.
     */
    private fun forwardFlow() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), REQUEST_PERMISSION_CODE
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code leaves the screen open.
        if (requestCode == REQUEST_LOCATION_ACTIVE_CODE && resultCode == RESULT_OK) {
            p0.a(this, deeplink)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results come back in request order, so first() is the fine location grant; a cancelled
        // request gives an empty array and is ignored.
        if (requestCode == REQUEST_PERMISSION_CODE &&
            grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED
        ) {
            p0.a(this, deeplink)
            finish()
        }
    }

    companion object {
        const val TITLE_EXTRA_KEY = "title"
        const val DESCRIPTION_EXTRA_KEY = "description"
        const val ICON_EXTRA_KEY = "icon"
        const val DEEPLINK_EXTRA_KEY = "deeplink"
        private const val REQUEST_LOCATION_ACTIVE_CODE = 1111
        private const val REQUEST_PERMISSION_CODE = 3423
    }
}
