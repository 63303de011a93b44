/*
 * Shows a restriction screen built from the UserRestrictionData passed under the
 * "RESTRICTION_DATA" intent extra. Two on-demand image loaders fill the close and head icons, the
 * title and HTML body are bound, and up to two buttons open their deep links through ACTION_VIEW.
 * The close icon finishes the activity. A view event is dispatched once per onCreate, but only
 * when the data carries a restrictionType.
 */
package com.quanerex.android.cashout.presentation.userRestriction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.parseAsHtml
import com.google.android.gms.internal.mlkit_vision_common.q0
import com.quanerex.android.cashout.cashout.databinding.UserRestrictionBinding
import com.quanerex.android.cashout.common.components.utils.DefaultTracker
import com.quanerex.android.cashout.common.components.utils.Track
import com.quanerex.android.cashout.common.components.utils.TrackDispatcher
import com.quanerex.android.cashout.common.components.utils.TrackerCollection
import com.quanerex.android.cashout.domain.models.userData.UserRestrictionData
import com.quanerex.android.on.demand.resources.core.OnDemandResources

class UserRestrictionActivity : AppCompatActivity() {

    private val binding by lazy { UserRestrictionBinding.inflate(layoutInflater) }

    /**
     * Wraps a single DefaultTracker in a collection. Being lazy, it is built only on the first
     * dispatch, which happens only when restrictionType is non-null.
     */
    private val trackHandler: TrackDispatcher by lazy {
        TrackerCollection(listOf(DefaultTracker()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Without the extra, the inflated layout is still shown, but nothing is bound and the
        // close icon gets no click listener.
        intent.getParcelableExtra<UserRestrictionData?>("RESTRICTION_DATA")?.let { result ->
            val data = result.restrictionInformation

            OnDemandResources.createImageLoader().apply {
                // Nullable toString never throws: if data is null, the loader receives the literal
                // name "null".
                withName(data?.closeIconId.toString())
            }.into(binding.userRestrictionClose)

            OnDemandResources.createImageLoader().apply {
                withName(data?.headIconId.toString())
            }.into(binding.userRestrictionHeadIcon)

            binding.run {
                userRestrictionTitle.text = data?.title
                // Parsing the body as HTML turns anchors into URL spans, so the server text can
                // carry links.
                userRestrictionBody.text = data?.body?.let { body ->
                    body.parseAsHtml()
                }
                // Without LinkMovementMethod, the URL spans from parseAsHtml would render but
                // ignore taps.
                userRestrictionBody.movementMethod = LinkMovementMethod.getInstance()

                val primary = data?.primaryButton
                // The button is shown only when primaryButton exists and q0.l returns true for
                // both its text and its link. Otherwise it is set GONE, so it takes no layout
                // space.
                if (primary != null && q0.l(primary.textButton) && q0.l(primary.deepLinkRedirection)) {
                    userRestrictionPrimaryButton.text = primary.textButton
                    userRestrictionPrimaryButton.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(primary.deepLinkRedirection.orEmpty())))
                    }
                    userRestrictionPrimaryButton.visibility = View.VISIBLE
                } else {
                    userRestrictionPrimaryButton.visibility = View.GONE
                }

                val second = data?.secondaryButton
                // Same rule as the primary button, applied to secondaryButton independently, so
                // either, both or neither may appear.
                if (second != null && q0.l(second.textButton) && q0.l(second.deepLinkRedirection)) {
                    userRestrictionSecondaryButton.text = second.textButton
                    userRestrictionSecondaryButton.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(second.deepLinkRedirection.orEmpty())))
                    }
                    userRestrictionSecondaryButton.visibility = View.VISIBLE
                } else {
                    userRestrictionSecondaryButton.visibility = View.GONE
                }
                userRestrictionClose.setOnClickListener {
                    finish()
                }
                data?.restrictionType?.let { restrictionType ->
                    val modalType = "RESTRICTION_BLOCK_$restrictionType"
                    trackHandler.dispatch(
                        Track(
                            type = Track.Type.VIEW,
                            path = "/cashout/hub/user_restriction_modal",
                            customDimensions = hashMapOf("modal_type" to modalType),
                            origins = listOf(
                                Track.TrackerType.MELI_DATA,
                                Track.TrackerType.GOOGLE_ANALYTICS,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
