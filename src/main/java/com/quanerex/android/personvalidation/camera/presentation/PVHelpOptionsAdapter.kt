/*
 * Supplies help options to an AndesList from the mutable options list, which callers set before
 * the list reads it. For each row it picks a bundled drawable for the contact option and the icon
 * provider's result for every other option. On click it sends tutorial lists to onOpenTutorial.
 * FAQ and contact deep links go to onOpenDeepLink along with the option class's simple name.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.personvalidation.DrawableIds
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial

internal class PVHelpOptionsAdapter(
    private val iconProvider: com.quanerex.android.andesui.icons.a,
    private val onOpenTutorial: (List<PVTutorial>) -> Unit,
    private val onOpenDeepLink: (String, String) -> Unit,
) : com.quanerex.android.andesui.list.utils.g {

    var options: List<PVHelpOption> = emptyList()

    override fun e2(list: AndesList, root: View, position: Int): com.quanerex.android.andesui.list.b {
        val option = options[position]

        val startDrawable = when (option) {
            is PVHelpOption.PVHelpContactCx -> ResourcesCompat.getDrawable(
                list.context.resources,
                DrawableIds.pv_ic_contact_cx,
                null
            )
            else -> iconProvider.a(option.andesResourceId)
        }

        return com.quanerex.android.andesui.list.f(
            list.context,
            option.title,
            null,
            position != options.size - 1,
            false,
            null,
            startDrawable,
            null,
            null,
            null,
            50,
        )
    }

    override fun S0(list: AndesList, position: Int) {
        when (val option = options[position]) {
            is PVHelpOption.PVHelpTutorial -> onOpenTutorial(option.tutorials)
            is PVHelpOption.PVHelpFaq -> onOpenDeepLink(option.faqDeeplink, option::class.java.simpleName)
            is PVHelpOption.PVHelpContactCx -> onOpenDeepLink(option.contactCxDeeplink, option::class.java.simpleName)
        }
    }

    /**
     * Counts options at call time, so assigning a new list changes the reported size.
     */
    override fun L0(list: AndesList): Int = options.count()
}
