/*
 * A four-argument function object whose behaviour is chosen by handlerType. Types 0 and 1 wrap the
 * untyped arguments into RowClickData on a SectionComponentView's item or switch event and fire
 * that event. Any other type restyles a FloxFragment's toolbar, either directly or through its
 * collapsing header. Arguments are cast by position, so callers must pass Row, String, Int, Int
 * for row events. For toolbar styling they must pass Toolbar, title String, text color Int and
 * background color Int. A wrong type or a null throws during the cast.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.addresses.core.presentation.widgets.extensions.ToolbarOffsetChangedListener
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickData
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.flox_models.HeaderMode
import com.quanerex.android.addresses.core.R as AddressesR
import com.quanerex.android.andesui.R as AndesR

/**
 * What target must be depends on handlerType: a SectionComponentView for 0 and 1, and a
 * FloxFragment for anything else.
 */
class SectionActionHandler(
    private val target: Any,
    private val handlerType: Int
): (Any?, Any?, Any?, Any?) -> Any? {

    // 0: row click, 1: switch change, else: toolbar title of a FloxFragment
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (handlerType) {
            1 -> {
                val view = target as SectionComponentView
                // The data is stored on the event before onRowClick runs, so the listener and any
                // later reader of the event see the same RowClickData.
                view.switchClickEvent.data = RowClickData(
                    p0 as Row,
                    p1 as String,
                    p2 as Int,
                    p3 as Int
                )
                view.switchClickEvent.onRowClick.invoke(view.switchClickEvent.data)
            }
            0 -> {
                val view = target as SectionComponentView
                view.itemClickEvent.data = RowClickData(
                    p0 as Row,
                    p1 as String,
                    p2 as Int,
                    p3 as Int
                )
                view.itemClickEvent.onRowClick.invoke(view.itemClickEvent.data)
            }
            else -> {
                val floxFragment = target as FloxFragment
                // A missing header brick or missing data gives null, so the mode check fails and
                // the plain toolbar branch runs. Data of another type makes the cast throw.
                val headerBrickData = floxFragment.headerBrick?.data as HeaderBrickData?
                if (headerBrickData?.standardHeader?.mode == HeaderMode.EXPANDED) {
                    // The arguments are reordered to match the parameter order of
                    // setupExpandedTitle: p3 is the background color and p2 is the text color.
                    setupExpandedTitle(floxFragment, p0 as Toolbar, p1 as String, p3 as Int, p2 as Int)
                } else {
                    (p0 as Toolbar).let { toolbar ->
                        (p1 as String).let { title ->
                            (p2 as Int).let { textColor ->
                                toolbar.setBackgroundColor(p3 as Int)
                                toolbar.setTitleTextColor(textColor)
                                // SRC_ATOP tints the navigation icon with the title text color. A
                                // toolbar without a navigation icon is skipped.
                                toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                                floxFragment.hostActivity?.supportActionBar?.E(title)
                            }
                        }
                    }
                }
            }
        }
        // Every branch returns Unit, which satisfies the Any? return type of the function
        // interface.
        return Unit
    }

    /**
     * Finds the app bar inside the fragment's view. If the fragment has no view yet, or the layout
     * has no app_bar, nothing is changed.
     */
    private fun setupExpandedTitle(
        view: FloxFragment,
        toolbar: Toolbar,
        title: String?,
        backgroundColor: Int,
        textColor: Int
    ) {
        val appBarLayout = view.view?.findViewById<AppBarLayout>(AddressesR.id.app_bar)

        appBarLayout?.let {
            val andesColorPrimary = ContextCompat.getColor(it.context, AndesR.color.andes_text_color_primary)
            // In the expanded header the navigation icon uses the andes primary text color rather
            // than the given textColor.
            toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(andesColorPrimary, PorterDuff.Mode.SRC_ATOP)

            val collapsingToolbar : CollapsingToolbarLayout =
                it.findViewById(AddressesR.id.toolbar_layout)
            // The collapsing layout shows the title and, once collapsed, draws backgroundColor as
            // its scrim and textColor for the title.
            collapsingToolbar.title = title
            collapsingToolbar.setContentScrimColor(backgroundColor)
            collapsingToolbar.setCollapsedTitleTextColor(textColor)

            // The offset listener is given both colors and the toolbar.
            it.a(ToolbarOffsetChangedListener(textColor, andesColorPrimary, toolbar))
        }
    }
}
