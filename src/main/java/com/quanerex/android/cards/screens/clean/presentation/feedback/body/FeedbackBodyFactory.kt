/*
 * Maps a body type string to a new factory that turns data of one class into a view. Each call to
 * fromType builds a fresh instance, and an unknown or null type yields null.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.view.View
import kotlin.reflect.KClass

private const val LIST_CONTAINER = "list_container"

private const val ACTION_BANNER = "action_banner"

private const val ACTION_BANNER_CENTERED = "action_banner_centered"

private const val INSURTECH = "insurtech"

private const val NIP_CONTAINER = "nip_container"

private const val FEATURE_BANNER_LIST = "feature_banner_list"

private const val FEATURE_BANNER_DATA = "feature_banner"

/**
 * entityClass names the data class a subclass casts its data to in createView; createView may
 * return null.
 */
abstract class FeedbackBodyFactory(val entityClass: KClass<*>) {

    abstract fun createView(context: Context, data: Any): View?

    companion object {

        // Matching is exact and case-sensitive; "feature_banner" gives FeatureBannerBodyFactory,
        // while "feature_banner_list" gives FeatureBannerListBodyFactory.
        fun fromType(type: String?): FeedbackBodyFactory? {
            return when (type) {
                LIST_CONTAINER -> ListContainerFactory()
                ACTION_BANNER_CENTERED -> ActionBannerCenteredBodyFactory()
                INSURTECH -> InsurtechBodyFactory()
                ACTION_BANNER -> ActionBannerDelegate()
                NIP_CONTAINER -> NipContainerFactory()
                FEATURE_BANNER_LIST -> FeatureBannerListBodyFactory()
                FEATURE_BANNER_DATA -> FeatureBannerBodyFactory()
                else -> null
            }
        }
    }
}
