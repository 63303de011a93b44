/*
 * Styles an AndesFloatingActionButton from builder properties and can move it into a screen-level
 * container where it floats over the content. configure applies icon, text, size, hierarchy,
 * colors, click action and accessibility text. When attachToContainer is true, it then runs
 * placeInContainer once the button is attached to a window. placeInContainer reparents the button
 * into the nearest CoordinatorLayout ancestor or the window content view and pins it bottom-end.
 * It then wires every scrollable view under that container to the button's own scroll listener.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.floatingactionbutton.color.AndesCustomButtonColor
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class ProductFabBuilder {
    /** Ícono del FAB. Si se omite se usa "add" por defecto. */
    var icon: String = ""

    /** Texto del FAB. Si se omite se usa "default" por defecto. */
    var text: String = "default"

    /** Tamaño del FAB. Si se omite se usa `LARGE`. */
    var size: AndesFloatingActionButtonSize = AndesFloatingActionButtonSize.LARGE

    /** Jerarquía del FAB. Si se omite se usa `LOUD`. */
    var hierarchy: AndesFloatingActionButtonHierarchy = AndesFloatingActionButtonHierarchy.LOUD

    /**
     * Modo de visualización del FAB. Si se omite se usa `COLLAPSED`.
     */
    var behavior: AndesFloatingActionButtonBehavior = AndesFloatingActionButtonBehavior.COLLAPSED

    /**
     * Callback invocado al interactuar con el FAB.
     * Úsalo para disparar la acción deseada (navegación, eventos, etc.).
     */
    var onClickAction: (() -> Unit)? = null

    /** Token de color de fondo del FAB. */
    var backgroundColorToken: String = "andes-color-gray-900"
    /** Token de color del ícono del FAB. */
    var iconColorToken: String = "andes-color-icon-inverse"
    /** Token de color del texto del FAB. */
    var textColorToken: String = "andes-color-text-inverse"

    /** Descripción accesible del FAB para lectores de pantalla. */
    var contentDescription: String? = null

    fun configure(view: AndesFloatingActionButton, attachToContainer: Boolean) {
        val resolvedIcon = if (icon.isEmpty()) "add" else icon
        // A failed custom icon is retried with "add", and a failed "add" leaves the icon unset.
        // For example, icon = "" resolves to "add", and if that fails it is not retried.
        ViewUtils.buildResourceProvider(view.context, resolvedIcon).load(
            { drawable -> view.icon = drawable },
            { _ ->
                if (resolvedIcon != "add") {
                    ViewUtils.buildResourceProvider(view.context, "add").load({ drawable -> view.icon = drawable }, {
                        // quedar sin icono
                    })
                }
            }
        )

        // isBlank also catches whitespace-only text, so "  " becomes "default".
        val safeText = if (text.isBlank()) "default" else text
        view.text = safeText

        view.size = size
        view.hierarchy = hierarchy
        val bg = resolveColor(backgroundColorToken, "andes-color-gray-900")
        val ic = resolveColor(iconColorToken, "andes-color-icon-inverse")
        val tx = resolveColor(textColorToken, "andes-color-text-inverse")
        view.color = AndesCustomButtonColor(bg, tx, ic)
        // The listener reads onClickAction at click time, so a later assignment takes effect
        // without calling configure again. While it is null, a click does nothing.
        view.setOnClickListener { onClickAction?.invoke() }

        val cd = contentDescription
        // A null description leaves whatever description the view already had.
        if (cd != null) {
            view.contentDescription = cd
        }

        if (attachToContainer) {
            // Posting defers placement to a later message on the view's queue instead of
            // reparenting from inside configure.
            if (view.isAttachedToWindow) {
                view.post { placeInContainer(view) }
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing the listener first makes placement run only once, on the first
                        // attach.
                        view.removeOnAttachStateChangeListener(this)
                        placeInContainer(view)
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }
    }

    fun placeInContainer(fab: AndesFloatingActionButton) {
        // Asegurar visibilidad independiente de scroll
        fab.visibility = View.VISIBLE
        fab.alpha = 1f

        // Encontrar contenedor raíz si se dispone
        val rootParent = sequence<ViewParent> {
            var p = fab.parent
            while (p != null) { yield(p); p = (p as? View)?.parent }
        }.filterIsInstance<android.view.ViewGroup>()

        var container = (rootParent.firstOrNull { it is CoordinatorLayout })
        // The fallback order is the nearest CoordinatorLayout, then the Activity's content view,
        // then the root view's content view, then the root view itself. A context that is not an
        // Activity, or an Activity without a content view, goes straight to the root-view lookup.
        if (null == container) {
            val ctx = fab.context
            val act = (ctx as? Activity)
            container = act?.findViewById<ViewGroup>(android.R.id.content)
            if (ctx is Activity && null != container) {
                // ok usar content
            } else {
                val anyRoot = (fab.rootView as? android.view.ViewGroup)
                container = if (null == anyRoot) null else anyRoot.findViewById<ViewGroup>(android.R.id.content) ?: anyRoot
            }
        }
        // With no container found, the button stays in its current parent, even though it has
        // already been made visible.
        val viewGroup = container ?: return

        // Quitar del padre anterior si es ViewGroup y es diferente
        val previousParent = fab.parent
        (previousParent as? ViewGroup)?.let { parent ->
            if (parent !== viewGroup) {
                parent.removeView(fab)
            }
        }

        val isCoordinator = viewGroup is androidx.coordinatorlayout.widget.CoordinatorLayout
        // Both branches pin the button bottom-end with end and bottom margins of 16 and 32.
        // setMargins takes raw pixels, so these values are not scaled by screen density.
        val lp: ViewGroup.MarginLayoutParams = if (isCoordinator) {
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                setMargins(0, 0, 16, 32)
            }
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                setMargins(0, 0, 16, 32)
            }
        }

        // When the button already sits in the container, addView is skipped and lp is never
        // applied, so its existing layout params stay.
        if (fab.parent !== viewGroup) {
            viewGroup.addView(fab, lp)
        }
        fab.bringToFront()
        fab.elevation = 8f

        if (isCoordinator) {
            val cL = viewGroup as androidx.coordinatorlayout.widget.CoordinatorLayout
            val notifier = fab.onScrollChangeListener
            val scrollables = mutableListOf<View>()
            collectScrollableViews(scrollables, cL)
            // setOnScrollChangeListener replaces any listener those views already had, and a null
            // listener on the button clears them instead.
            scrollables.forEach { sv -> sv.setOnScrollChangeListener(notifier) }
            // The initial notification is posted even when no scrollable view was found; in that
            // case it does nothing.
            fab.post { notifyFabInitialScroll(fab, scrollables) }
        } else {
            // FrameLayout o View simples
            val notifier = fab.onScrollChangeListener
            val scrollables = mutableListOf<View>()
            collectScrollableViews(scrollables, viewGroup)
            // Unlike the CoordinatorLayout branch, nothing is wired or posted when the container
            // holds no scrollable view.
            if (scrollables.isNotEmpty()) {
                scrollables.forEach { sv -> sv.setOnScrollChangeListener(notifier) }
                fab.post { notifyFabInitialScroll(fab, scrollables) }
            }
        }
    }

    // Notifica al FAB la posición de scroll actual de cada vista desplazable
    private fun notifyFabInitialScroll(
        fab: AndesFloatingActionButton,
        scrollables: List<View>
    ) {
        val notifier = fab.onScrollChangeListener
        // Old and new positions are passed as equal, so scrollY 240 is reported as 240 to 240. The
        // listener learns the current offset without a simulated scroll delta.
        scrollables.forEach { sv ->
            notifier?.onScrollChange(sv, sv.scrollX, sv.scrollY, sv.scrollX, sv.scrollY)
        }
    }

    companion object {
        const val defaultIndex = 0

        private fun resolveColor(token: String, default: String): AndesColor {
            // Falls back to the default token through the mapper. If even that is unmapped, the
            // default string is wrapped directly in AndesColor.
            return AndesColorMapper.fromString(token) ?: AndesColorMapper.fromString(default) ?: AndesColor(default)
        }

        // Recorre los hijos recursivamente y junta las vistas desplazables
        private fun collectScrollableViews(target: MutableList<View>, group: ViewGroup) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                // A view counts as scrollable if it can currently move down (1) or up (-1). A
                // RecyclerView, ScrollView or NestedScrollView also counts, even with nothing to
                // scroll.
                if (child.canScrollVertically(1) ||
                    child.canScrollVertically(-1) ||
                    child is RecyclerView ||
                    child is ScrollView ||
                    child is NestedScrollView
                ) {
                    target.add(child)
                }
                // Recursion also continues into views already collected, so a RecyclerView inside
                // a NestedScrollView yields both.
                if (child is ViewGroup) {
                    collectScrollableViews(target, child)
                }
            }
        }
    }
}
