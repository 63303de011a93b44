/*
 * Stores rating forms and tags through the Room DAO and keeps the current rating id, star level,
 * place name, place id and form key as single preference values. Every method wraps its one DAO
 * call or property access in withContext on the injected dispatcher, so the disk work runs on that
 * dispatcher and not on the caller's thread. Nothing is cached here, and each getter reads
 * straight from the DAO or the preferences object.
 */
package com.quanerex.android.cash_rails.rating.data.local

import com.quanerex.android.cash_rails.rating.data.local.database.RatingDao
import com.quanerex.android.cash_rails.rating.data.local.database.model.FormEntity
import com.quanerex.android.cash_rails.rating.data.local.database.model.TagEntity
import com.quanerex.android.cash_rails.rating.data.local.preference.RatingPreferences
import com.quanerex.android.cash_rails.rating.data.source.RatingDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RatingExperienceLocalDataSourceImpl(
    private val formsDao: RatingDao,
    private val ratingExperiencePreference: RatingPreferences,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) : RatingDataSource {

    override suspend fun saveForm(formEntity: FormEntity) = withContext(ioCoroutineDispatcher) {
        formsDao.saveForm(formEntity)
    }

    override suspend fun saveTag(tag: TagEntity) = withContext(ioCoroutineDispatcher) {
        formsDao.saveTag(tag)
    }

    override suspend fun updateTag(labelId: String, isSelected: Boolean) = withContext(ioCoroutineDispatcher) {
        formsDao.updateTag(labelId, isSelected)
    }

    /**
     * The return type is non-null. The forms table is keyed by lvl_id alone, so at most one form
     * exists for each level value.
     */
    override suspend fun getFormByLvl(lvl: Int): FormEntity = withContext(ioCoroutineDispatcher) {
        formsDao.getFormsByLvl(lvl)
    }

    override suspend fun getTagsSelectedByLvl(lvl: Int): List<TagEntity> = withContext(ioCoroutineDispatcher) {
        formsDao.getTagsSelectedByLvl(lvl)
    }

    /**
     * Clearing goes through the DAO only. The rating id, star level, place and form key held in
     * preferences are left as they are.
     */
    override suspend fun clearAll() = withContext(ioCoroutineDispatcher) {
        formsDao.clearAll()
    }

    /**
     * Each save assigns one preference property, so a later save replaces the earlier value rather
     * than adding to it.
     */
    override suspend fun saveRatingId(ratingId: String) = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.ratingId = ratingId
    }

    override suspend fun getRatingId() = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.ratingId
    }

    override suspend fun saveStarLvl(starLvl: Int) = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.starLvl = starLvl
    }

    override suspend fun getStarLvl() = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.starLvl
    }

    override suspend fun savePlaceName(placeName: String) = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.placeName = placeName
    }

    override suspend fun getPlaceName() = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.placeName
    }

    override suspend fun savePlaceId(placeId: String) = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.placeId = placeId
    }

    override suspend fun getPlaceId() = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.placeId
    }

    override suspend fun saveFormKey(formKey: String) = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.formKey = formKey
    }

    override suspend fun getFormKey(): String = withContext(ioCoroutineDispatcher) {
        ratingExperiencePreference.formKey
    }
}
