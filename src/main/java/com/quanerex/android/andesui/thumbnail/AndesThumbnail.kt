package com.quanerex.android.andesui.thumbnail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The design system's thumbnail: a circle or rounded square of a [size] that shows an icon (tinted
 * with the [accentColor], or white on a LOUD fill), an image filling it, or a short text. The
 * [hierarchy] sets the fill; a DISABLED [state] greys it out.
 */
open class AndesThumbnail : FrameLayout {

    private val imageView = ImageView(context)
    private val textView = TextView(context)
    private var accentColorValue: AndesColor = AndesColor(R.color.andes_accent_color)
    private var hierarchyValue: AndesThumbnailHierarchy = AndesThumbnailHierarchy.DEFAULT
    private var assetTypeValue: AndesThumbnailAssetType? = null
    private var shapeValue: AndesThumbnailShape = AndesThumbnailShape.Circle
    private var sizeValue: AndesThumbnailSize = AndesThumbnailSize.SIZE_48
    private var stateValue: AndesThumbnailState = AndesThumbnailState.ENABLED
    private var typeValue: AndesThumbnailType = AndesThumbnailType.ICON
    private var borderColor: AndesColor? = null
    private var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    private var scope: CoroutineScope? = null
    private var loadJob: Job? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        build()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesThumbnail, defStyleAttr, 0)
            try {
                hierarchyValue = AndesThumbnailHierarchy.values().getOrNull(a.getInt(R.styleable.AndesThumbnail_andesThumbnailHierarchy, -1)) ?: hierarchyValue
                sizeValue = AndesThumbnailSize.values().getOrNull(a.getInt(R.styleable.AndesThumbnail_andesThumbnailSize, -1)) ?: sizeValue
                stateValue = AndesThumbnailState.values().getOrNull(a.getInt(R.styleable.AndesThumbnail_andesThumbnailState, -1)) ?: stateValue
                a.getDrawable(R.styleable.AndesThumbnail_andesThumbnailImage)?.let { assetTypeValue = AndesThumbnailAssetType.Icon(it) }
            } finally {
                a.recycle()
            }
        }
        refresh()
    }

    constructor(
        context: Context,
        accentColor: AndesColor,
        hierarchy: AndesThumbnailHierarchy,
        image: Drawable,
        type: AndesThumbnailType,
        size: AndesThumbnailSize,
        state: AndesThumbnailState,
    ) : super(context) {
        build()
        accentColorValue = accentColor
        hierarchyValue = hierarchy
        typeValue = type
        shapeValue = if (type == AndesThumbnailType.IMAGE_SQUARE) AndesThumbnailShape.Square else AndesThumbnailShape.Circle
        assetTypeValue = if (type == AndesThumbnailType.ICON) AndesThumbnailAssetType.Icon(image) else AndesThumbnailAssetType.Image(image)
        sizeValue = size
        stateValue = state
        refresh()
    }

    constructor(
        context: Context,
        color: AndesColor? = null,
        assetType: AndesThumbnailAssetType? = null,
        size: AndesThumbnailSize = AndesThumbnailSize.SIZE_48,
        hierarchy: AndesThumbnailHierarchy = AndesThumbnailHierarchy.DEFAULT,
        shape: AndesThumbnailShape = AndesThumbnailShape.Circle,
        state: AndesThumbnailState = AndesThumbnailState.ENABLED,
        border: AndesColor? = null,
    ) : super(context) {
        build()
        if (color != null) accentColorValue = color
        assetTypeValue = assetType
        sizeValue = size
        hierarchyValue = hierarchy
        shapeValue = shape
        stateValue = state
        borderColor = border
        refresh()
    }

    private fun build() {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        textView.gravity = Gravity.CENTER
        textView.visibility = View.GONE
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        imageView.id = R.id.andes_thumbnail_image
    }

    var accentColor: AndesColor
        get() = accentColorValue
        @JvmName("setAccentColorValue")
        set(value) = setAccentColor(value)

    fun setAccentColor(color: AndesColor) {
        accentColorValue = color
        refresh()
    }

    var hierarchy: AndesThumbnailHierarchy
        get() = hierarchyValue
        @JvmName("setHierarchyValue")
        set(value) = setHierarchy(value)

    fun setHierarchy(hierarchy: AndesThumbnailHierarchy) {
        hierarchyValue = hierarchy
        refresh()
    }

    var assetType: AndesThumbnailAssetType?
        get() = assetTypeValue
        @JvmName("setAssetTypeValue")
        set(value) = setAssetType(value)

    fun setAssetType(assetType: AndesThumbnailAssetType?) {
        loadJob?.cancel()
        assetTypeValue = assetType
        refresh()
        val loader = when (assetType) {
            is AndesThumbnailAssetType.AsyncIcon -> assetType.loader
            is AndesThumbnailAssetType.AsyncImage -> assetType.loader
            else -> null
        }
        if (loader != null) {
            val viewScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
            loadJob = viewScope.launch {
                val drawable = loader() ?: return@launch
                assetTypeValue = if (assetType is AndesThumbnailAssetType.AsyncIcon) {
                    AndesThumbnailAssetType.Icon(drawable)
                } else {
                    AndesThumbnailAssetType.Image(drawable)
                }
                refresh()
            }
        }
    }

    /** The drawable shown, icon or image; setting it keeps the kind of asset shown. */
    var image: Drawable?
        get() = imageView.drawable
        @JvmName("setImageValue")
        set(value) = setImage(value)

    fun setImage(drawable: Drawable?) {
        assetTypeValue = when {
            drawable == null -> null
            assetTypeValue is AndesThumbnailAssetType.Image -> AndesThumbnailAssetType.Image(drawable)
            else -> AndesThumbnailAssetType.Icon(drawable)
        }
        refresh()
    }

    /** How an image asset fills the thumbnail (CENTER_CROP unless set); icons always fit inside. */
    var scaleType: ImageView.ScaleType
        get() = imageScaleType
        set(value) {
            imageScaleType = value
            refresh()
        }

    var thumbnailShape: AndesThumbnailShape
        get() = shapeValue
        @JvmName("setThumbnailShapeValue")
        set(value) = setThumbnailShape(value)

    fun setThumbnailShape(shape: AndesThumbnailShape) {
        shapeValue = shape
        refresh()
    }

    var size: AndesThumbnailSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesThumbnailSize) {
        sizeValue = size
        refresh()
    }

    var state: AndesThumbnailState
        get() = stateValue
        @JvmName("setStateValue")
        set(value) = setState(value)

    fun setState(state: AndesThumbnailState) {
        stateValue = state
        refresh()
    }

    var type: AndesThumbnailType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesThumbnailType) {
        typeValue = type
        if (type == AndesThumbnailType.IMAGE_SQUARE) shapeValue = AndesThumbnailShape.Square
        if (type == AndesThumbnailType.IMAGE_CIRCLE) shapeValue = AndesThumbnailShape.Circle
        refresh()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val side = MeasureSpec.makeMeasureSpec(dp(sizeValue.sideDp), MeasureSpec.EXACTLY)
        super.onMeasure(side, side)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
    }

    private fun refresh() {
        val enabled = stateValue == AndesThumbnailState.ENABLED
        val accent = if (enabled) accentColorValue.resolveColor(context) else ContextCompat.getColor(context, R.color.andes_text_color_disabled)
        val fill = when {
            !enabled -> ContextCompat.getColor(context, R.color.andes_thumbnail_default_fill)
            hierarchyValue == AndesThumbnailHierarchy.LOUD -> accent
            else -> ContextCompat.getColor(context, hierarchyValue.fillColorRes)
        }
        val asset = assetTypeValue
        val isImage = asset is AndesThumbnailAssetType.Image || asset is AndesThumbnailAssetType.AsyncImage
        background = GradientDrawable().apply {
            if (shapeValue.isCircle) shape = GradientDrawable.OVAL else cornerRadius = dp(6).toFloat()
            setColor(if (isImage) Color.TRANSPARENT else fill)
            val border = borderColor
            if (border != null) setStroke(dp(1), border.resolveColor(context))
        }
        clipToOutline = isImage
        val iconColor = if (hierarchyValue.iconOnAccent) Color.WHITE else accent
        when (asset) {
            is AndesThumbnailAssetType.Text -> {
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
                textView.visibility = View.VISIBLE
                textView.text = asset.text
                textView.setTextColor(iconColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.textSp)
            }
            is AndesThumbnailAssetType.Image -> showDrawable(asset.image, null, fullSize = true)
            is AndesThumbnailAssetType.Icon -> showDrawable(asset.icon, iconColor, fullSize = false)
            is AndesThumbnailAssetType.AsyncIcon -> showDrawable(asset.placeholder, iconColor, fullSize = false)
            is AndesThumbnailAssetType.AsyncImage -> showDrawable(asset.placeholder, null, fullSize = true)
            null -> showDrawable(null, null, fullSize = false)
        }
        alpha = if (enabled) 1f else 0.5f
        requestLayout()
        invalidate()
    }

    private fun showDrawable(drawable: Drawable?, tint: Int?, fullSize: Boolean) {
        textView.visibility = View.GONE
        imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        imageView.setImageDrawable(drawable)
        imageView.imageTintList = tint?.let { ColorStateList.valueOf(it) }
        val side = if (fullSize) dp(sizeValue.sideDp) else dp(sizeValue.iconDp)
        imageView.scaleType = if (fullSize) imageScaleType else ImageView.ScaleType.FIT_CENTER
        imageView.layoutParams = LayoutParams(side, side, Gravity.CENTER)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
