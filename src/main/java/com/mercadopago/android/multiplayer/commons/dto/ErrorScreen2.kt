/*
 * Collects optional error-screen content through ErrorScreenBuilder2 and turns it into a screen
 * model: buildErrorScreen wraps the builder in an ErrorScreen2, which copies its fields, and
 * getActionScreen picks the screen type from imageUrl. A null or empty URL yields an
 * FTUActionScreen built around the local image resource; any other URL yields a
 * DynamicActionsScreen, and missing text, image or actions are replaced by "", 0 or an empty list.
 * ErrorActionBuilder separately assembles the ScreenAction entries that are passed to addAction.
 */
package com.mercadopago.android.multiplayer.commons.dto

import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import com.mercadopago.android.multiplayer.commons.dto.screen.FTUActionScreen
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction

class ErrorScreen2(builder: ErrorScreenBuilder2) {

    val imageLocal: Int?
    val title: String?
    val subTitle: String?
    val imageUrl: String?
    val actionList: List<ScreenAction>?

    init {
        // When built from ErrorScreenBuilder2 this is never null, because the builder field is a
        // non-null Int defaulting to 0.
        imageLocal = builder.imageLocal
        title = builder.title
        subTitle = builder.subTitle
        imageUrl = builder.imageUrl
        // This holds the builder's own mutable list, so actions added to the builder afterwards
        // are visible here.
        actionList = builder.actionList
    }

    fun getActionScreen(): DynamicActionsScreen? {
        // Both null and "" take this branch; for example, imageUrl = "" with imageLocal left at 0
        // gives an FTUActionScreen with image 0.
        if (imageUrl.isNullOrEmpty()) {
            return FTUActionScreen(
                title ?: "",
                imageLocal ?: 0,
                subTitle ?: "",
                actionList ?: emptyList()
            )
        } else {
            // The local image is ignored on this path, and the leading "" and trailing 0 are fixed
            // for every error screen.
            return DynamicActionsScreen(
                "",
                title ?: "",
                imageUrl,
                subTitle ?: "",
                actionList ?: emptyList(),
                0
            )
        }
    }

    class ErrorScreenBuilder2 {

        var imageLocal: Int = 0
        var title: String? = null
        var subTitle: String? = null
        var imageUrl: String? = null
        /**
         * addAction appends in call order and keeps duplicates, since nothing checks for them.
         */
        val actionList: MutableList<ScreenAction> = mutableListOf()

        fun withImageLocal(imageLocal: Int): ErrorScreenBuilder2 {
            this.imageLocal = imageLocal
            return this
        }

        fun withTitle(title: String?): ErrorScreenBuilder2 {
            this.title = title
            return this
        }

        fun withSubTitle(subTitle: String?): ErrorScreenBuilder2 {
            this.subTitle = subTitle
            return this
        }

        fun withImageUrl(imageUrl: String?): ErrorScreenBuilder2 {
            this.imageUrl = imageUrl
            return this
        }

        fun addAction(action: ScreenAction): ErrorScreenBuilder2 {
            this.actionList.add(action)
            return this
        }

        /**
         * Each call creates a new ErrorScreen2, so the builder can be changed and built again.
         */
        fun buildErrorScreen(): DynamicActionsScreen? = ErrorScreen2(this).getActionScreen()
    }

    /**
     * Only id is in the primary constructor, so the data-class equals, hashCode and toString
     * ignore the other fields; two builders with the same id but different labels compare equal.
     */
    data class ErrorActionBuilder(private val id: String) {
        private var label: String? = null
        private var deepLink: String? = null
        private var type: String? = null
        private var actionType: String? = null
        private var trackingPath: String? = null

        fun withLabel(label: String?): ErrorActionBuilder {
            this.label = label
            return this
        }

        fun withDeepLink(deepLink: String?): ErrorActionBuilder {
            this.deepLink = deepLink
            return this
        }

        fun withType(type: String?): ErrorActionBuilder {
            this.type = type
            return this
        }

        fun withActionType(actionType: String?): ErrorActionBuilder {
            this.actionType = actionType
            return this
        }

        fun withTrackingPath(trackingPath: String?): ErrorActionBuilder {
            this.trackingPath = trackingPath
            return this
        }

        /**
         * The fourth and sixth ScreenAction arguments are always null, and any field whose setter
         * was never called is passed as null.
         */
        fun buildScreenAction() = ScreenAction(
            id,
            deepLink,
            label,
            null,
            type,
            null,
            actionType,
            trackingPath,
        )
    }
}
