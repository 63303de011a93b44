/*
 * Builds domain rating data from a remote source and keeps rating forms in a local store.
 * getRatingForm turns the remote response into a RatingFormDomain, putting empty defaults in
 * optional text and throwing RequiredFieldException with the missing field's name for structural
 * parts. saveForms writes each form as one form row plus one tag row per tag. getFormByLvl reads
 * that pair back, so a level stored by saveForms comes back with its title and tag labels.
 */
package com.quanerex.android.cash_rails.rating.data

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException
import com.quanerex.android.cash_rails.rating.data.local.database.model.FormEntity
import com.quanerex.android.cash_rails.rating.data.local.database.model.TagEntity
import com.quanerex.android.cash_rails.rating.data.mapper.FormMapper
import com.quanerex.android.cash_rails.rating.data.mapper.RatingDomainMapper
import com.quanerex.android.cash_rails.rating.data.source.RatingDataSource
import com.quanerex.android.cash_rails.rating.data.source.RatingRemoteDataSource
import com.quanerex.android.cash_rails.rating.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.rating.domain.model.ComponentsDomain
import com.quanerex.android.cash_rails.rating.domain.model.FormDomain
import com.quanerex.android.cash_rails.rating.domain.model.RatingFormDomain
import com.quanerex.android.cash_rails.rating.domain.model.SnackBarDomain
import com.quanerex.android.cash_rails.rating.domain.model.TextFieldDomain
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository

/**
 * ratingFormMapper converts remote buttons and snackbars into domain objects, and the two data
 * sources supply the remote form and the stored forms.
 */
internal class RatingExperienceRepositoryImpl(
    private val localDataSource: RatingDataSource,
    private val remoteDataSource: RatingRemoteDataSource,
    private val formMapper: FormMapper,
    private val ratingFormMapper: RatingDomainMapper
) : RatingRepository {

    override suspend fun getFormByLvl(lvl: Int): FormDomain {
        // The local result carries the form row and its tag rows together.
        val form = localDataSource.getFormByLvl(lvl)
        // Only each tag's labelId is kept, which is the string saveForms stored as the tag, so
        // tags round-trip as plain strings.
        return FormDomain(
            lvl = form.form.lvl,
            title = form.form.title,
            tags = form.tags.map { it.labelId }
        )
    }

    @Throws(ApiErrorException::class, RequiredFieldException::class)
    override suspend fun getRatingForm(
        experienceId: String,
        channel: String,
        siteId: String,
        checkoutId: String
    ): RatingFormDomain {
        // The four identifiers are passed to the remote source unchanged.
        val response = remoteDataSource.getRatingForm(
            experienceId   = experienceId,
            channel  = channel,
            siteId   = siteId,
            checkoutId  = checkoutId
        )
        // Only a non-null model with rated exactly true takes this branch. A null model or a rated
        // value of null or false goes to the full mapping. In the rated case the only component
        // read is the success snackbar, and it must be present.
        return if (response.model?.rated == true) {
            // ya calificado: componentes vacíos salvo el snackbar de éxito
            RatingFormDomain(
                components = ComponentsDomain(
                    storeName = "", iconId = "", title = "", selectedIcon = "", unselectedIcon = "",
                    dislikeLabel = "", likeLabel = "", forms = emptyList(),
                    sendRatingButton = ButtonDomain("","","","",""),
                    addCommentButton = ButtonDomain("","","","",""),
                    sendCommentButton = ButtonDomain("","","","",""),
                    discardCommentButton = ButtonDomain("","","","",""),
                    textField = TextFieldDomain("", 0),
                    successSnackBar = ratingFormMapper.toSnackBarDomain(response.components?.successSnackBar
                        ?: throw RequiredFieldException("successSnackBar")),
                    SnackBarDomain("","","",""),
                ),
                formKey = "",
                delayTime = 0,
                deeplink = response.model.deeplink ?: "",
                rated = true
            )
        } else {
            // no calificado: se mapean todos los componentes
            val c = response.components ?: throw RequiredFieldException("components")
            // Arguments are evaluated in order, so the first missing required part decides the
            // exception. For example, if both forms and errorSnackBar are null,
            // RequiredFieldException("forms") is thrown. A null model reaches the formKey check
            // only after all components map successfully. Once that check passes, the model is
            // known to be non-null, so delayTime and deeplink read it directly.
            RatingFormDomain(
                components = ComponentsDomain(
                    storeName = c.storeName ?: "",
                    iconId    = c.iconId ?: "",
                    title     = c.title ?: "",
                    selectedIcon   = c.selectedIcon ?: "",
                    unselectedIcon = c.unselectedIcon ?: "",
                    dislikeLabel   = c.dislikeLabel ?: "",
                    likeLabel      = c.likeLabel ?: "",
                    forms = c.forms?.map {
                        // A level is required for each form, but its title may be empty. A null
                        // tag key becomes an empty string, so keys [null, "x"] give tags ["",
                        // "x"]. A missing tag list throws "tags", while an empty list is accepted.
                        FormDomain(
                            lvl   = it.lvl ?: throw RequiredFieldException("level"),
                            title = it.title ?: "",
                            tags = it.tags?.map { tag -> tag.key ?: "" } ?: throw RequiredFieldException("tags")
                        )
                    } ?: throw RequiredFieldException("forms"),
                    sendRatingButton = ratingFormMapper.toButtonDomain(
                        c.sendRatingButton ?: throw RequiredFieldException("sendRatingButton")
                    ),
                    addCommentButton    = ratingFormMapper.toButtonDomain(
                        c.addCommentButton ?: throw RequiredFieldException("addCommentButton")
                    ),
                    sendCommentButton   = ratingFormMapper.toButtonDomain(
                        c.sendCommentButton ?: throw RequiredFieldException("sendCommentButton")
                    ),
                    discardCommentButton= ratingFormMapper.toButtonDomain(
                        c.discardCommentButton ?: throw RequiredFieldException("discardCommentButton")
                    ),
                    textField = (c.textField ?: throw RequiredFieldException("textField")).let { field ->
                        TextFieldDomain(
                            field.label ?: "",
                            field.maxCount ?: throw RequiredFieldException("maxCount")
                        )
                    },
                    successSnackBar = ratingFormMapper.toSnackBarDomain(
                        c.successSnackBar ?: throw RequiredFieldException("successSnackBar")
                    ),
                    errorSnackBar = ratingFormMapper.toSnackBarDomain(
                        c.errorSnackBar ?: throw RequiredFieldException("errorSnackBar")
                    ),
                ),
                formKey = response.model?.formKey ?: throw RequiredFieldException("formKey"),
                delayTime = response.model.delayTime ?: throw RequiredFieldException("delayTime"),
                deeplink = response.model.deeplink ?: "",
                rated = false
            )
        }
    }

    /**
     * Each form row is saved before its tags. Every tag is linked back to the form only through
     * formLvl, so two forms with the same level share tag rows in the store. An empty list writes
     * nothing.
     */
    suspend override fun saveForms(forms: List<FormDomain>) {
        forms.forEach { form ->
            localDataSource.saveForm(
                FormEntity(
                    lvl = form.lvl,
                    title = form.title
                )
            )
            // The tag string is stored as labelId, which is the field getFormByLvl reads back.
            form.tags.forEach { tag ->
                localDataSource.saveTag(
                    TagEntity(labelId = tag, formLvl = form.lvl)
                )
            }
        }
    }
}
