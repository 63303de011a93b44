/*
 * Changes the favorite flag of a contact in the dashboard state held by the repository's local
 * data source, with no network call. setFavorite runs two separate updates on that state flow,
 * first over recentContacts and then over suggestedContacts. Each contact whose id matches is
 * rewritten with merged tracking data and the new flag.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.utils.track.TrackDataMerger
import kotlinx.coroutines.flow.update

class UpdateProfileFavoriteUseCase(
    val repository: DashboardRepository
) {
    /**
     * A null state stays null. An id that matches nothing still yields new copies with the same
     * contents. For example, setFavorite("7", true) changes every contact with id "7" in both
     * lists.
     */
    fun setFavorite(id: String, isFavorite: Boolean) {
        (repository as DashboardResponseRepositoryImpl)
            .localDataSource
            .state
            .update { data ->
                data?.updateRecentContacts(id) { contact ->
                    val merged = TrackDataMerger.mergeExtraData(
                        contact,
                        hashMapOf("is_favorite" to isFavorite.toString())
                    )
                    // The tracking extra data gets is_favorite as the string "true" or "false"
                    // before the boolean field is set on the merged copy.
                    merged.copy(isFavorite = isFavorite)
                }
            }
        (repository as DashboardResponseRepositoryImpl)
            .localDataSource
            .state
            .update { data ->
                data?.updateSuggestions(id) { contact ->
                    val merged = TrackDataMerger.mergeExtraData(
                        contact,
                        hashMapOf("is_favorite" to isFavorite.toString())
                    )
                    merged.copy(isFavorite = isFavorite)
                }
            }
    }

    /**
     * Contacts with another id are returned unchanged through return@map, and a null list stays
     * null.
     */
    private fun BodyState.updateRecentContacts(id: String, update: (ProfileItem) -> ProfileItem) =
        copy(recentContacts = recentContacts?.map { contact ->
            update(contact.takeIf { it.id == id } ?: return@map contact)
        })

    /**
     * Works the same way as updateRecentContacts, but on suggestedContacts.
     */
    private fun BodyState.updateSuggestions(id: String, update: (ProfileItem) -> ProfileItem) =
        copy(suggestedContacts = suggestedContacts?.map { contact ->
            update(contact.takeIf { it.id == id } ?: return@map contact)
        })
}
