/*
 * Runs once, on the first global layout pass: it unregisters itself, then passes all of its
 * captured arguments to the builder's static placeFloatingButton, so the button is placed only
 * after the view has been laid out.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import kotlin.jvm.internal.Ref

class PlaceButtonListener(private val observer: ViewTreeObserver,
                          private val flag: Ref.BooleanRef,
                          private val builder: AndesFloatingActionButtonBrickViewBuilder,
                          private val activity: AppCompatActivity,
                          private val view: View, private val button: AndesFloatingActionButton) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            // Removing from a dead ViewTreeObserver throws IllegalStateException, so isAlive is
            // checked and any leftover exception is swallowed; placement below runs either way.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            }
        } catch (ignored: IllegalStateException) {
            //nothing
        }
        AndesFloatingActionButtonBrickViewBuilder.placeFloatingButton(flag, builder, activity, view, button)
    }
}
