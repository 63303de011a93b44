/*
 * Builds a tappable transfer card from a PixLatamTransferUI. setupComponent fills the title and
 * the hinted button, and the two listener setters store callbacks. The FAQ button becomes visible
 * only once setupFaqButton runs. Both buttons share lastClickTime, so a tap on either one mutes
 * the other for 500 ms.
 */
package com.quanerex.android.da_management.homediagonal.components.pixlatam

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.da_management.homediagonal.R
import com.quanerex.android.da_management.homediagonal.components.utils.RemoteDrawableLoader
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferLatamBottomSheetBinding

/**
 * LatamTransfer component.
 *
 * This component shows: a title, a button with the input hint,
 * input accessibility text, and an optional faq button.
 */
class PixLatamTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    private val enabled: Boolean = true
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated unattached, added as a child, then bound; this must stay above the
     * init block, which reads binding.
     */
    private val binding = PixHomeTransferLatamBottomSheetBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.da_management_pix_latam_transfer_view,
            this,
            false
        ).also { addView(it) }
    )

    /**
     * Read when the button is tapped, so it can be set at any time; until it is set, taps do
     * nothing.
     */
    private var buttonClickListener: (() -> Unit)? = null

    private var faqClickListener: (() -> Unit)? = null

    // Shared by both buttons to ignore repeated taps.
    private var lastClickTime: Long = 0L

    private fun setupAccessibility(inputAccessibility: String?) {
        binding.button.contentDescription = inputAccessibility.orEmpty()
    }

    private fun setupInputHint(hint: String?) {
        val buttonText = hint.orEmpty()
        binding.button.run {
            text = buttonText
            val gray250 = com.quanerex.android.andesui.R.color.andes_gray_250
            setTextColor(ContextCompat.getColor(context, gray250))
        }
    }

    private fun setupTitleComponent(title: String?) {
        binding.title.text = title.orEmpty()
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        this.buttonClickListener = listener
    }

    /**
     * Each call assigns a fresh generated id, and null fields become empty strings.
     */
    fun setupComponent(config: PixLatamTransferUI) {
        id = generateViewId()
        setupTitleComponent(config.title)
        setupInputHint(config.description)
        setupAccessibility(config.inputAccessibility)
    }

    /**
     * The handler is installed before the listener is stored, which works because it reads
     * faqClickListener at tap time; the icon is replaced only when urlIcon is non-null.
     */
    fun setupFaqButton(text: String?, urlIcon: String?, listener: (() -> Unit)) {
        val fab = faqButton
        fab.contentDescription = text.orEmpty()

        urlIcon?.let {
            RemoteDrawableLoader.getDrawableFromRemote(fab.context, it) { drawable -> fab.setImageDrawable(drawable) }
        }

        fab.setOnSafeClickListener {
            faqClickListener?.invoke()
        }
        fab.setVisible()
        faqClickListener = listener
    }

    private val faqButton get() = binding.bottomSheetFaqButton

    init {
        binding.button.setOnSafeClickListener { buttonClickListener?.invoke() }
    }

    /**
     * Example: a tap at 10000 ms is accepted and stored; a tap on either button at 10400 is
     * dropped because 400 is not above 500, and one at 10501 passes.
     */
    private fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener { view ->
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > DEBOUNCE_TIME) {
                lastClickTime = currentTime
                onSafeClick(view)
            }
        }
    }

    private fun View.setVisible() {
        this.setVisibility(View.VISIBLE)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * In milliseconds, compared with differences of SystemClock.elapsedRealtime.
         */
        private const val DEBOUNCE_TIME = 500
    }
}
