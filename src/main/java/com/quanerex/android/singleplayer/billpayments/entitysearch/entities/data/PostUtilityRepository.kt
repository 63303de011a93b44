/*
 * Declares an EntitiesDataSource that holds only the PostUtilityService passed in at construction.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.data

import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService

internal class PostUtilityRepository(
    private val postUtilityService: PostUtilityService,
) : EntitiesDataSource
