/*
 * Turns the ad network's remote template response into the domain AdnTemplate used by the rest of
 * the advertising module. getTemplate sends the request body to the injected AdnRemoteDataSource
 * and passes whatever AdnResult comes back through the private mapResponse extension. Non-success
 * results pass through unchanged. For a success, only the first template is mapped, including each
 * child chosen by its concrete DTO subtype. When there is no template, an error is logged and
 * AdnResult.Empty is returned. The class keeps no state of its own beyond the data source.
 */
package com.quanerex.android.advertising.adn.data.repository

import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.advertising.adn.data.datasource.remote.AdnRemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.model.AdnResponseDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.BrandChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.BrandDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.DisplayCatalogChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.FollowSponsorDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.FullScreenVideosDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.MainSliderChildDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.MainSliderDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.VideoChildDTO
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.domain.model.AdnPadding
import com.quanerex.android.advertising.adn.domain.model.AdnResult
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateDCAChild
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateMainSliderChild
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateVideoChild
import com.quanerex.android.advertising.adn.domain.model.Button
import com.quanerex.android.advertising.adn.domain.model.Coupon
import com.quanerex.android.advertising.adn.domain.model.FullScreenConfig
import com.quanerex.android.advertising.adn.domain.model.FullScreenUrl
import com.quanerex.android.advertising.adn.domain.model.FullScreenVideo
import com.quanerex.android.advertising.adn.domain.model.Highlight
import com.quanerex.android.advertising.adn.domain.model.Price
import com.quanerex.android.advertising.adn.domain.model.Promise
import com.quanerex.android.advertising.adn.domain.model.Reviews
import com.quanerex.android.advertising.adn.domain.model.Seller
import com.quanerex.android.advertising.adn.domain.model.Shipping
import com.quanerex.android.advertising.adn.domain.model.SoldQuantity
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.domain.model.VerificationScripts
import com.quanerex.android.advertising.adn.domain.model.VideoConfig
import com.quanerex.android.advertising.adn.domain.model.VideoConfigLanguages
import com.quanerex.android.advertising.adn.domain.model.VideoFinishedOverlay
import com.quanerex.android.advertising.adn.domain.repository.AdnRepository
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.viewability.sdk.model.VerificationScriptWrapper

/**
 * Concrete implementation of [AdnRepository] in the data layer.
 *
 * This class acts as the bridge between the remote data source ([AdnRemoteDataSource]) and the domain layer.
 * It handles fetching the raw response and mapping it to domain models.
 *
 */
class AdnRepositoryImp(private val dataSource: AdnRemoteDataSource) : AdnRepository {

    /**
     * Fetches the advertisement template content based on the given request body.
     *
     * @param body A map of parameters representing the ADN request body.
     * @return An [AdnResult] containing the domain template or an error.
     */
    override suspend fun getTemplate(body: Map<String, Any?>): AdnResult {
        // Fetching and mapping happen in sequence within this one suspend call. Every result from
        // the data source, including failures, reaches mapResponse, which decides whether any
        // mapping applies.
        return dataSource.fetchTemplate(body).mapResponse()
    }

    /**
     * Maps the raw [AdnResult] (DTO-based) into a domain-level [AdnResult] with [AdnTemplate].
     *
     * Results other than a Success are returned unchanged.
     * If the data is valid, it returns a Success containing the mapped domain template.
     * Otherwise, returns an [AdnResult.Empty] and logs an error.
     */
    private fun AdnResult.mapResponse(): AdnResult {
        // Error, empty or any other non-Success variants are handed back as they are, so callers
        // see the data source's own failure result rather than a mapping error.
        if (this !is AdnResult.Success<*>) {
            return this
        }
        // A Success from the data source is expected to carry an AdnResponseDTO. This unchecked
        // cast throws ClassCastException for any other payload type, and nothing in this method
        // catches it.
        val response = data as AdnResponseDTO

        // Only the first entry of adnTemplateResponse is mapped, and any later entries are
        // ignored. An empty list makes firstOrNull return null, so adnTemplateState stays null and
        // the Empty branch at the end runs.
        val adnTemplateState = response.adnTemplateResponse.firstOrNull()?.let { template ->
            val content = template.content

            // Named arguments are mixed with positional ones after templateChildren, so those
            // positional values must keep the exact order of AdnTemplate's constructor parameters.
            // Otherwise they either fail to compile or bind to the wrong fields. Among them, ratio
            // is divided by 100 only when positive: 75 becomes 0.75, while 0 and -1 pass through
            // as 0.0 and -1.0. minRatio is divided whenever present, and a templateType key
            // missing from TemplateType.templates maps to UNKNOWN.
            val adnTemplate = AdnTemplate(
                dateFrom = e4.b(template.dateFrom), // dateFrom
                dateTo = e4.b(template.dateTo), // dateTo
                trackings = content.trackingInfo?.toMutableMap()?.apply {
                    // toMutableMap gives a new map, so promotion_tag is added to a copy rather
                    // than to the DTO's trackingInfo. A missing promotionTag is stored as an empty
                    // string. When trackingInfo itself is null, trackings stays null and no tag is
                    // added.
                    this["promotion_tag"] = template.info.promotionTag ?: ""
                },
                discountFrom = content.trackingExtra,
                coupon = content.coupon?.takeIf { !it.code.isNullOrEmpty() }?.let {
                    // A coupon is produced only when the untrimmed code is non-null and non-empty.
                    // Code and type are trimmed afterwards, so " AB1 " becomes "AB1", while a code
                    // of only spaces passes the check and ends up as an empty string.
                    Coupon(
                        code = it.code?.trim(),
                        description = it.description,
                        status = it.status,
                        type = it.type?.trim()
                    )
                },
                fullScreen = (content as? FullScreenVideosDTO)?.fullScreen?.let {
                    // Type-specific fields are filled only when content is the matching DTO
                    // subclass: fullScreen for FullScreenVideosDTO, mainSlider for MainSliderDTO,
                    // hasConditioningLink for BrandDTO, and ctaActions and promotedInformation for
                    // FollowSponsorDTO. Children whose class matches none of the four handled
                    // child DTO types fall into the else branch and are dropped by mapNotNull.
                    FullScreenVideo(
                        urls = it.urls?.map {
                            // A URL entry missing its url is kept with an empty string instead of
                            // being removed, so the list keeps one entry per DTO url.
                            FullScreenUrl(it.type, it.url ?: "", it.bitrate, it.width, it.height, it.mimetype)
                        },
                        config = it.config?.let {
                            // The timing strings are parsed with toLongOrNull, so a missing or
                            // non-numeric value falls back to its constant. For example, a
                            // timeToFetch of "abc" yields 180000 and a null preloadTimeout yields
                            // 1000. A missing contentId becomes "" and a missing duration becomes
                            // -1.
                            FullScreenConfig(it.contentId ?: "", it.duration ?: -1, it.timeToFetch?.toLongOrNull() ?: 180000L, it.timeToFetchPostSplash?.toLongOrNull() ?: 300000L, it.timeToFetchPostError?.toLongOrNull() ?: 90000L, it.showAdsTimeout?.toLongOrNull() ?: 3000L, it.preloadTimeout?.toLongOrNull() ?: 1000L) },
                    )
                },
                easyLabels = content.labels,
                attributes = content.attributes,
                mainSlider = (content as? MainSliderDTO)?.config,
                templateChildren = content.children
                    .mapNotNull { child ->
                        when (child) {
                            is BrandChildDTO -> AdnTemplateBrandChild(
                                namings = child.trackingInfo,
                                namingsRaw = child.trackingExtra,
                                trackings = child.labels,
                                childId = child.action?.link?.url,
                                imageUrl = child.eventTrack.clicks?.map { it.url }?.filter { it.isNotEmpty() },
                                displayCatalog = child.displayCatalog,
                                displayHighlights = child.displayHighlights,
                                action = child.actionText,
                                templateTypeChild = child.templateTypeChild,
                                price = child.price?.let {
                                    // Both branches build the same Price and differ only in
                                    // imageUrl. A non-empty priceImageUrl is kept, while null or
                                    // "" both become null. Brand children never get a discount
                                    // value, only the discount label text.
                                    val url = child.priceImageUrl
                                    val text = it.discountLabel?.text
                                    if (!url.isNullOrEmpty()) Price(
                                        amount = it.amount,
                                        currencyId = it.currencyId,
                                        discount = null,
                                        imageUrl = url,
                                        discountLabel = text
                                    ) else Price(
                                        amount = it.amount,
                                        currencyId = it.currencyId,
                                        discount = null,
                                        imageUrl = null,
                                        discountLabel = text
                                    )

                                },
                                shipping = child.shipping
                                    ?.let { Shipping(type = it.type, shippingText = it.isFree) },
                                highlight =
                                    child.highlight?.let { highlight ->
                                        if (highlight.text.isNullOrEmpty() &&
                                            highlight.imageUrl.isNullOrEmpty() &&
                                            highlight.label.isNullOrEmpty() &&
                                            highlight.theme.isNullOrEmpty()
                                        ) null else highlight
                                    }?.let { Highlight(
                                        text = it.text!!,
                                        spec = it.spec,
                                        imageUrl = it.imageUrl!!,
                                        label = it.label!!,
                                        theme = it.theme
                                    )},
                                promise = child.promise?.let {
                                    // The values are copied into locals so the null and empty
                                    // checks below let them be passed to Promise as non-null
                                    // strings.
                                    val url = it.url
                                    val text = it.text
                                    val type = it.type

                                    // A promise survives only when url, text and type are all
                                    // non-empty. If any one is missing the whole promise is
                                    // dropped. A missing isHighlighted defaults to false.
                                    if (url.isNullOrEmpty() || text.isNullOrEmpty() || type.isNullOrEmpty()) null
                                    else Promise(url, text, type, it.isHighlighted ?: false)
                                },
                                ribbon = child.ribbon,
                                metaImageUrl = child.metaImageUrl,
                                clickToAction = child.clickToAction
                            )

                            is VideoChildDTO -> AdnTemplateVideoChild(
                                namings = child.trackingInfo,
                                namingsRaw = child.trackingExtra,
                                trackings = child.labels,
                                childId = child.action?.link?.url,
                                imageUrl = child.eventTrack.clicks?.map { it.url }?.filter { it.isNotEmpty() },
                                imageUrlLogo = child.logo.url.ifEmpty { child.logo.fallbackUrl },
                                videoConfig = child.videoConfig.let {
                                    // videoConfig and finishedOverlay are read without null
                                    // checks, so let here only scopes the value. A null language
                                    // list becomes an empty list. The logo above uses fallbackUrl
                                    // only when logo.url is exactly empty.
                                    VideoConfig(
                                        videoConfigLanguages = VideoConfigLanguages(
                                            languageUrl = it.languages ?: listOf()
                                        )
                                    )
                                },
                                videoFinishedOverlay = child.finishedOverlay.let {
                                    // Each overlay field comes from a different source: imageUrl
                                    // from trackingInfo, action from the link URL, and the three
                                    // lists from prints, views and clicks. Empty strings are
                                    // filtered from the prints and clicks lists but not from the
                                    // views list.
                                    VideoFinishedOverlay(
                                        imageUrl = it.trackingInfo,
                                        action = it.action?.link?.url,
                                        availableStars = it.eventTrack.prints
                                            ?.map { it.url }
                                            ?.filter { it.isNotEmpty() },
                                        namings = it.eventTrack.views?.map { it.url },
                                        amount = it.eventTrack.clicks
                                            ?.map { it.url }
                                            ?.filter { it.isNotEmpty() },
                                    )
                                },
                                reviewAmount = child.displayDuration
                            )

                            is MainSliderChildDTO -> AdnTemplateMainSliderChild(
                                namings = child.trackingInfo,
                                namingsRaw = child.trackingExtra,
                                trackings = child.labels,
                                childId = child.action?.link?.url,
                                imageUrl = child.eventTrack.prints?.map { it.url }?.filter { it.isNotEmpty() },
                                imageUrlHorizontal = child.eventTrack.interactions?.map { it.url }?.filter { it.isNotEmpty() },
                                imageUrlVertical = child.eventTrack.clicks?.map { it.url }?.filter { it.isNotEmpty() },
                                imageUrlSquare = child.eventTrack.views?.map { it.url }?.filter { it.isNotEmpty() },
                                action = child.actionText,
                                metaImageUrl = child.picture?.pictureUrl?.url,
                                clickToAction = child.clickToAction
                            )

                            is DisplayCatalogChildDTO -> AdnTemplateDCAChild(
                                namings = child.trackingInfo,
                                namingsRaw = child.trackingExtra,
                                trackings = child.labels,
                                childId = child.action?.link?.url,
                                imageUrl = child.eventTrack.clicks?.map { it.url }?.filter { it.isNotEmpty() },
                                price = child.price?.let {
                                    // Unlike brand children, catalog children take the discount
                                    // from discountLabel.value and always have a null imageUrl.
                                    // Reviews, built just below, is always present: missing
                                    // reviews give rating 0f and count 0.
                                    Price(
                                        amount = it.amount,
                                        currencyId = it.currencyId,
                                        discount = it.discountLabel?.value,
                                        imageUrl = null,
                                        discountLabel = it.discountLabel?.text
                                    )
                                },
                                reviews = Reviews(
                                    average = child.reviews?.rating ?: 0f,
                                    count = child.reviews?.total ?: 0
                                ),
                                highlight = child.highlight?.let { highlight ->
                                    if (highlight.text != null) {
                                        // A catalog highlight needs only non-null text. It may be
                                        // empty. A missing imageUrl or label becomes an empty
                                        // string instead of dropping the highlight.
                                        Highlight(
                                            text = highlight.text,
                                            spec = highlight.spec,
                                            imageUrl = highlight.imageUrl ?: "",
                                            label = highlight.label ?: ""
                                        )
                                    } else null
                                },
                                quantity = child.soldQuantity?.text?.let {
                                    // SoldQuantity is created only when the sold quantity text
                                    // exists. Seller, just below, is built from the trimmed name,
                                    // so a name of only spaces gives Seller with an empty string
                                    // rather than no seller.
                                    SoldQuantity(
                                        formattedText = it
                                    )
                                },
                                seller = child.seller?.name?.trim()?.let { Seller(it) }
                            )

                            else -> null
                        }
                    },
                content.action?.link?.url,
                template.eventTrack.prints?.map { it.url }?.filter { it.isNotEmpty() },
                template.eventTrack.views?.map { it.url },
                template.eventTrack.clicks?.map { it.url }?.filter { it.isNotEmpty() },
                content.padding?.let { AdnPadding(it.top, it.bottom, it.left, it.right) },
                template.eventTrack.interactions?.map { it.url }?.filter { it.isNotEmpty() },
                // ratios arrive as whole percentages
                if (template.ratio > 0) template.ratio / 100f else template.ratio.toFloat(),
                template.minRatio?.let { it / 100f },
                TemplateType.templates[template.info.templateType] ?: TemplateType.UNKNOWN,
                template.info.templateId,
                verificationScripts = template.verificationScripts?.let { wrappers ->
                    VerificationScripts().apply {
                        // Null entries in the DTO list are skipped before conversion. A null list
                        // leaves verificationScripts null, while an empty list yields an empty
                        // VerificationScripts.
                        addAll(wrappers.filterNotNull().map {
                            // Vendor key, resource URL and parameters are passed through unchanged
                            // into the viewability SDK's wrapper type.
                            VerificationScriptWrapper(it.vendorKey, it.resourceUrl, it.verificationParameters)
                        })
                    }
                },
                hasConditioningLink = (content as? BrandDTO)?.hasConditioningLink ?: false,
                podcastType = template.podcastType,
                wishlistId = template.wishlistId,
                ctaLabel = template.ctaLabel,
                ctaActions = (content as? FollowSponsorDTO)?.let { followSponsor ->
                    followSponsor.buttons.mapNotNull { button ->
                        val label = button.label
                        // Label, id and action are copied into locals so that, after the check
                        // below, they can be used as non-null values in the Button constructor.
                        val id = button.id
                        val buttonAction = button.action

                        // A button is valid only with a non-empty label, a non-empty id and a
                        // non-null action. A button that fails is logged at debug level, tagged
                        // with the content type name.
                        if (label.isNullOrEmpty() || id.isNullOrEmpty() || buttonAction == null) {
                            AdnLogger.logDebug(
                                tag = content.type.name,
                                message = "Button is missing required fields",
                                trackIds = mapOf()
                            )
                            // Returning null drops the button from mapNotNull. The size check
                            // below then compares the survivors with the original list. For
                            // example, with three buttons and one invalid, 2 differs from 3, so
                            // takeIf yields null and ctaActions becomes an empty list. Content
                            // that is not FollowSponsorDTO also gives an empty list.
                            null
                        } else {
                            // promotedInformation keeps only click URLs that are non-null. It is
                            // null when the button has no eventTrack or no clicks list.
                            Button(
                                id = id,
                                label = label,
                                trackings = button.trackings.orEmpty(),
                                action = buttonAction.run {
                                    // Inside run, request and link refer to the button's action,
                                    // so the choice between a request and a deep link depends only
                                    // on that action.
                                    val actionRequest = request
                                    // With no request, or one whose url is empty, the button falls
                                    // back to a deep link. A missing link URL becomes an empty
                                    // string.
                                    if (actionRequest == null || actionRequest.url.isEmpty()) {
                                        Action.DeepLink(link.url ?: "")
                                    } else {
                                        Action.Request(
                                            url = actionRequest.url,
                                            method = actionRequest.method?.let { value ->
                                                Action.Request.Method.entries.firstOrNull {
                                                    // The method string must equal an entry's value
                                                    // exactly. A null method, or one matching no entry,
                                                    // falls back to GET.
                                                    it.value == value
                                                }
                                            } ?: Action.Request.Method.GET,
                                            headers = actionRequest.headers,
                                            bodyTrackings = actionRequest.bodyTrackings,
                                            bodyText = actionRequest.bodyText
                                        )
                                    }
                                },
                                promotedInformation = (button.eventTrack?.clicks?.mapNotNull { it.url })
                            )
                        }
                    }.takeIf {
                        // every button must be valid, otherwise none is shown
                        it.size == followSponsor.buttons.size
                    }
                } ?: emptyList(),
                promotedInformation =
                    (content as? FollowSponsorDTO)?.highlight?.let {
                        // This highlight needs non-empty text, which is trimmed. A missing
                        // imageUrl or label becomes an empty string. For other content types, or a
                        // follow-sponsor highlight without text, the value is null.
                        if (!it.text.isNullOrEmpty()) Highlight(
                            text = it.text.trim(),
                            spec = it.spec,
                            imageUrl = it.imageUrl.orEmpty(),
                            label = it.label.orEmpty()
                        ) else null
                    },
                persistentBackDestination = content.metadata,
                displayDuration = content.displayDuration
            )
            // The let block always returns a built template, so adnTemplateState is null only when
            // the response had no templates at all.
            adnTemplate
        }

        // A successful mapping is wrapped in a new Success holding the domain template, replacing
        // the DTO-based Success that came in.
        return if (adnTemplateState != null) {
            AdnResult.Success(adnTemplateState)
        } else {
            // The raw response's toString output is attached so the error log shows what arrived
            // when no template could be taken from it.
            val additionalInfo: MutableMap<String, String> = mutableMapOf(
                "adnTemplateState.data" to data.toString()
            )

            // The error is only logged, never thrown. Callers learn of the failure only through
            // the Empty result returned below.
            AdnLogger.logError(
                featureId = "adUnit null",
                eventKey = "parsing_error",
                error = Exception("Error on map response to template"),
                additionalInfo = additionalInfo
            )
            // Empty is returned when the data source reported success but sent no template, which
            // lets callers tell this case apart from the data source's own failure results.
            AdnResult.Empty
        }
    }
}
