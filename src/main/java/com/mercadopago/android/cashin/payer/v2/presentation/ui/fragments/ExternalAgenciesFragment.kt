/*
 * Renders a payment reference card from the referenceData LiveData of an activity-scoped
 * ExternalAgenciesViewModel. It shows skeletons while loading, then the title, code, instructions
 * button, share action and message for a reference, or only the code text for a code state. The
 * bound views are cached in lateinit fields in onViewCreated, and onReferenceData switches over
 * every state type. A reference state also installs the help handler in ActionBarStateHolder and
 * asks a hosting HomeBaseActivity to refresh its action bar.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.mlkit_vision_common.d9
import com.google.android.gms.internal.mlkit_vision_common.g9
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.ErrorLogger
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.android.cashin.LayoutRes
import com.mercadopago.android.cashin.databinding.ExternalAgenciesBinding
import com.mercadopago.android.cashin.databinding.SkeletonBinding
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CodeTextState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.EmptyState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ExternalAgenciesReferenceDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.LoadingState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReferenceDataState
import com.mercadopago.android.cashin.payer.v2.presentation.ui.activities.ActionBarStateHolder
import com.mercadopago.android.cashin.payer.v2.presentation.ui.activities.HomeBaseActivity
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.CashinAndesMessageView
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.externalagencies.ExternalAgenciesArgs
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.externalagencies.ExternalAgenciesViewModel
import java.util.Locale

/**
 * All constructor parameters have defaults, so a no-argument constructor exists; an instance
 * recreated through it has null viewModelArgs.
 */
class ExternalAgenciesFragment(
    private val viewModelArgs: ExternalAgenciesArgs? = null,
) : Fragment(LayoutRes.cashin_fragment_external_agencies) {

    /**
     * Assigned in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ExternalAgenciesBinding
    private lateinit var cardTitleView: AndesTextView
    private lateinit var codeText: AndesTextView
    private lateinit var instructionsButton: AndesButton
    private lateinit var shareButton: ImageView
    private lateinit var shareButtonClickableArea: FrameLayout
    private lateinit var message: CashinAndesMessageView
    private lateinit var skeletonCardTitleView: SkeletonBinding
    private lateinit var skeletonCodeText: SkeletonBinding
    private lateinit var skeletonShareButton: SkeletonBinding
    private lateinit var skeletonInstructionsButton: SkeletonBinding
    private lateinit var skeletonMessage: SkeletonBinding

    /**
     * The factory runs only when the activity holds no view model yet, so args given to a later
     * fragment instance are ignored once one exists.
     */
    private val viewModel: ExternalAgenciesViewModel by activityViewModels {
        Dependencies.buildExternalAgencies(viewModelArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ExternalAgenciesBinding.bind(view)
        cardTitleView = binding.cardTitleView
        codeText = binding.codeText
        instructionsButton = binding.instructionsButton
        shareButton = binding.shareButton
        shareButtonClickableArea = binding.shareButtonClickableArea
        message = binding.message
        skeletonCardTitleView = binding.skeletonCardTitleView
        skeletonCodeText = binding.skeletonCodeText
        skeletonShareButton = binding.skeletonShareButton
        skeletonInstructionsButton = binding.skeletonInstructionsButton
        skeletonMessage = binding.skeletonMessage

        // Tied to the view lifecycle, so the observer goes away with the view, and a new view
        // receives the latest value again.
        viewModel.referenceData.observe(viewLifecycleOwner, this::onReferenceData)
    }

    /**
     * A when expression with no else branch, so these five types must cover every state; a new
     * subtype needs its own branch.
     */
    private fun onReferenceData(state: ExternalAgenciesReferenceDataState) = when (state) {
        is LoadingState -> {
            // INVISIBLE keeps the real views' space while the skeletons show in their place.
            cardTitleView.visibility = View.INVISIBLE
            codeText.visibility = View.INVISIBLE
            instructionsButton.visibility = View.INVISIBLE
            shareButton.visibility = View.INVISIBLE
            message.visibility = View.INVISIBLE
            skeletonCardTitleView.root.show()
            skeletonCodeText.root.show()
            skeletonShareButton.root.show()
            skeletonInstructionsButton.root.show()
            skeletonMessage.root.show()
            binding.externalAgenciesDivider.visibility = View.VISIBLE
        }

        is ReferenceDataState -> {
            val referenceComponent = state.referenceComponent

            // Skeletons are removed first, before the real views are filled in below.
            hideSkeleton()

            referenceComponent.track?.let { d9.x(it) }

            val helpDeeplink = referenceComponent.helpDeeplink
            // Set even when helpDeeplink is null, so the help item still shows on refresh and a
            // tap then does nothing.
            ActionBarStateHolder.state.onHelpClick = {
                helpDeeplink?.let { trackAndHandleDeeplink(it) }
            }

            // Hosts other than HomeBaseActivity skip the refresh, so the new handler shows only on
            // their next refresh.
            with(activity as? HomeBaseActivity) {
                this?.refreshActionBar()
            }
            g9.z(cardTitleView, referenceComponent.cardTitle)
            g9.z(codeText, referenceComponent.referenceId)
            val instructionsComponent = referenceComponent.instructionsButton
            if (instructionsComponent != null) {
                // Positional destructuring: components one, two and five are taken, so reordering
                // the class's properties would change these values.
                val (buttonText, deeplink, _, _, hierarchy) = instructionsComponent
                // Without both text and deeplink, the failure is reported and the button keeps its
                // earlier visibility, INVISIBLE after a loading state.
                if (buttonText != null && deeplink != null) {
                    instructionsButton.visibility = View.VISIBLE
                    instructionsButton.text = buttonText

                    instructionsButton.setOnClickListener { trackAndHandleDeeplink(deeplink) }

                    if (hierarchy != null) {
                        instructionsButton.hierarchy = hierarchy
                    }
                } else {
                    CrashTracker.trackException(TrackableException("Error with button $buttonText, not clickable"))
                }
            } else {
                ErrorLogger.logError("Error: button not visible, there's no info")
            }

            // The icon is loaded even when no share message exists.
            referenceComponent.shareComponent?.let { shareComponent ->
                shareComponent.iconId?.let { id ->
                    OnDemandResources.getInstance().image(id).into(shareButton)
                }
            }

            // The button becomes visible only with a message; an icon alone leaves it hidden.
            referenceComponent.shareComponent?.let { shareComponent ->
                shareComponent.message?.let { message ->
                    shareButtonClickableArea.setOnClickListener {
                        handleShare(message, referenceComponent)
                    }
                    shareButton.visibility = View.VISIBLE
                }
            }

            // Read before the message is applied, because the final visibility below needs it.
            val hasMessageBody = referenceComponent.message?.body != null

            // Destructured by position as title, body, link text, link deeplink and type.
            referenceComponent.message?.let { (title, body, linkText, linkDeeplink, type) ->
                val andesMessage = message.cashinAndesMessage
                andesMessage.hierarchy = AndesMessageHierarchy.QUIET
                // Locale.ROOT keeps lowercasing independent of the device locale, so WARNING
                // becomes warning everywhere; a null type gives NEUTRAL.
                andesMessage.type = type?.let {
                    AndesMessageType.a(it.lowercase(Locale.ROOT))
                } ?: AndesMessageType.NEUTRAL
                andesMessage.title = title
                andesMessage.body = body
                // The link action is added only when both text and target are present.
                if (linkText != null && linkDeeplink != null) {
                    message.cashinAndesMessage.setupLinkAction(linkText) {
                        message.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkDeeplink)))
                    }
                }
                andesMessage.visibility = View.VISIBLE
            }
            // A message with a title but a null body hides the whole view.
            message.setVisibility(
                if (hasMessageBody && message.cashinAndesMessage.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                },
            )
            message.visibility = message.visibility
            // The whole card follows the code text, so a hidden code hides the card.
            binding.root.visibility = codeText.visibility
            // The divider shows only when the code and the instructions button are both visible.
            binding.externalAgenciesDivider.visibility = if (codeText.visibility == View.VISIBLE &&
                instructionsButton.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        is CodeTextState -> {
            cardTitleView.visibility = View.GONE
            shareButton.visibility = View.GONE
            g9.z(codeText, state.text)

            // Posted so the check runs after this handler returns, reading the visibilities as
            // they are then.
            binding.root.post {
                binding.externalAgenciesDivider.visibility = if (codeText.visibility == View.VISIBLE &&
                    instructionsButton.visibility == View.VISIBLE
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        is ErrorState -> {
            // Only the skeletons change; the real views keep whatever visibility they had,
            // INVISIBLE after a loading state.
            hideSkeleton()
        }

        is EmptyState -> {
            hideSkeleton()
        }
    }

    /**
     * Hides only the skeletons and restores none of the real views, so each caller sets those
     * itself.
     */
    private fun hideSkeleton() {
        skeletonCardTitleView.root.gone()
        skeletonCodeText.root.gone()
        skeletonShareButton.root.gone()
        skeletonInstructionsButton.root.gone()
        skeletonMessage.root.gone()
    }
}
