/*
 * Custom RelativeLayout that inflates the test-payment toolbar layout and wires its navigation and
 * menu clicks to helper listeners. It also exposes listeners, analytics and a lazily resolved
 * LimitRepo that those helpers read back. ToolbarMenuListener opens the exit dialog, and the
 * dialog's buttons run CancelDialogAction, which uses analytics, dialogButtonListener and
 * repositoryOf from this view.
 */
package com.mercadopago.payment.flow.fcu.core.utils.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.extensions.getDrawableFromODR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestPaymentToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {

    lateinit var testToolbar: MeliToolbar

    var buttonListener: OnClickListener? = null

    var dialogButtonListener: OnClickListener? = null

    /**
     * The ServiceLocator lookup runs only on the first read of paymeRepository, for example
     * through repositoryOf. Later reads reuse that instance.
     */
    val paymeRepositoryLazy: Lazy<LimitRepo> = lazy {
        ServiceLocator.resolve(LimitRepo::class.java, null)
    }

    private val paymeRepository: LimitRepo by paymeRepositoryLazy

    internal val analytics: CustomViewAnalytics = CustomViewAnalytics()

    init {
        resources.displayMetrics.heightPixels
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.test_payment_toolbar, this)

        // Must come after the inflate call, since the toolbar view exists only once the layout is
        // attached to this.
        testToolbar = findViewById(R.id.test_custom_toolbar)
        // The icon is loaded on an IO thread and set on Main, so the toolbar can first appear
        // without it. The menu and listeners below are set without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            val customCloseDrawable: Drawable? = getDrawableFromODR(context, "mpp_ico_back")
            withContext(Dispatchers.Main) {
                testToolbar.navigationIcon = customCloseDrawable
            }
        }
        testToolbar.inflateMenu(R.menu.menu_test_payment_toolbar)
        testToolbar.setNavigationOnClickListener(ToolbarClickForwarder(this))
        testToolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))
    }

    /**
     * Method to edit the title of the toolbar given text and location
     */
    fun setTitle(titleStr: String?, gravity: Int) {

        val titleTextView = findViewById<AndesTextView>(R.id.test_payment_toolbar_title)
        // New WRAP_CONTENT params replace any previous ones, so only the given gravity positions
        // the title.
        val titleLayoutParam = Toolbar.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
        }
        titleTextView.layoutParams = titleLayoutParam
        titleTextView.text = titleStr
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Lets CancelDialogAction reach the private repository, which triggers its lazy resolution
         * on the first call.
         */
        @JvmStatic
        fun repositoryOf(toolbar: TestPaymentToolbar): LimitRepo = toolbar.paymeRepository
    }
}
