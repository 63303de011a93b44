/*
 * Combines a search box with a trailing container that holds a primary and a secondary image
 * button. Every focus change of the inner EditText goes through FocusChangeDelegate. It first
 * writes the new focus state into focusStrategy and then forwards the event to an outside
 * listener, if one is set. The strategy decides what focus does. NoOpFocusStrategy, the default,
 * ignores it and loads no buttons. AnimatedFocusStrategy animates the trailing container out on
 * focus, hides the keyboard and brings the container back on blur, and loads button images. Child
 * views are looked up lazily on first access, so the first access has to come after init inflates
 * the layout.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import androidx.transition.AutoTransition

class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Passed as defStyleAttr; the value 0 tells the view not to look up a default style
         * attribute.
         */
        const val DEFAULT_FLAGS = 0
    }

    private val searchBox: AndesSearchbox by lazy { findViewById<AndesSearchbox>(R.id.search_box) }
    /**
     * The lookup is scoped to the search box, not to this view, so the id is resolved inside the
     * search box's own hierarchy.
     */
    private val editText: EditText by lazy { searchBox.findViewById<EditText>(R.id.andes_searchbox_edittext) }
    private val trailingContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.trailing_container) }
    private val primaryButtonView: CanvasImageView by lazy { findViewById<CanvasImageView>(R.id.primary_button) }
    private val secondaryButtonView: CanvasImageView by lazy { findViewById<CanvasImageView>(R.id.secondary_button) }

    /**
     * This delegate is installed on the EditText only once, in init. Replacing the outside
     * listener or the strategy later does not require registering anything on the EditText again.
     */
    private val focusChangeDelegate = FocusChangeDelegate()
    /**
     * The delegate reads this property on every focus change, so a new strategy takes effect from
     * the next focus event.
     */
    var focusStrategy: ButtonBarView = NoOpFocusStrategy()

    init {
        View.inflate(context, R.layout.billpayments_search_view, this)
        // This assignment triggers the lazy editText and searchBox lookups, so it must come after
        // the inflate call above.
        editText.onFocusChangeListener = focusChangeDelegate
    }

    /**
     * loadButtonImage tags each button view with its Button id. An id that was never loaded
     * returns null from findViewWithTag.
     */
    fun findButtonView(buttonId: String) = trailingContainer.findViewWithTag<View>(buttonId)

    /**
     * NoOpFocusStrategy's getter always returns false, so with it this is always false.
     * AnimatedFocusStrategy's getter always returns true, so with it this reduces to whether the
     * EditText has focus.
     */
    fun hasEditTextFocus() = focusStrategy.isProgressVisible && editText.hasFocus()

    fun setHint(hint: String) {
        searchBox.setPlaceholder(hint)
    }

    fun setListenerOnFocus(onFocusChangeListener: View.OnFocusChangeListener) {
        focusChangeDelegate.listener = onFocusChangeListener
    }

    fun setListenerOnTextChanged(onTextChangedListener: com.quanerex.android.andesui.searchbox.d) {
        searchBox.setOnTextChangedListener(onTextChangedListener)
    }

    fun setAccessibility(description: String) {
    }

    /**
     * An inner class, so its initializer can reach trailingContainer. It combines an
     * AutoTransition and a second transition, both configured with trailingContainer, into one
     * TransitionSet. Each AnimatedFocusStrategy creates its own holder.
     */
    inner class TransitionHolder {
        val transitionSet: TransitionSet

        init {
            val firstTransition: TransitionSet = AutoTransition()
            firstTransition.P(350L)
            firstTransition.s(trailingContainer)
            firstTransition.R(0)
            val secondTransition: Transition = androidx.transition.r()
            secondTransition.L = 350L
            secondTransition.c(trailingContainer)
            val set = TransitionSet()
            set.O(firstTransition)
            set.O(secondTransition)
            transitionSet = set
        }
    }

    /**
     * The order matters: the strategy updates the trailing container before the outside listener
     * runs, so that listener already sees the container set to GONE or VISIBLE.
     */
    inner class FocusChangeDelegate : View.OnFocusChangeListener {
        var listener: View.OnFocusChangeListener? = null

        override fun onFocusChange(view: View, isFocused: Boolean) {
            focusStrategy.isProgressVisible = isFocused
            listener?.onFocusChange(view, isFocused)
        }
    }

    /**
     * All fields are computed once, when the strategy is constructed with the view's context.
     * densityName is passed to getImageUrl when a button has no placeholder.
     */
    inner class AnimatedFocusStrategy : ButtonBarView {

        val transitions = TransitionHolder()
        val grayColor = com.quanerex.android.andesui.utils.d.c(context, com.quanerex.android.andesui.b.andesColorGray250)
        val iconSize = context.resources.getDimension(R.dimen.ui_0125m).toInt()
        val densityName: String = MenuUtils.getDensityName(context)

        /**
         * The getter always returns true, whatever value was last set. The setter treats true as
         * "focused" and false as "blurred".
         */
        override var isProgressVisible: Boolean
            get() = true
            set(value) {
                // The delayed transition must start before the visibility change, so that the set
                // animates from the old layout to the new one.
                TransitionManager.beginDelayedTransition(this@CustomSearchView, transitions.transitionSet)

                if (value) {
                    trailingContainer.visibility = View.GONE
                } else {
                    // Hide the keyboard once the search box loses focus
                    (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(editText.windowToken, 0)
                    trailingContainer.visibility = View.VISIBLE
                }
            }

        /**
         * A null button leaves its view untouched. Nothing is hidden here, so a button shown by an
         * earlier call stays visible.
         */
        override fun setButtons(primary: Button?, secondary: Button?, onClick: (Button) -> Unit) {
            primary?.let { loadButtonImage(it, primaryButtonView, onClick) }
            secondary?.let { loadButtonImage(it, secondaryButtonView, onClick) }
        }

        fun loadButtonImage(button: Button, imageView: CanvasImageView, onClick: (Button) -> Unit) {
            // The placeholder wins over the URL. An image with placeholder p and a URL for the
            // density loads p. When neither exists, nothing is loaded, and the view keeps its old
            // tag, listener and visibility.
            val imagePlaceholder = button.image?.placeholder ?: button.image?.getImageUrl(densityName)
            if (imagePlaceholder != null) {
                val options = CanvasImageOptions()
                    .withCircle(true)
                imageView.canvasLoadImage(
                    imagePlaceholder,
                    com.quanerex.android.advertising.adn.presentation.a(options, 2),
                    BorderedImageLoadCallback(button, this, imageView)
                )
                // The tag is what findButtonView searches for.
                imageView.tag = button.id
                imageView.setOnClickListener(ButtonClickListener(onClick, button, 2))
                imageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The default strategy. The getter always returns false and the setter discards its value, so
     * focus changes have no visible effect.
     */
    inner class NoOpFocusStrategy : ButtonBarView {
        override var isProgressVisible: Boolean
            get() = false
            set(value) {
            }

        override fun setButtons(primary: Button?, secondary: Button?, onClick: (Button) -> Unit) {
        }
    }
}
