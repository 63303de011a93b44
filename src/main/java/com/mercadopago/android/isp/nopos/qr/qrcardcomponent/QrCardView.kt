/*
 * A card view that shows a title, a QR code image and logos chosen by a kind of "MP", "PIX" or
 * "NONE". Every constructor ends in setup, which inflates the layout, binds the child views and
 * applies title, kind and data through the same public setters. The XML constructors read styled
 * attributes first. Setting data shows the progress view, emits LOADING and posts a
 * QrCardBitmapLoader, which later fills the image and emits LOADED or ERROR. Each setter replaces
 * the attributes holder with a copy, and detaching recycles the bitmap and clears the listeners.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.mercadopago.android.isp.nopos.LayoutIds
import com.mercadopago.android.isp.nopos.ViewIds
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory.QrCardAttrs
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory.QrCardConfiguration
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.DimenResources
import com.mercadopago.payment.flow.fcu.StyleableRes

class QrCardView : ConstraintLayout {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private var titleView: AndesTextView? = null
    internal var qrImageView: ImageView? = null
    internal var contentView: View? = null
    internal var progressView: View? = null
    private var pixLogo: View? = null
    private var logoSpacer: View? = null
    var mpLogo: View? = null
    /**
     * QrCardBitmapLoader reads this when it runs, so the factory assigned by then is the one used.
     */
    var barcodeImageGenerator: BarcodeImageGeneratorFactory = BarcodeImageGeneratorFactory
    /**
     * Internal so QrCardBitmapLoader can notify the same listeners. The list is emptied on detach.
     */
    internal val listeners = arrayListOf<QRCardComponentContract>()

    // Attributes
    private var attributes: QrCardAttrs? = null

    /**
     * This constructor will be used when creating the view programmatically.
     *
     * @param context A [Context] object to inflate the view.
     * @param title Text for a title view.
     * @param data The string with information that will turn into a QR Code.
     * @param kind Payment QrCard kind.
     * @param listeners QRCardComponentContract that will be called during the lifecycle of the view.
     * @param lifecycleOwner A [LifecycleOwner] that will own the view, when this is passed it will provide the coroutine scope to present the QR Code lazily.
     */
    constructor(
        context: Context,
        title: String?,
        data: String?,
        kind: String,
        listeners: List<QRCardComponentContract>? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ) : super(context) {
        // The owner must be on the view tree by the time the posted loader runs, since the loader
        // takes its coroutine scope from it.
        lifecycleOwner?.let {
            ViewTreeLifecycleOwner.set(this@QrCardView, it)
        }

        // Listeners are added before setup so they receive the LOADING event that setData sends
        // during setup.
        listeners?.let {
            this@QrCardView.listeners.addAll(it)
        }

        val qrCardAttrs = QrCardAttrs(
            title,
            data,
            kind,
        )
        // Attributes must be set before setup, because the setters update them with copy, which
        // does nothing while they are null.
        attributes = qrCardAttrs
        setup(QrCardConfiguration(qrCardAttrs.title, qrCardAttrs.data, qrCardAttrs.kind))
    }

    constructor(context: Context) : super(context) {
        // Kind "NONE" hides every logo, and null data leaves the progress view showing.
        val qrCardAttrs = QrCardAttrs(null, null, "NONE")
        attributes = qrCardAttrs
        setup(QrCardConfiguration(qrCardAttrs.title, qrCardAttrs.data, qrCardAttrs.kind))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        readAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun setup(qrCardConfiguration: QrCardConfiguration) {
        LayoutInflater.from(context).inflate(
            LayoutIds.component_qr_card_view,
            this,
        ).apply {
            titleView = findViewById(ViewIds.text_title_qr)
            qrImageView = findViewById(ViewIds.image_qr)
            contentView = findViewById(ViewIds.content_view)
            progressView = findViewById(ViewIds.progress_view)
            pixLogo = findViewById(ViewIds.pix_logo)
            logoSpacer = findViewById(ViewIds.logo_spacer)
            mpLogo = findViewById(ViewIds.mp_logo)
        }.also {
            // Elevation is set on the image container only when the layout has one.
            it.findViewById<View>(ViewIds.image_container)?.elevation =
                context.resources.getDimension(DimenResources._3m)
            (pixLogo as ImageView).loadImageByNameFromODR("pix_logo_large")
        }

        // Gives the card a unique id when none came from XML.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // Order is title, then kind, then data, so padding and logos are settled before loading
        // starts.
        setupComponents(qrCardConfiguration)
    }

    private fun setupComponents(qrCardConfiguration: QrCardConfiguration) {
        setTitle(
            qrCardConfiguration.title,
        )

        setKind(
            qrCardConfiguration.kind,
        )

        setData(
            qrCardConfiguration.data,
        )
    }

    override fun onDetachedFromWindow() {
        // Recycle the QR bitmap before the view is detached.
        val bitmapDrawable = qrImageView?.drawable as? BitmapDrawable

        // The image view keeps the recycled drawable, so a reused card needs setData again to show
        // a code.
        bitmapDrawable?.bitmap?.recycle()

        // Listeners passed to the constructor are dropped here too and hear no later events.
        listeners.clear()

        super.onDetachedFromWindow()
    }

    fun setTitle(title: String?) {
        attributes = attributes?.copy(title = title)

        titleView?.text = title
    }

    fun setData(data: String?) {
        attributes = attributes?.copy(data = data)

        // Each non-null value posts a new loader. Deferring it through the image view's queue
        // gives layout a chance to measure, so the measured width can size the code.
        if (data != null) {
            progressView?.visibility = View.VISIBLE
            contentView?.visibility = View.INVISIBLE

            listeners.forEach { it.onQrEvent(QrEventListener.Event.LOADING, null) }

            qrImageView?.post(
                QrCardBitmapLoader(
                    cardView = this,
                    data = data,
                ),
            )
        } else {
            // Without data no loader is posted, so the card stays in loading until setData gets a
            // non-null value.
            progressView?.visibility = View.VISIBLE
            contentView?.visibility = View.INVISIBLE

            listeners.forEach { it.onQrEvent(QrEventListener.Event.LOADING, null) }
        }
    }

    /**
     * A null kind leaves the stored kind and the logo visibility unchanged. An unknown string is
     * stored but matches no branch below.
     */
    fun setKind(kind: String?) {
        kind?.let {
            attributes = attributes?.copy(kind = it)
        }

        when (kind) {
            "MP" -> {
                // MP and PIX add a bottom padding of qr_card_margin under the title; NONE resets
                // it to 0.
                titleView?.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        context.resources.getDimensionPixelOffset(DimenResources.qr_card_margin),
                    )
                }

                mpLogo?.visibility = View.VISIBLE
                pixLogo?.visibility = View.GONE
                logoSpacer?.visibility = View.GONE
            }
            "PIX" -> {
                titleView?.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        context.resources.getDimensionPixelOffset(DimenResources.qr_card_margin),
                    )
                }

                // PIX shows both logos with the spacer between them.
                mpLogo?.visibility = View.VISIBLE
                pixLogo?.visibility = View.VISIBLE
                logoSpacer?.visibility = View.VISIBLE
            }
            "NONE" -> {
                titleView?.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        0,
                    )
                }

                mpLogo?.visibility = View.GONE
                pixLogo?.visibility = View.GONE
                logoSpacer?.visibility = View.GONE
            }
        }
    }

    fun getTitle(): String? = attributes?.title

    fun getData(): String? = attributes?.data

    fun getKind(): String? = attributes?.kind

    /**
     * A late listener gets LOADED at once if the content is already visible. It gets no replay of
     * LOADING or ERROR.
     */
    fun setOnChangeListener(
        listener: QRCardComponentContract,
    ) {
        listeners.add(listener)

        if (contentView?.visibility == View.VISIBLE) {
            listener.onQrEvent(QrEventListener.Event.LOADED, null)
        }
    }

    fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            StyleableRes.QrCard,
        ).apply {
            // Kind is normalized and case-sensitive: "PIX" stays, "pix" or a missing value becomes
            // "NONE".
            attributes = QrCardAttrs(
                title = getString(
                    StyleableRes.QrCard_qrTitle,
                ),
                data = getString(
                    StyleableRes.QrCard_qrData,
                ),
                kind = getString(
                    StyleableRes.QrCard_qrKind,
                )?.let {
                    if (it == "MP" || it == "PIX") {
                        it
                    } else {
                        "NONE"
                    }
                } ?: "NONE",
            )

            // The TypedArray is released before setup, since its values are already copied into
            // attributes.
            recycle()
        }

        // Attributes were just assigned, so setup always runs here.
        attributes?.let {
            setup(QrCardConfiguration(it.title, it.data, it.kind))
        }
    }
}
