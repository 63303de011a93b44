/*
 * Shows the sign-up hub landing screen: it reads a contextual value and contextual parameters from
 * the launching deep link, registers a Melidata screen configuration with them, and wires click
 * handlers that send tracking events and start the login, company landing or terms screens. Remote
 * feature flags, each defaulting to false, decide whether the company button or the
 * already-registered link appears, and whether a checkbox list must be fully checked before the
 * main button is enabled. Without the checkbox flag, the icon and description depend on the
 * platform type and the current site's identity document names. contextual and
 * contextualParameters are set once in onCreate before any handler is built, and every track reads
 * them. Entry and back navigation use mirrored slide transitions.
 */
package com.quanerex.android.hub.ui.activity.landing

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.g7
import com.google.android.gms.internal.mlkit_vision_common.h7
import com.google.android.gms.internal.mlkit_vision_common.l7
import com.quanerex.android.andesui.utils.ColorUtils
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.hub.R
import com.quanerex.android.hub.commons.platform.Platform
import com.quanerex.android.hub.commons.platform.PlatformProvider
import com.quanerex.android.hub.commons.ui.textfield.ClickableSpanLink
import com.quanerex.android.hub.data.LandingSettings
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.databinding.LandingBinding
import com.quanerex.android.hub.deeplink.DeepLinkBuilder
import com.quanerex.android.hub.deeplink.DeepLinkRouter
import com.quanerex.android.hub.deeplink.LoginDeepLinks
import com.quanerex.android.hub.deeplink.url.DeepLinkUrl
import com.quanerex.android.hub.localization.Localization
import com.quanerex.android.hub.tracking.HubMelidataConfiguration
import com.quanerex.android.hub.tracking.HubTracker
import com.quanerex.android.hub.ui.activity.landing.model.CheckboxItem
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class HubLandingActivity : AbstractActivity() {
    /**
     * These collaborators are created with the activity. The action button uses the three
     * deep-link helpers together with the site id from landingSettings, and tracker sends the
     * acceptance and checkbox-detail events.
     */
    internal val deepLinkBuilder = DeepLinkBuilder()
    internal val deepLinkRouter = DeepLinkRouter()
    internal val loginDeepLinks = LoginDeepLinks()
    internal val landingSettings = LandingSettings()
    internal val tracker = HubTracker()

    /**
     * Defaults to "normal" and is replaced only when the deep link carries a contextual query
     * parameter whose h7.j result is non-null; every tracking call in this class sends it.
     */
    private var contextual: String = "normal"
    private var platformProvider: PlatformProvider = PlatformProvider()
    /**
     * Starts as ContextualParameters(null, null) and is replaced by the result of g7.g only when
     * the activity was opened with intent data.
     */
    private var contextualParameters = ContextualParameters(null, null)

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding works on that same view tree.
     */
    val binding by lazy { LandingBinding.inflate(layoutInflater) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // g7.d receives the activity only after the superclass has handled the behaviour
        // collection.
        g7.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        binding.toolbar.setBackgroundColor(ColorUtils.getColorFromAttr(this, R.attr.andesColorBackgroundTertiary))
        binding.toolbar.navigationIcon?.setTint(ColorUtils.getColorFromAttr(this, R.attr.andesColorTextPrimary))
        val deepLink = intent.data

        // Null when there is no deep link, when it has no contextual parameter, or when h7.j
        // returns null for the value.
        val contextualTmp = deepLink
            ?.getQueryParameter("contextual")
            ?.let { h7.j(it) }

        // Either null case keeps the default "normal" and only passes a message to f7.v; the
        // screen still opens.
        if (deepLink == null || contextualTmp == null) {
            f7.v("$localClassName: Empty or NULL value of contextual")
        } else {
            contextual = contextualTmp
        }

        deepLink?.let { contextualParameters = g7.g(it) }

        // Built only after contextual and contextualParameters are settled, because the params map
        // takes their values at this point; built earlier, it would send the defaults with the
        // screen track.
        HubMelidataConfiguration(
            melidataPath = "/sign_up/hub/landing",
            params = mapOf(
                "contextual" to contextual,
                "entity" to "pf",
                "contextual_data" to l7.j(contextualParameters)
            )
        ).run {
            // behaviourCollection may be null or may lack a MelidataBehaviour; in both cases this
            // configuration is dropped and the screen gets neither this path nor this data.
            val melidataBehaviour: MelidataBehaviour? =
                behaviourCollection?.getBehaviour(MelidataBehaviour::class.java)
            if (melidataBehaviour != null) {
                melidataBehaviour.setMelidataConfiguration(this)
            } else {
                f7.v("Hub: Landing Activity Could not set Melidata Configuration for Tracking.")
            }
        }

        with(binding) {
            // Records the acceptance, then builds a login deep link that carries the site id from
            // landingSettings and opens it through startDeepLink, which also applies the forward
            // slide.
            actionButton.setOnClickListener {
                tracker.user_accepted(contextual, contextualParameters)

                deepLinkBuilder
                    .deeplink(deepLinkRouter, loginDeepLinks)
                    .path("/login/user")
                    .appendQueryParameter("siteId", landingSettings.getSiteId())
                    .build()
                    .run(::startDeepLink)
            }

            // Shared click action for the company button: it sends the start_company event, then
            // opens /landing/company with the built DeepLinkUrl passed as its url query parameter.
            val startCompanyLanding = {
                TrackBuilder(TrackType.EVENT, "/sign_up/hub/landing/start_company")
                    .withData("contextual", contextual)
                    .withData("entity", HubTracker.ENTITY)
                    .withData("contextual_data", l7.j(contextualParameters))
                    .send()

                val url = DeepLinkUrl("/hub/registration/landing/company").build()
                val uri = deepLinkBuilder
                    .uriBuilder()
                    .path("/landing/company")
                    .appendQueryParameter("url", url.toString())
                    .build()
                startActivity(SafeIntent(this@HubLandingActivity, uri))
            }

            // Flag lookups default to false, so when there is no remote value the
            // already-registered link is shown instead of the company button; exactly one of the
            // two is made visible here.
            if (FeatureFlagChecker.isFeatureEnabled("is_registration_v3_company_enabled", false)) {
                companyButton.run {
                    visibility = View.VISIBLE
                    setOnClickListener { startCompanyLanding.invoke() }
                }
            } else {
                val textToBuild = getString(R.string.hub_landing_activity_use_same_account)
                // Tapping the link sends the user_already_registered event, then opens the login
                // URI with registrationShown set to false.
                val clickSpan = ClickableSpanLink {
                    TrackBuilder(TrackType.EVENT, "/sign_up/hub/landing/user_already_registered")
                        .withData("contextual", contextual)
                        .withData("entity", HubTracker.ENTITY)
                        .withData("contextual_data", l7.j(contextualParameters))
                        .send()

                    val uri = Uri.parse("meli://login/")
                        .buildUpon()
                        .appendQueryParameter("registrationShown", false.toString())
                        .build()
                    startActivity(SafeIntent(this@HubLandingActivity, uri))
                }

                termsText.run {
                    visibility = View.VISIBLE
                    // LinkMovementMethod is what lets the ClickableSpan inside the built text
                    // react to taps; without it the link text would not respond.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = Localization.build(textToBuild, clickSpan)
                }
            }

            // When this flag is on, the main button waits for the checkbox list. The
            // multi-checkbox flag gives three items, each with its own detail button. Otherwise
            // there is a single item whose text holds one link (ddp flag) or two links. Every
            // detail action sends landing_tc_checkbox_detail_click and opens
            // HubTermsAndConditionsActivity with true and an index that differs per link.
            if (FeatureFlagChecker.isFeatureEnabled("is_registration_v3_landing_tyc_checkbox_enabled", false)) {
                val items = if (FeatureFlagChecker.isFeatureEnabled("is_registration_v3_landing_tyc_multi_checkbox_enabled", false)) {
                    val checkboxButtonText = getString(R.string.hub_check_button)
                    arrayListOf(
                        CheckboxItem(
                            text = getString(R.string.hub_checkbox_description_ddp),
                            buttonText = checkboxButtonText,
                            onDetailClick = {
                                tracker.landing_tc_checkbox_detail_click(
                                    contextual,
                                    contextualParameters
                                )
                                startActivity(
                                    HubTermsAndConditionsActivity.getIntent(
                                        this@HubLandingActivity, true, 0
                                    )
                                )
                            }
                        ),
                        CheckboxItem(
                            text = getString(R.string.hub_checkbox_description_personal_data),
                            buttonText = checkboxButtonText,
                            onDetailClick = {
                                tracker.landing_tc_checkbox_detail_click(
                                    contextual,
                                    contextualParameters
                                )
                                startActivity(
                                    HubTermsAndConditionsActivity.getIntent(
                                        this@HubLandingActivity, true, 1
                                    )
                                )
                            }
                        ),
                        CheckboxItem(
                            text = getString(R.string.hub_checkbox_description_tyc),
                            buttonText = checkboxButtonText,
                            onDetailClick = {
                                tracker.landing_tc_checkbox_detail_click(
                                    contextual,
                                    contextualParameters
                                )
                                startActivity(
                                    HubTermsAndConditionsActivity.getIntent(
                                        this@HubLandingActivity, true, 2
                                    )
                                )
                            }
                        )
                    )
                } else {
                    if (FeatureFlagChecker.isFeatureEnabled("is_registration_v3_landing_ddp_checkbox_enabled", false)) {
                        val clickSpan = ClickableSpanLink {
                            tracker.landing_tc_checkbox_detail_click(
                                contextual,
                                contextualParameters
                            )
                            startActivity(
                                HubTermsAndConditionsActivity.getIntent(
                                    this@HubLandingActivity, true, 1
                                )
                            )
                        }
                        arrayListOf(
                            CheckboxItem(
                                text = Localization.build(getString(R.string.hub_checkbox_description_ddp_clickable), clickSpan)
                            )
                        )
                    } else {
                        val clickSpanDDP = ClickableSpanLink {
                            tracker.landing_tc_checkbox_detail_click(
                                contextual,
                                contextualParameters
                            )
                            startActivity(
                                HubTermsAndConditionsActivity.getIntent(
                                    this@HubLandingActivity, true, 2
                                )
                            )
                        }
                        val clickSpanTC = ClickableSpanLink {
                            tracker.landing_tc_checkbox_detail_click(
                                contextual,
                                contextualParameters
                            )
                            startActivity(
                                HubTermsAndConditionsActivity.getIntent(
                                    this@HubLandingActivity, true, 3
                                )
                            )
                        }
                        // The pattern must contain both {0}…{1} and {2}…{3}, or the !! after find
                        // throws. The second pair must also come after the first, because
                        // stripping its markers would otherwise shift the first range, which is
                        // computed before that.
                        val pattern = getString(R.string.hub_landing_checkbox_description_tyc_for_all)

                        // "{0}text{1}" and "{2}text{3}" mark the two link ranges; the markers are removed
                        val firstMatch = Regex("\\{0\\}(.*)\\{1\\}").find(pattern)!!
                        val firstMarked = firstMatch.groups[0]!!
                        val firstLinkText = firstMatch.groups[1]!!
                        // For "Read {0}privacy{1} and {2}terms{3}" the marked text starts at 5, so
                        // once the markers are stripped the link covers 5 to 12, leaving "Read
                        // privacy and {2}terms{3}".
                        val firstStart = firstMarked.range.first
                        val firstEnd = firstLinkText.value.length + firstStart
                        val withFirstLink = pattern.replace(firstMarked.value, firstLinkText.value, false)

                        // Searched in the text already stripped of the first markers, so its
                        // offsets match the final string: in the example {2} sits at 17, and the
                        // link covers 17 to 22 of "Read privacy and terms".
                        val secondMatch = Regex("\\{2\\}(.*)\\{3\\}").find(withFirstLink)!!
                        val secondMarked = secondMatch.groups[0]!!
                        val secondLinkText = secondMatch.groups[1]!!
                        val secondStart = secondMarked.range.first
                        val secondEnd = secondLinkText.value.length + secondStart
                        val withBothLinks = withFirstLink.replace(secondMarked.value, secondLinkText.value, false)

                        val spannedText = SpannableStringBuilder(withBothLinks)
                        // The end offsets are exclusive, which matches the computed ends.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each link from growing over text inserted
                        // at its edges.
                        spannedText.setSpan(clickSpanDDP, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannedText.setSpan(clickSpanTC, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        arrayListOf(
                            CheckboxItem(
                                text = spannedText
                            )
                        )
                    }
                }
                val checkboxAdapter = CheckboxAdapter(items)
                checkboxList.run {
                    adapter = checkboxAdapter
                    layoutManager = LinearLayoutManager(applicationContext)
                }
                // The button is disabled right after this observer is registered, so it stays off
                // until the observer receives true from allChecked.
                checkboxAdapter.allChecked.observe(this@HubLandingActivity) {
                    actionButton.isEnabled = it
                }
                // With checkboxes the plain description is used, without site document names.
                binding.description.text =
                    getString(R.string.hub_landing_activity_description)
                actionButton.isEnabled = false
            } else {
                // Without the checkbox flag, the MP platform gets the icon with a document; other
                // platforms keep the icon from the layout.
                if (platformProvider.type() == Platform.Type.MP) {
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(applicationContext, R.drawable.hub_landing_activity_icon_with_document)
                    )
                }

                // For MLB on a non-ML platform, for example, this yields the double-document text
                // formatted with CNH and RG.
                binding.description.text = getDescriptionText(
                    getDocument(currentSiteId()),
                    PlatformProvider().type()
                )
            }

            // Applied at the end of onCreate, so entry uses the right-to-left slide that
            // onBackPressed reverses.
            overridePendingTransition(R.anim.hub_slide_in_from_right, R.anim.hub_slide_out_to_left)
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives code 2; the slide mirrors the one used on entry.
        setResult(2)
        overridePendingTransition(R.anim.hub_slide_in_from_left, R.anim.hub_slide_out_to_right)
        super.onBackPressed()
    }

    /**
     * Maps the site to the identity document names used as format arguments. A null or unlisted
     * site gives an empty array, which makes getDescriptionText return an empty string on non-ML
     * platforms.
     */
    private fun getDocument(siteId: SiteId?): Array<String> = when (siteId) {
        SiteId.MLA -> arrayOf("DNI")
        SiteId.MLB -> arrayOf("CNH", "RG")
        SiteId.MLM -> arrayOf("INE", "IFE")
        SiteId.MLC -> arrayOf("CI")
        SiteId.MCO -> arrayOf("Cédula")
        SiteId.MLU -> arrayOf("Cédula de identidad")
        else -> arrayOf()
    }

    /**
     * ML always uses the generic description, and String.format ignores any document arguments
     * that string does not use. Any other platform, including null, picks by count: 0 returns ""
     * without formatting, 2 uses the double-doc text, and 1 or more than 2 use the single-doc
     * text.
     */
    private fun getDescriptionText(documents: Array<String>, platform: Platform.Type?): String {
        val descriptionRes = if (Platform.Type.ML == platform) {
            R.string.hub_landing_activity_description
        } else {
            when (documents.size) {
                0 -> return ""
                2 -> R.string.hub_landing_activity_description_double_doc
                else -> R.string.hub_landing_activity_description_single_doc
            }
        }
        return String.format(getString(descriptionRes), *documents)
    }

    /**
     * A null result is handled by getDocument like an unlisted site.
     */
    private fun currentSiteId(): SiteId? {
        return SiteProvider.getInstance().getSiteId()
    }

    /**
     * Called by the action button through a method reference; it pairs every deep-link start with
     * the forward slide transition.
     */
    internal fun startDeepLink(uri: Uri) {
        startActivity(SafeIntent(this, uri))
        overridePendingTransition(R.anim.hub_slide_in_from_right, R.anim.hub_slide_out_to_left)
    }

    companion object {
        private const val NO_RESULT = 0
    }
}
