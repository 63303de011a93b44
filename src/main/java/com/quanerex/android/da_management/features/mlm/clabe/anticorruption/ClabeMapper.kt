/*
 * Turns an ApiResponse that carries a ClabeResponse model into a ClabeDto, mapping each part of
 * the screen on its own. Every part is optional: when the model or one of its parts is null, that
 * DTO field is null and the other parts still map. Header, tab, top-level and action sections all
 * go through SectionMapper, and coach marks go through PixHomeMappers. The redirect link is read
 * from the response itself.
 */
package com.quanerex.android.da_management.features.mlm.clabe.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeResponse
import com.quanerex.android.da_management.features.mlm.clabe.model.DimoUnlinkModalButtonDto
import com.quanerex.android.da_management.features.mlm.clabe.model.DimoUnlinkModalDto
import com.quanerex.android.da_management.features.mlm.clabe.model.ReAuthDto
import com.quanerex.android.da_management.features.mlm.clabe.model.TabItemDto
import com.quanerex.android.da_management.features.pix.home.network.PixHomeMappers
import com.quanerex.android.da_management.network.ApiResponse

object ClabeMapper {

    @JvmStatic
    fun toClabeDto(clabeResponse: ApiResponse): ClabeDto {
        // A null model maps to null here, but a model of any other type throws ClassCastException.
        val clabeModel = clabeResponse.model as ClabeResponse?

        val navBarItem = clabeModel?.navbar?.let {
            // A null actions list stays null rather than becoming empty.
            val actionItems = it.actions?.map { action ->
                with(action) {
                    NavbarButtonDto(
                        actionType = actionType,
                        link = link,
                        icon = icon,
                        track = track
                    )
                }
            }
            NavBarDto(
                title = it.title,
                actions = actionItems
            )
        }

        val headerSection = clabeModel?.header?.let {
            SectionDto(it.type, SectionMapper.mapSection(it))
        }

        // Tabs keep their order, and a tab without sections gets null sections.
        val tabs = clabeModel?.tabs?.map {
            TabItemDto(
                it.title, it.isEnabled,
                it.sections?.let { sections ->
                    SectionMapper.mapSections(sections)
                }, it.track
            )
        }

        val sections = clabeModel?.sections?.let { sections ->
            SectionMapper.mapSections(sections)
        }

        // Actions use the same section mapper as the top-level sections.
        val actions = clabeModel?.actions?.let { actions ->
            SectionMapper.mapSections(actions)
        }

        val coachMark = clabeModel?.coachMarks?.let { PixHomeMappers.toCoachMarkDto(it) }

        // Read from the wrapper, so this is set even when the model is null.
        val clabeUrl = clabeResponse.redirectLink

        val reAuth = clabeModel?.reAuth?.let { reAuth ->
            ReAuthDto(reAuth.operationID, reAuth.textError)
        }

        val dimoUnlinkModal = clabeModel?.dimoUnlinkModal?.let {
            // Both button DTOs are always built once the modal exists, and a missing button gives
            // a DTO whose four fields are all null.
            DimoUnlinkModalDto(
                it.track,
                it.title,
                it.description,
                DimoUnlinkModalButtonDto(
                    it.confirmButton?.text,
                    it.confirmButton?.track,
                    it.confirmButton?.link,
                    it.confirmButton?.hierarchy
                ),
                DimoUnlinkModalButtonDto(
                    it.cancelButton?.text,
                    it.cancelButton?.track,
                    it.cancelButton?.link,
                    it.cancelButton?.hierarchy
                )
            )
        }

        // The arguments are positional, so their order must match ClabeDto's constructor.
        return ClabeDto(
            navBarItem,
            headerSection,
            tabs,
            sections,
            actions,
            coachMark,
            clabeUrl,
            reAuth,
            dimoUnlinkModal
        )
    }
}
