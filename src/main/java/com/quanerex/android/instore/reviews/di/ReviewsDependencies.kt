/*
 * A container for the reviews feature's collaborators. Its eight lateinit fields must be assigned
 * from outside this class, and the AppContextProvider is built at construction from the given
 * Context. Reading any lateinit field before it has been set throws
 * UninitializedPropertyAccessException, so each field must be assigned before its first read.
 */
package com.quanerex.android.instore.reviews.di

import android.content.Context
import com.quanerex.android.instore.reviews.create.interactor.CreateReviewInteractor
import com.quanerex.android.instore.reviews.create.repository.CreateReviewRepository
import com.quanerex.android.instore.reviews.congrats.card.CongratsCardTracker
import com.quanerex.android.instore.reviews.retrieve.interactor.RestRetrieveReviewInteractor
import com.quanerex.android.instore.reviews.retrieve.repository.RestRetrieveReviewRepository
import com.quanerex.android.instore.reviews.tracking.ReviewTracker
import com.quanerex.android.instore.reviews.tracking.TrackingSender
import com.quanerex.android.instore.reviews.utils.ReviewErrorHandler

class ReviewsDependencies(context: Context) {
    lateinit var utils: ReviewErrorHandler
    lateinit var tracking: TrackingSender
    lateinit var congratsCard: CongratsCardTracker
    lateinit var createRepository: CreateReviewRepository
    lateinit var createInteractor: CreateReviewInteractor
    lateinit var trackingRepository: ReviewTracker
    lateinit var retrieveRepository: RestRetrieveReviewRepository
    lateinit var retrieveInteractor: RestRetrieveReviewInteractor
    /**
     * Only the application context is retained, never the Context passed to the constructor.
     */
    val appContextProvider = AppContextProvider(context)
}
