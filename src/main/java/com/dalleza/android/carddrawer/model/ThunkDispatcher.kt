/*
 * Bundles many unrelated deferred actions into one function object: a ThunkDispatcher holds a
 * target and an integer kind, and invoke switches on kind, casts target to the type that branch
 * expects and runs that branch against it. Branches either act for their side effects and return
 * Unit (kind 0 returns null) or build and return a value such as a fragment, key pair, drawable,
 * repository, view model or binding. Kinds 23 to 26 build objects from module holders, with 25 and
 * 26 reading values held by other modules. The rabbit hole branch re-enters the dispatcher with
 * kind 22 from an image callback, and any kind outside 0 to 28 falls to the fragment branch.
 */
package com.dalleza.android.carddrawer.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.google.android.gms.internal.mlkit_vision_common.J3
import com.google.android.gms.internal.mlkit_vision_common.g4
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.dalleza.android.carddrawer.internal.accessibility.CardAccessibilityDelegate
import com.quanerex.android.accountrecovery.ui.webview.RecoveryWebViewActivity
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.BottomSheetComponent2
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.CancelableBottomSheet
import com.quanerex.android.accountrelationships.commons.webview.AREndStepWebViewActivity
import com.quanerex.android.accountrelationships.commons.webview.ARGenericWebViewActivity
import com.quanerex.android.accountrelationships.underage.ui.UAAbstractWVActivity
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.core.sodium.KeyPair
import com.quanerex.android.acquisition.commons.core.sodium.SealedBoxDecryptor
import com.quanerex.android.acquisition.commons.presentation.congrats.CongratsActivity
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.AddressesFragment
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.ModalFragmentTag
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.StoriesProgress
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewEffect
import com.quanerex.android.acquisition.commons.ui.reasons.ReasonsActivity
import com.quanerex.android.activation.ui.permissioncamera.PermissionDeniedCameraActivity
import com.quanerex.android.activation.ui.replacecard.ReplaceCardActivity
import com.quanerex.android.activation.ui.updateapp.UpdateAppActivity
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.databinding.CouponViewBinding
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.CouponView
import com.quanerex.android.advertising.adn.presentation.brand.BrandComponentV2View
import com.quanerex.android.advertising.adn.presentation.dca.DcaComponentView
import com.quanerex.android.advertising.adn.presentation.dca.addPromotedTag
import com.quanerex.android.advertising.adn.presentation.player.PlayerView
import com.quanerex.android.advertising.adn.presentation.rabbithole.RabbitHoleView
import com.quanerex.android.advertising.adn.presentation.rabbithole.applyTextColor
import com.quanerex.android.advertising.adn.presentation.rabbithole.bindImageOrHide
import com.quanerex.android.advertising.adn.presentation.rabbithole.hasNoBackgroundColor
import com.quanerex.android.advertising.adn.presentation.rabbithole.resolveColor
import com.quanerex.android.advertising.adn.presentation.utils.MapUtils
import com.quanerex.android.amountscreen.data.ScreenConfigurationRemoteDataSource
import com.quanerex.android.amountscreen.data.ScreenConfigurationRepositoryImpl
import com.quanerex.android.amountscreen.data.cache.AmountCacheRepository
import com.quanerex.android.amountscreen.data.remote.AmountScreenApi
import com.quanerex.android.amountscreen.databinding.AmountScreenErrorBinding
import com.quanerex.android.amountscreen.di.modules.AmountDataModules
import com.quanerex.android.amountscreen.di.modules.AmountRemoteModule
import com.quanerex.android.amountscreen.di.modules.CacheModule
import com.quanerex.android.amountscreen.di.modules.PresentationModule2
import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModel2
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.presentation.AmountScreenActivity
import com.quanerex.android.amountscreen.presentation.AmountScreenFragment
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

import org.libsodium.jni.SodiumJNI
import com.quanerex.android.advertising.adn.presentation.utils.templateText

/**
 * Deferred action selected by [kind] and run against [target].
 */
class ThunkDispatcher(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Each branch casts target with as, so a target of the wrong type for its kind throws
     * ClassCastException rather than being skipped. Nothing is stored between calls, so each
     * invoke repeats its branch's work.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val view = target as CardDrawerView
                // The content view is made important for accessibility before the delegate is
                // attached, so accessibility services reach the view and query the delegate built
                // from view.card.
                view.contentView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                view.contentView.accessibilityDelegate = CardAccessibilityDelegate(view.card)
                // Kind 0 is the only branch that returns null instead of Unit.
                return null
            }
            1 -> {
                val activity = target as RecoveryWebViewActivity
                // Everything below appends query parameters to this fixed base in order: url
                // first, then collaborator_validation_mode, then the forwarded parameters.
                val uriBuilder = Uri.parse("exampleapp://webview.example/").buildUpon()
                // Nothing in this block runs without intent data or without a url value that
                // getNonEmptyQueryParam returns. In that case the three nested parameters are
                // dropped entirely, because the forwarding loop below excludes them too.
                activity.intent.data?.let { uri ->
                    RecoveryWebViewActivity.getNonEmptyQueryParam(uri, "url")
                        ?.let { originalUrl ->
                            uriBuilder.appendQueryParameter(
                                "url",
                                Uri.parse(originalUrl)
                                    .buildUpon()
                                    .apply {
                                        // The three callback-related parameters are copied into
                                        // the nested url rather than onto the outer URI, and the
                                        // rebuilt url is encoded as one value. For example,
                                        // url=P&callback=C&foo=1 becomes url=(P with callback=C
                                        // appended)&collaborator_validation_mode=fend&foo=1 on the
                                        // base.
                                        RecoveryWebViewActivity.getNonEmptyQueryParam(
                                            uri,
                                            "transaction_code"
                                        )?.apply {
                                            // Inside the String apply, this is the parameter
                                            // value, while appendQueryParameter resolves to the
                                            // enclosing Uri.Builder receiver.
                                            appendQueryParameter(
                                                "transaction_code",
                                                this
                                            )
                                        }
                                        RecoveryWebViewActivity.getNonEmptyQueryParam(
                                            uri,
                                            "close_callback"
                                        )?.apply {
                                            appendQueryParameter(
                                                "close_callback",
                                                this
                                            )
                                        }
                                        RecoveryWebViewActivity.getNonEmptyQueryParam(
                                            uri,
                                            "callback"
                                        )?.apply {
                                            appendQueryParameter(
                                                "callback",
                                                this
                                            )
                                        }
                                    }
                                    .build()
                                    .toString()
                            ).appendQueryParameter("collaborator_validation_mode", "fend")
                        }
                }

                // Forward every other query parameter of the incoming link as is
                activity.intent.data?.let { uri ->
                    val avoidedParams = listOf(
                        "url",
                        "transaction_code",
                        "close_callback",
                        "callback"
                    )

                    // Names are taken from the incoming URI; any whose value getNonEmptyQueryParam
                    // does not return is skipped, and the rest keep their incoming order.
                    uri.queryParameterNames
                        .filter { paramName -> paramName !in avoidedParams }
                        .forEach { paramName ->
                            RecoveryWebViewActivity.getNonEmptyQueryParam(uri, paramName)?.let { paramValue ->
                                uriBuilder.appendQueryParameter(paramName, paramValue)
                            }
                        }
                }

                // The assembled URI goes to a new WebkitPageFragment, which is this kind's return
                // value.
                return WebkitPageFragment.newInstance(uriBuilder.build())
            }
            2 -> {
                val component = target as BottomSheetComponent2
                // Both sheet settings are in place before the callback runs, so whatever the
                // callback does happens after dismissal and outside-touch handling have been set.
                component.flagged.setDismissible(false)
                component.flagged.setOnTouchOutsideListener(CancelableBottomSheet(false))
                component.callback.invoke(component.callbackData)
                return Unit
            }
            3 -> {
                target as AREndStepWebViewActivity
                return Unit
            }
            4 -> {
                // Passes the launching intent's data URI straight through, null included, with
                // none of the rewriting that kind 1 does.
                return WebkitPageFragment.newInstance((target as ARGenericWebViewActivity).intent.data)
            }
            5 -> {
                // Same pass-through as kind 4, for a different activity type.
                return WebkitPageFragment.newInstance((target as UAAbstractWVActivity).intent.data)
            }
            6 -> {
                // Returns whatever the static createViewState builds for this view model.
                return MVIViewModel.createViewState(target as MVIViewModel)
            }
            7 -> {
                // The cast only checks the target's type; the key pair built below does not depend
                // on the decryptor.
                target as SealedBoxDecryptor
                org.libsodium.jni.a.a()
                // Buffer sizes come from the native library rather than constants, so the arrays
                // match the sizes the linked libsodium reports; crypto_box_keypair then fills both
                // arrays in place.
                val publicKeySize = SodiumJNI.crypto_box_publickeybytes()
                val secretKeySize = SodiumJNI.crypto_box_secretkeybytes()
                val publicKey = ByteArray(publicKeySize.toInt())
                val privateKey = ByteArray(secretKeySize.toInt())
                SodiumJNI.crypto_box_keypair(publicKey, privateKey)
                // A fresh random pair is produced on each invoke.
                return KeyPair(publicKey, privateKey)
            }
            8 -> {
                val activity = target as CongratsActivity
                // Requests congrats data for the activity's current congratsType.
                activity.viewModel.callApiCongrats(activity.congratsType)
                return Unit
            }
            9 -> {
                val modal = target as CustomModal
                // The two calls inside run only when an addresses fragment is present;
                // cardFragment is cleared and onDismiss fires in every case.
                if (modal.addressesFragment != null) {
                    ModalFragmentTag()
                    J3.e("/cards/hybrid/request/physical/review/address_modal/tap", "close")
                }
                modal.cardFragment = null
                // onDismiss receives the modal itself, after cardFragment is already null.
                modal.onDismiss.invoke(modal)
                return Unit
            }
            10 -> {
                val modal = (target as AddressesFragment).customModal
                // The safe call dismisses only an existing card fragment; clearing the reference
                // afterwards means a later pass finds nothing to dismiss.
                modal.cardFragment?.dismiss()
                modal.cardFragment = null
                return Unit
            }
            11 -> {
                (target as StoriesProgress).view.includeFooterContainer.root.visibility = View.GONE
                return Unit
            }
            12 -> {
                // Returns the target unchanged, so this kind only checks that it is a
                // StoriesViewEffect.
                return target as StoriesViewEffect
            }
            13 -> {
                val activity = target as ReasonsActivity
                // Forwards the activity's stored reason type, NFC support flag and card id, in
                // that order.
                activity.viewModel.getReasons(
                    activity.reasonsType,
                    activity.supportNfc,
                    activity.cardId
                )
                return Unit
            }
            14 -> {
                (target as PermissionDeniedCameraActivity).viewModel.getInformationForScreen()
                return Unit
            }
            15 -> {
                (target as ReplaceCardActivity).viewModel.getInformationForScreenReplaceApp()
                return Unit
            }
            16 -> {
                (target as UpdateAppActivity).viewModel.getInformationForScreenUpdateApp()
                return Unit
            }
            17 -> {
                val view = target as CouponView
                // An existing GradientDrawable background is reused as is and keeps its own
                // radius. Only when the background is null or another drawable type is a
                // transparent one created and given the coupon corner radius. Nothing here sets
                // the result as the view's background.
                return view.background as? GradientDrawable
                    ?: ReflectionHelper.createGradientDrawable(Color.TRANSPARENT).apply {
                        cornerRadius = view.resources.getDimension(R.dimen.advertising_adn_lib_component_coupon_corner_radius)
                    }
            }
            18 -> {
                (target as BrandComponentV2View).binding.secondaryLogoCardView.visibility = View.VISIBLE
                return Unit
            }
            19 -> {
                (target as DcaComponentView).binding.logo.isVisible = true
                return Unit
            }
            20 -> {
                // Returns whatever the static mutePlayer returns for this player.
                return PlayerView.mutePlayer(target as PlayerView)
            }
            21 -> {
                val rabbitHole = target as RabbitHoleView
                val binding = rabbitHole.binding

                val rabbitHoleBackgroundColor =
                    g4.c(rabbitHole.adnTemplate, "card_background_color", Color.WHITE)
                binding.root.setBackgroundColor(rabbitHoleBackgroundColor)

                // Logos are handled in two passes: the primary logo is bound or its card hidden,
                // then the secondary logo decides whether it fills the primary slot, its own card,
                // or neither.
                val primaryLogo = g4.e(rabbitHole.adnTemplate, "primary_logo")
                if (primaryLogo.isNotBlank()) {
                    binding.primaryLogoImageView.bindImageOrHide(primaryLogo) {
                        // The trailing lambda re-enters the dispatcher with kind 22 on this
                        // binding, which makes the primary logo card and image visible.
                        ThunkDispatcher(binding, 22).invoke()
                    }
                } else {
                    binding.primaryLogoCardView.isVisible = false
                }

                val primaryLogoUrl = g4.e(rabbitHole.adnTemplate, "primary_logo")
                val secondaryLogo = g4.e(rabbitHole.adnTemplate, "secondary_logo")
                // Both blank: the secondary card and the bottom spacer are hidden, and the primary
                // card was already hidden above.
                if (primaryLogoUrl.isBlank() && secondaryLogo.isBlank()) {
                    binding.secondaryLogoCardView.isVisible = false
                    binding.spaceImageBottom.isVisible = false
                } else if (secondaryLogo.isNotBlank()) {
                    // This test uses isEmpty while the others use isBlank, so a primary value of
                    // only spaces skips the swap and the secondary logo goes into its own card
                    // instead.
                    if (primaryLogoUrl.isEmpty()) {
                        // Without a primary logo, the secondary one takes its place
                        binding.primaryLogoCardView.isVisible = true
                        binding.primaryLogoImageView.isVisible = true
                        binding.primaryLogoImageView.bindImageOrHide(secondaryLogo)
                        binding.secondaryLogoCardView.isVisible = false
                    } else {
                        binding.secondaryLogoCardView.isVisible = true
                        binding.secondaryLogoImageView.isVisible = true
                        binding.secondaryLogoImageView.bindImageOrHide(secondaryLogo)
                    }
                } else {
                    // Primary present and secondary blank: only the secondary card is hidden.
                    binding.secondaryLogoCardView.isVisible = false
                }

                // Accessibility overrides apply only when the template's a11y map is non-null and
                // non-empty.
                rabbitHole.adnTemplate.a11y?.takeIf { it.isNotEmpty() }?.let { a11y ->
                    if (MapUtils.getNonEmptyValue("context_banner", a11y) != null) {
                        // With a context_banner entry, the three text views are each excluded from
                        // accessibility, so screen readers do not announce them on their own.
                        binding.volantaTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        binding.titleTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        binding.ctaLegalTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }

                    // The main image's description is replaced only when getNonEmptyValue returns
                    // a context_picture value.
                    MapUtils.getNonEmptyValue("context_picture", a11y)?.let {
                        binding.mainImageView.contentDescription = it
                    }
                }

                // Trimming removes surrounding spaces from the text that is shown, and a value of
                // only whitespace counts as missing.
                val volanta = templateText(rabbitHole.adnTemplate, "volanta").trim()
                if (volanta.isNotBlank()) {
                    binding.volantaTextView.text = volanta
                    rabbitHole.applyTextColor(binding.volantaTextView)
                } else {
                    // A missing volanta also hides the spacer above the title, so the title moves
                    // up.
                    binding.volantaTextView.isVisible = false
                    binding.spaceTitleTop.isVisible = false
                }

                val primaryTitle = templateText(rabbitHole.adnTemplate, "primary_title").trim()
                val secondaryTitle = templateText(rabbitHole.adnTemplate, "secondary_title").trim()
                if (primaryTitle.isNotBlank() && secondaryTitle.isNotBlank()) {
                    // Both titles are combined through a format string resource that takes primary
                    // then secondary; either one alone is shown as is.
                    binding.titleTextView.text = rabbitHole.context.getString(
                        R.string.advertising_adn_lib_component_title_text,
                        primaryTitle,
                        secondaryTitle
                    )
                } else if (primaryTitle.isNotBlank()) {
                    binding.titleTextView.text = primaryTitle
                } else if (secondaryTitle.isNotBlank()) {
                    binding.titleTextView.text = secondaryTitle
                } else {
                    // With no title, the whole card root is hidden and an error is logged, and the
                    // branch still goes on binding the remaining views.
                    binding.root.isVisible = false
                    AdnLogger.logError(
                        t4.c(rabbitHole.adnTemplate),
                        "Title in RabbitHole template is null or empty",
                        Exception("Title in RabbitHole template is null or empty"),
                        t4.a(rabbitHole.adnTemplate)
                    )
                }
                // Title color is applied in every case, including when the root was just hidden.
                rabbitHole.applyTextColor(binding.titleTextView)

                val cta = templateText(rabbitHole.adnTemplate, "cta").trim()
                val legal = templateText(rabbitHole.adnTemplate, "legal").trim()
                // Legal text takes priority over the CTA. With both present, only legal is shown:
                // up to two lines, size 8, bold, with the icon and its spacer hidden.
                if (legal.isNotBlank()) {
                    binding.ctaLegalTextView.text = legal
                    binding.ctaLegalTextView.maxLines = 2
                    // getDimension already returns pixels, so the size is passed in PX units to
                    // avoid scaling it a second time.
                    binding.ctaLegalTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        rabbitHole.resources.getDimension(R.dimen.andes_text_size_8)
                    )
                    binding.ctaLegalTextView.setFontWeight(AndesFontWeightStyle.BOLD)
                    binding.icon.isVisible = false
                    binding.spaceIconStart.isVisible = false
                    rabbitHole.applyTextColor(binding.ctaLegalTextView)
                } else if (cta.isNotBlank()) {
                    // The CTA alone gets one line, size 12, regular weight and a visible icon.
                    binding.ctaLegalTextView.text = cta
                    binding.ctaLegalTextView.maxLines = 1
                    binding.ctaLegalTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        rabbitHole.resources.getDimension(R.dimen.andes_text_size_12)
                    )
                    binding.ctaLegalTextView.setFontWeight(AndesFontWeightStyle.REGULAR)
                    binding.icon.isVisible = true
                    // The icon is tinted with this color unless hasNoBackgroundColor is true; then
                    // textColor becomes null and the icon keeps its drawable's tint. mutate keeps
                    // the tint from reaching other drawables that share the same state.
                    var textColor: Int? = g4.c(rabbitHole.adnTemplate, "card_text_color", Color.BLACK)
                    if (rabbitHole.hasNoBackgroundColor()) {
                        textColor = null
                    }
                    textColor?.let { binding.icon.drawable.mutate().setTint(it) }
                    rabbitHole.applyTextColor(binding.ctaLegalTextView)
                } else {
                    // With neither text, the text view, the icon and the icon spacer are all
                    // hidden.
                    binding.ctaLegalTextView.isVisible = false
                    binding.icon.isVisible = false
                    binding.spaceIconStart.isVisible = false
                }

                val promotionTag = templateText(rabbitHole.adnTemplate, "promotion_tag").trim()
                // The sponsored text view is hidden on every pass; a non-blank promotion tag is
                // added through addPromotedTag instead.
                binding.sponsoredTextView.isVisible = false
                if (promotionTag.isNotBlank()) {
                    // resolveColor is given Andes white as the default for the background key and
                    // the secondary text color as the default for the text key.
                    val backgroundColor = rabbitHole.resolveColor(
                        "card_background_color",
                        AndesColor(R.color.andes_color_white)
                    )
                    rabbitHole.addPromotedTag(
                        promotionTag,
                        backgroundColor,
                        rabbitHole.resolveColor(
                            "card_text_color",
                            AndesColor(R.color.andes_text_color_secondary)
                        )
                    )
                }

                val link = rabbitHole.adnTemplate.link
                // A click listener is set only for a non-empty link; otherwise no listener is set
                // here and an error is logged.
                if (!link.isNullOrEmpty()) {
                    binding.root.setOnClickListener(androidx.media3.ui.i(rabbitHole, 15))
                } else {
                    AdnLogger.logError(
                        t4.c(rabbitHole.adnTemplate),
                        "The deeplink in RabbitHole is null or empty",
                        Exception("The deeplink in RabbitHole is null or empty"),
                        t4.a(rabbitHole.adnTemplate)
                    )
                }

                val couponText = rabbitHole.adnTemplate.coupon?.text
                // coupon is non-null inside this branch because its text was read non-empty, and
                // the !! reads below rely on that.
                if (!couponText.isNullOrEmpty()) {
                    val couponView = binding.couponView
                    couponView.setTextColor(rabbitHole.adnTemplate.coupon!!.textColor)
                    couponView.setText(couponText)
                    couponView.setBackgroundColor(rabbitHole.adnTemplate.coupon!!.backgroundColor)
                    binding.couponGroup.isVisible = true
                    val margin = rabbitHole.resources.getDimension(
                        R.dimen.advertising_adn_lib_component_rabbit_hole_space_title_bottom
                    ).toInt()
                    // The end spacer and the spacer above the title share one margin while a
                    // coupon is shown. When volanta is blank, the title spacer is already GONE, so
                    // its new height has no visible effect.
                    binding.spaceEnd.layoutParams.height = margin
                    binding.spaceTitleTop.layoutParams.height = margin

                    binding.titleTextView.run {
                        // With a coupon, the title uses a coupon-specific text size while its line
                        // height keeps the regular title size dimension, and uniform auto-sizing
                        // is turned on.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(
                                R.dimen.advertising_adn_lib_component_rabbit_hole_title_text_size_with_coupon
                            )
                        )
                        lineHeight =
                            resources.getDimensionPixelSize(R.dimen.advertising_adn_lib_component_rabbit_hole_title_text_size)
                        setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    }
                } else {
                    binding.couponGroup.isVisible = false
                    // Without a coupon, only auto-sizing is enabled, and the title keeps the sizes
                    // set earlier.
                    binding.titleTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }

                return Unit
            }
            22 -> {
                val binding = target as CouponViewBinding
                // This is the kind the rabbit hole primary logo lambda dispatches to; it makes
                // both primary logo views visible.
                binding.primaryLogoCardView.isVisible = true
                binding.primaryLogoImageView.isVisible = true
                return Unit
            }
            23 -> {
                // Builds a new cache repository over the module database's cache source on each
                // invoke.
                return AmountCacheRepository((target as CacheModule).amountScreenDatabase.cacheSource())
            }
            24 -> {
                // The API is created from the module's Retrofit instance and wrapped in a remote
                // data source.
                val screenConfigurationApi = (target as AmountRemoteModule).retrofit.create(AmountScreenApi::class.java)
                return ScreenConfigurationRemoteDataSource(api = screenConfigurationApi)
            }
            25 -> {
                val modules = target as AmountDataModules
                // Reads value from the data source and repository holders of the two sibling
                // modules and casts each to the concrete type this repository's constructor takes,
                // followed by the tracker.
                return ScreenConfigurationRepositoryImpl(modules.remoteDataSourceModule.dataSource.value as ScreenConfigurationRemoteDataSource, modules.cacheDataSourceModule.repository.value as AmountCacheRepository, modules.tracker)
            }
            26 -> {
                val presentationModule = target as PresentationModule2
                val useCaseModule = presentationModule.useCaseModule
                // The three use cases come from the use-case module's holders and are passed in
                // constructor order: fetch, result factory, tracker, strategy resolver.
                return AmountScreenViewModel2((useCaseModule.lazyFetchScreenConfiguration.value as FetchScreenConfiguration), (useCaseModule.lazyConfigResultFactory.value as ConfigResultFactory), presentationModule.tracker, (useCaseModule.lazyStrategyResolver.value as StrategyResolver))
            }
            27 -> {
                return BaseInfo((target as AmountScreenLauncher.Builder).fetch, androidx.media3.exoplayer.h.l("toString(...)"))
            }
            28 -> {
                // Inflates the error layout with the activity's own inflater, without attaching it
                // to a parent.
                return AmountScreenErrorBinding.inflate((target as AmountScreenActivity).layoutInflater)
            }
            else -> {
                // Every kind not matched above, negative ones included, reaches this branch.
                val fragment = target as AmountScreenFragment
                // Views are hidden before the arguments load, so the fragment starts from that
                // visibility state.
                fragment.updateViewsVisibility(false)
                fragment.loadArguments()
                return Unit
            }
        }
    }
}
