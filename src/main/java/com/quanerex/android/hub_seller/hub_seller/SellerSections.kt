/*
 * Builds the seller home screen's sections. For each of nine section types it creates one
 * SectionStorage over the shared preferences, then passes a key string, a mapper, a view-holder
 * provider and that storage to SectionFactory.create. Every mapper except the spacer's also
 * receives the same storage instance, so a section's mapper and the section itself share one
 * store. The nested Skeleton object builds SkeletonSection placeholders for four of those keys,
 * each at a default ordinal.
 */
package com.quanerex.android.hub_seller.hub_seller

import android.content.SharedPreferences

import androidx.annotation.Keep

import com.google.gson.Gson
import com.quanerex.android.seller_home_section.dynamic.dto.DynamicResponse
import com.quanerex.android.seller_home_section.dynamic.mapper.DynamicMapper
import com.quanerex.android.seller_home_section.dynamic.view.DynamicViewHolderProvider
import com.quanerex.android.seller_home_section.gamification.dto.GamificationResponse
import com.quanerex.android.seller_home_section.gamification.mapper.GamificationMapper
import com.quanerex.android.seller_home_section.gamification.view.GamificationViewHolderProvider
import com.quanerex.android.seller_home_section.lifecycle.dto.LifecycleResponse
import com.quanerex.android.seller_home_section.lifecycle.mapper.LifecycleMapper
import com.quanerex.android.seller_home_section.lifecycle.view.LifecycleViewHolderProvider
import com.quanerex.android.seller_home_section.sales.dto.SalesResponse
import com.quanerex.android.seller_home_section.sales.mapper.SalesMapper
import com.quanerex.android.seller_home_section.sales.view.SalesViewHolderProvider
import com.quanerex.android.seller_home_section.seller_metrics.dto.SellerMetricsResponse
import com.quanerex.android.seller_home_section.seller_metrics.mapper.SellerMetricsMapper
import com.quanerex.android.seller_home_section.seller_metrics.view.SellerMetricsViewHolderProvider
import com.quanerex.android.seller_home_section.selling_coach.dto.SellingCoachResponse
import com.quanerex.android.seller_home_section.selling_coach.mapper.SellingCoachMapper
import com.quanerex.android.seller_home_section.selling_coach.view.SellingCoachViewHolderProvider
import com.quanerex.android.seller_home_section.spacer.dto.SpacerResponse
import com.quanerex.android.seller_home_section.spacer.view.SpacerViewHolderProvider
import com.quanerex.android.seller_home_section.survey.dto.SurveyResponse
import com.quanerex.android.seller_home_section.survey.mapper.SurveyMapper
import com.quanerex.android.seller_home_section.survey.view.SurveyViewHolderProvider
import com.quanerex.android.seller_home_section.your_business.dto.YourBusinessResponse
import com.quanerex.android.seller_home_section.your_business.mapper.YourBusinessMapper
import com.quanerex.android.seller_home_section.your_business.view.YourBusinessViewHolderProvider
import com.quanerex.android.wallet.home.api.HomeSection
import com.quanerex.android.wallet.home.api.SectionFactory
import com.quanerex.android.wallet.home.api.mapper.SectionMapper
import com.quanerex.android.wallet.home.api.model.SkeletonSection
import com.quanerex.android.wallet.home.api.storage.SectionStorage

import java.util.ArrayList
import java.util.Locale

@Keep
object SellerSections {
    @JvmStatic
    fun getAll(gson: Gson, sharedPreferences: SharedPreferences): ArrayList<HomeSection> {
        // All nine storages share the same SharedPreferences and Gson, differ only by response
        // class, and pass 1 as the last argument. Each is created before its mapper so the same
        // instance can go to both the mapper and SectionFactory.create.
        val sellerMetricsSectionStorage = SectionStorage(sharedPreferences, gson, SellerMetricsResponse::class.java, 1)
        val gamificationSectionStorage = SectionStorage(sharedPreferences, gson, GamificationResponse::class.java, 1)
        val yourBusinessSectionStorage = SectionStorage(sharedPreferences, gson, YourBusinessResponse::class.java, 1)
        val spacerSectionStorage = SectionStorage(sharedPreferences, gson, SpacerResponse::class.java, 1)
        val surveySectionStorage = SectionStorage(sharedPreferences, gson, SurveyResponse::class.java, 1)
        val sellingCoachSectionStorage = SectionStorage(sharedPreferences, gson, SellingCoachResponse::class.java, 1)
        val sellerSalesStorage = SectionStorage(sharedPreferences, gson, SalesResponse::class.java, 1)
        val dynamicSectionStorage = SectionStorage(sharedPreferences, gson, DynamicResponse::class.java, 1)
        val lifecycleStorage = SectionStorage(sharedPreferences, gson, LifecycleResponse::class.java, 1)
        // The list keeps this order, from SELLER_METRICS first to HOME_SELLER_LIFECYCLE last.
        // SPACER is the only entry built with a plain SectionMapper, which gets no storage,
        // although its storage is still passed to the factory.
        return arrayListOf(
            SectionFactory.create(
                "SELLER_METRICS",
                SellerMetricsMapper(
                    gson, SellerMetricsResponse::class.java, sellerMetricsSectionStorage
                ),
                SellerMetricsViewHolderProvider(),
                sellerMetricsSectionStorage
            ),
            SectionFactory.create(
                "GAMIFICATION",
                GamificationMapper(gson, GamificationResponse::class.java, gamificationSectionStorage),
                GamificationViewHolderProvider(),
                gamificationSectionStorage
            ),
            SectionFactory.create(
                "YOUR_BUSINESS",
                YourBusinessMapper(gson, YourBusinessResponse::class.java, yourBusinessSectionStorage),
                YourBusinessViewHolderProvider(),
                yourBusinessSectionStorage
            ),
            SectionFactory.create("SPACER", SectionMapper(gson, SpacerResponse::class.java), SpacerViewHolderProvider(), spacerSectionStorage),
            SectionFactory.create(
                "SURVEY",
                SurveyMapper(gson, SurveyResponse::class.java, surveySectionStorage),
                SurveyViewHolderProvider(),
                surveySectionStorage
            ),
            SectionFactory.create(
                "SELLING_COACH",
                SellingCoachMapper(gson, SellingCoachResponse::class.java, sellingCoachSectionStorage),
                SellingCoachViewHolderProvider(),
                sellingCoachSectionStorage
            ),
            SectionFactory.create(
                "HOME_SELLER_SALES",
                SalesMapper(gson, SalesResponse::class.java, sellerSalesStorage),
                SalesViewHolderProvider(),
                sellerSalesStorage
            ),
            SectionFactory.create(
                "HOME_SELLER_DYNAMIC",
                DynamicMapper(gson, DynamicResponse::class.java, dynamicSectionStorage),
                DynamicViewHolderProvider(),
                dynamicSectionStorage
            ),
            SectionFactory.create(
                "HOME_SELLER_LIFECYCLE",
                LifecycleMapper(gson, LifecycleResponse::class.java, lifecycleStorage),
                LifecycleViewHolderProvider(),
                lifecycleStorage
            )
        )
    }

    @Keep
    object `Skeleton` {
        /**
         * Each private constant has the same value as the default ordinal of its builder below:
         * yourBusiness 2, spacer 1, sales 4, sellerMetrics 5.
         */
        private const val YOUR_BUSINESS_SECTION_ORDINAL = 2

        private const val SPACER_SECTION_ORDINAL = 1

        private const val SELLER_SALES_SECTION_ORDINAL = 4

        private const val SELLER_METRICS_SECTION_ORDINAL = 5

        @Keep
        @JvmStatic
        public fun yourBusiness(ordinal: Int = 2): SkeletonSection {
            // The arguments are the ordinal, the key lowercased to "your_business", the key
            // itself, and null. Locale.ROOT keeps the lowercasing independent of the device
            // locale. Under a Turkish locale, the "I" in BUSINESS would otherwise become a dotless
            // ı.
            return SkeletonSection(
                ordinal,
                "YOUR_BUSINESS".lowercase(java.util.Locale.ROOT),
                "YOUR_BUSINESS",
                null,
            )
        }

        /**
         * With no argument the ordinal is 1. The same Java rule applies here as for yourBusiness.
         */
        @Keep
        @JvmStatic
        public fun spacer(ordinal: Int = 1): SkeletonSection {
            // The arguments are the ordinal, "spacer" lowercased with Locale.ROOT, "SPACER" and
            // null, which is the same shape as every skeleton here.
            return SkeletonSection(
                ordinal,
                "SPACER".lowercase(java.util.Locale.ROOT),
                "SPACER",
                null,
            )
        }

        /**
         * The default ordinal is 4. The key matches the HOME_SELLER_SALES section registered in
         * getAll.
         */
        @Keep
        @JvmStatic
        public fun sales(ordinal: Int = 4): SkeletonSection {
            // Lowercasing gives "home_seller_sales". The underscores pass through unchanged, and
            // only the letters are lowercased.
            return SkeletonSection(
                ordinal,
                "HOME_SELLER_SALES".lowercase(java.util.Locale.ROOT),
                "HOME_SELLER_SALES",
                null,
            )
        }

        /**
         * The default ordinal is 5, the highest of the four skeleton defaults.
         */
        @Keep
        @JvmStatic
        public fun sellerMetrics(ordinal: Int = 5): SkeletonSection {
            // The key "SELLER_METRICS" lowercases to "seller_metrics". The "I" in it is another
            // letter that the root locale keeps from turning into a dotless ı.
            return SkeletonSection(
                ordinal,
                "SELLER_METRICS".lowercase(java.util.Locale.ROOT),
                "SELLER_METRICS",
                null,
            )
        }
    }
}
