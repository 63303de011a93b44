/*
 * Shows a swipeable intro gallery made of a ViewPager backed by IntroScreenAdapter, a stepper that
 * follows the selected page, and two buttons whose clicks are passed on by view id to a single
 * listener. The init block connects the pager, recolors the login button, and turns navigation bar
 * insets into the title's bottom margin (through the adapter) and the login button's bottom
 * margin. Selecting a page updates currentPosition, which currentDataTracking reads to build the
 * tracking map for that screen. Clicks reach a caller only after setOnClickButtons has been
 * called.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andesui.AttrResources
import com.quanerex.android.andesui.IdResources
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.mercadopago_login.login.ColorResources
import com.quanerex.android.mercadopago_login.login.DimenResources
import com.quanerex.android.mercadopago_login.login.LayoutResources
import com.quanerex.android.mercadopago_login.login.databinding.GalleryIntroScreenBinding
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.widgets.adapters.IntroScreenAdapter
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.ButtonClickListener

class GalleryIntroScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToRoot false and then adds the view by hand, so bind receives the
     * inflated layout root rather than this LinearLayout.
     */
    private val binding: GalleryIntroScreenBinding =
        GalleryIntroScreenBinding.bind(
            LayoutInflater.from(context)
                .inflate(LayoutResources.mercadopago_login_login_gallery_intro_screen, this, false)
                .also { addView(it) }
        )

    private val introAdapter = IntroScreenAdapter()
    private val screens = ArrayList<ScreenModel>()
    /**
     * Index of the selected page; starts at 0 and changes only in onPageSelected.
     */
    private var currentPosition = 0
    /**
     * Null until setOnClickButtons is called; clicks before that are dropped by the safe call in
     * IntroClickListener.
     */
    private var buttonsListener: ButtonClickListener? = null

    init {
        with(binding.pager) {
            adapter = introAdapter
            addOnPageChangeListener(IntroScrollListener())
        }

        with(binding) {
            val btnRegister = mercadopagoLoginLoginBtnRegistrationIntroscreen
            with(mercadopagoLoginLoginBtnLoginIntroscreen) {
                // Finds the label inside the login button so it can take its text colors from a
                // selector resource.
                val text = findViewById<TextView>(IdResources.andes_button_text)
                setBackgroundColor(AndesColorUtils.getColorFromAttr(context, AttrResources.andesColorTransparent))
                text.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        ColorResources.mercadopago_login_login_button_text_color_selector
                    )
                )

                // Both buttons share the same forwarding behavior; the receiver tells them apart
                // by the view id it is given.
                btnRegister.setOnClickListener(IntroClickListener())
                setOnClickListener(IntroClickListener())

                // Keeps the page title and the login button above the navigation bar.
                ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Example: a 48 px bottom inset with a 16 px title dimension gives a 64 px
                    // margin; fractional dimensions are cut off by toInt.
                    val titleMarginBottom = this@GalleryIntroScreenView.resources.getDimension(
                        DimenResources.mercadopago_login_login_gallery_heading_margin_bottom
                    ).toInt()
                    val loginMarginBottom = this@GalleryIntroScreenView.resources.getDimension(
                        DimenResources.mercadopago_login_login_btn_login_margin_bottom
                    ).toInt()
                    setTitleBottomMargin(titleMarginBottom + bottomInset)
                    setLoginBottomMargin(bottomInset + loginMarginBottom)
                    // Returns the insets unconsumed, so other views still receive them.
                    insets
                }
            }
        }
    }

    private fun setButtonText(introScreenModel: IntroScreenModel) {
        // On an empty list the labels stay as they are; labels are taken only from the first
        // screen.
        if (introScreenModel.screens.isNotEmpty()) {
            with(binding) {
                introScreenModel.screens.first().run {
                    mercadopagoLoginLoginBtnRegistrationIntroscreen.text = labelFirstButton
                    mercadopagoLoginLoginBtnLoginIntroscreen.text = labelSecondButton
                }
            }
        }
    }

    val currentDataTracking: Map<String, Any>
        get() {
            // A position outside the list, or a screen without tracking, gives an empty map. The
            // map is copied, so adding the order key leaves the screen's own map unchanged.
            // Example: position 2 with tracking {a=1} returns {a=1, component_order=2}.
            return (screens.getOrNull(currentPosition)?.tracking ?: mapOf()).toMutableMap().apply {
                put(COMPONENT_ORDER, currentPosition)
            }
        }

    fun setOnClickButtons(onClickCallback: ButtonClickListener) {
        buttonsListener = onClickCallback
    }

    private fun setupStepper(countOfElements: Int) {
        binding.stepper.apply {
            setCountElements(countOfElements)
            // Moves the highlight back to the first step each time the count is set.
            selectStep(0)
        }
    }

    private fun setLoginBottomMargin(bottomMargin: Int) {
        binding.mercadopagoLoginLoginBtnLoginIntroscreen.apply {
            (this.layoutParams as MarginLayoutParams).bottomMargin = bottomMargin
            // Setting layoutParams again requests a new layout, so the changed margin takes
            // effect.
            layoutParams = this.layoutParams
        }
    }

    private fun setTitleBottomMargin(bottomMargin: Int) {
        // The title lives in the pager's pages, so the margin is handed to the adapter rather than
        // set on a view here.
        introAdapter.titleBottomMargin = bottomMargin
    }

    private inner class IntroScrollListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Keeps the tracking index and the stepper in step with the page the user swiped to.
            currentPosition = position
            binding.stepper.selectStep(position)
        }
    }

    companion object {
        private const val COMPONENT_ORDER = "component_order"
    }

    private inner class IntroClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // Passes a null id when the clicked view is null.
            buttonsListener?.onButtonClickListener(v?.id)
        }
    }
}
