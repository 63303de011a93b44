/*
 * Onboarding screen model whose fields are all nullable: a background color, two optional buttons,
 * pages, a footer, a nav bar button name and autoclose data. Its helpers turn those nullable
 * fields into plain answers for callers.
 */
package com.quanerex.android.credits.opensea.model.entities.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.opensea.model.entities.BodySection
import com.quanerex.android.credits.opensea.model.entities.OnBoardingButtonComponent
import com.quanerex.android.credits.opensea.model.entities.data.AutocloseableData
import com.quanerex.android.credits.opensea.model.entities.data.OnBoardingPageData
import com.quanerex.android.credits.opensea.utils.NavBarButtonType
import com.quanerex.android.fluxclient.model.entities.components.UiType

@UiType(uiType = "onboarding")
@Model
class Onboarding(
    val backgroundColor: String?,
    val primaryButton: OnBoardingButtonComponent?,
    val secondaryButton: OnBoardingButtonComponent?,
    val pages: List<OnBoardingPageData>?,
    val footerView: BodySection?,
    val navbarButtonType: String?,
    val autocloseableData: AutocloseableData?) {

    companion object {
        const val ONE_PAGE = 1
    }

    /**
     * Null falls back to CLOSE; otherwise the name is uppercased before the enum lookup, so
     * "close" gives CLOSE, and a name matching no constant makes valueOf throw.
     */
    fun getNavBarButtonType() =
        navbarButtonType?.let { s ->
            NavBarButtonType.valueOf(s.uppercase())
        } ?: run {
            NavBarButtonType.CLOSE
        }

    fun hasFooterView() = (footerView != null)

    /**
     * False for null or empty pages and for more than one; true only for exactly one page.
     */
    fun hasSinglePage() = (pages != null && pages.size == ONE_PAGE)
}
