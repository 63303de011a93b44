/*
 * Renders a home-screen widget as a single bitmap and handles the widget's taps and removals. Each
 * update reads the widget's stored model, sizes a bitmap from the host-reported width and height,
 * and paints a pill-shaped button with a ringed icon and a title onto it. A tap sends an
 * "onClickWidget" broadcast back to this provider, carrying the model's id, collect method,
 * deeplink and enabled sites. onReceive then either opens the deeplink or, for a signed-out user,
 * opens the configuration screen. The lazily created tracker field is shared by onDeleted and
 * onReceive, and each of them reports an event through it.
 */
package com.quanerex.android.pricing_ui.widgets.collectwidget.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.gadgets.R
import com.quanerex.android.mp_gadgets.gadgets.collectwidget.CollectWidgetConfig
import com.quanerex.android.mp_gadgets.gadgets.data.factories.WidgetRepositoryFactory
import com.quanerex.android.mp_gadgets.gadgets.extension.exceptions.ButtonImageNotFoundException
import com.quanerex.android.mp_gadgets.gadgets.tracking.GadgetTracking
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.widget.CollectWidgetTrackData
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.CollectWidgetConfigurationActivity
import com.quanerex.android.tfs_commons.tracking.DefaultTracker

import kotlin.math.abs

/**
 * Widget implementation class.
 */
@Suppress("TooManyFunctions")
class CollectWidget : AppWidgetProvider() {

    /**
     * Null until onDeleted or onReceive first needs it; each of them builds a GadgetTracking
     * around a DefaultTracker and stores it here, then reuses it on later calls.
     */
    var tracker: GadgetTracking? = null

    /**
     * Redraws every listed widget from its stored model before the base class runs.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, appWidgetManager)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * The host calls this when a widget is resized; the bitmap depends on the reported size, so it
     * is redrawn. When context or manager is null the redraw is skipped, but super is still
     * called.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        if (context != null && appWidgetManager != null) {
            updateWidget(context, appWidgetId, appWidgetManager)
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The repository is used both to read each widget before removal and to delete it.
        val factory = WidgetRepositoryFactory.createRepository(context)

        var tracking = tracker
        if (tracking == null) {
            tracking = GadgetTracking(context, DefaultTracker())
            tracker = tracking
        }

        appWidgetIds.forEach { id ->
            val widgetModel = factory.dataSource.getWidget(id)

            // Only widgets whose model has a non-empty collectMethodId are deleted from the
            // repository and reported with a "/remove" event; other ids are left untouched.
            if (widgetModel.collectMethodId.isNotEmpty()) {
                factory.deleteWidget(id)
                val collectMethodId = widgetModel.collectMethodId
                (tracking.tracker as DefaultTracker).track(
                    TrackType.EVENT,
                    "/widget/seller_collect",
                    "/remove",
                    tracking.context,
                    CollectWidgetTrackData(id, collectMethodId)
                )
            }
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Matches the action set on the click intent in updateWidget; all other broadcasts go
        // straight to super.
        if (intent.action == "onClickWidget") {
            // Falls back to 0 when the extra is missing; this id is reported in tracking and
            // passed on to the configuration screen.
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            val collectMethodId = intent.getStringExtra("collectMethodId") ?: ""
            val deeplink = intent.getStringExtra("deeplink") ?: ""
            // A missing array becomes an empty list, so a logged-in tap then opens nothing.
            val enabledSites = intent.getStringArrayExtra("enabledSites")?.filterNotNull() ?: emptyList()

            var tracking = tracker
            if (tracking == null) {
                tracking = GadgetTracking(context, DefaultTracker())
                tracker = tracking
            }

            if (AuthenticationInstance.isUserLogged) {
                val siteId = AuthenticationInstance.siteId ?: ""
                // The site match ignores case. A logged-in user whose site is not listed gets no
                // event and no screen.
                if (enabledSites.any { it.equals(siteId, ignoreCase = true) }) {
                    (tracking.tracker as DefaultTracker).track(
                        TrackType.EVENT,
                        "/widget/seller_collect",
                        "/tap",
                        tracking.context,
                        CollectWidgetTrackData(appWidgetId, collectMethodId)
                    )
                    val uri = Uri.parse(deeplink)
                    val intent = SafeIntent(context, uri)
                    // NEW_TASK is required because the activity is started from a receiver context
                    // rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else {
                (tracking.tracker as DefaultTracker).track(
                    TrackType.EVENT,
                    "/widget/seller_collect",
                    "/not_logged",
                    tracking.context,
                    CollectWidgetTrackData(appWidgetId, collectMethodId)
                )
                // A signed-out user is sent to the configuration activity for this same widget id
                // instead of to the deeplink.
                val configurationIntent = Intent(context, CollectWidgetConfigurationActivity::class.java)
                configurationIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                configurationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(configurationIntent)
            }
        }
        super.onReceive(context, intent)
    }

    companion object {

        @Suppress("LongMethod")
        fun updateWidget(context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager) {
            val i = appWidgetId
            val factory = WidgetRepositoryFactory.createRepository(context)
            val collectWidgetModel = factory.dataSource.getWidget(i)
            // A missing options bundle becomes 0, and so does a missing key. Width uses the
            // minimum-width option while height uses the maximum-height option.
            val currentWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
            val currentHeight = appWidgetManager.getAppWidgetOptions(appWidgetId)?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) ?: 0
            // With no size reported, the method returns without drawing and leaves the current
            // views in place.
            if (currentWidth == 0 || currentHeight == 0) {
                return
            }
            val refreshOnClickIntent = Intent(context, CollectWidget::class.java)
            refreshOnClickIntent.action = "onClickWidget"
            // The model's id, not the appWidgetId parameter, is what onReceive reads back as
            // EXTRA_APPWIDGET_ID.
            refreshOnClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, collectWidgetModel.id)
            refreshOnClickIntent.putExtra("collectMethodId", collectWidgetModel.collectMethodId)
            refreshOnClickIntent.putExtra("deeplink", collectWidgetModel.deeplink)
            refreshOnClickIntent.putExtra("enabledSites", collectWidgetModel.enabledSites.toTypedArray())
            // Extras do not make PendingIntents distinct, so using the id as request code keeps
            // one PendingIntent per widget. Without it, FLAG_UPDATE_CURRENT would overwrite one
            // widget's extras with another's.
            val refreshOnClickPendingIntent = PendingIntent.getBroadcast(
                context,
                collectWidgetModel.id,
                refreshOnClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val customBackgroundWidth = q3.a(currentWidth, context).toFloat()
            val customBackgroundHeight = q3.a(currentHeight, context).toFloat()
            val collectWidgetConfig = CollectWidgetConfig(refreshOnClickPendingIntent, customBackgroundWidth, customBackgroundHeight)

            val views = RemoteViews(context.packageName, R.layout.mp_gadgets_gadgets_wdg_view_collect_widget)

            // w and h size the bitmap; every shape below is laid out in its pixel space.
            val w = collectWidgetConfig.offsetX.toInt()
            val h = collectWidgetConfig.offsetY.toInt()

            val drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(drawBitmap)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // The button keeps a 50:68 width-to-height ratio and shrinks to fit the available width.
            collectWidgetConfig.rows = h
            collectWidgetConfig.columns = (collectWidgetConfig.offsetY * 50F / 68F + 0.5F).toInt()
            if (collectWidgetConfig.columns > collectWidgetConfig.offsetX) {
                collectWidgetConfig.rows = (collectWidgetConfig.offsetX * collectWidgetConfig.rows / collectWidgetConfig.columns + .5f).toInt()
                collectWidgetConfig.columns = w
            }
            // scale is half the button width; it is the radius of the rounded ends and the centre
            // of the icon ring.
            val scale = collectWidgetConfig.columns / 2F
            collectWidgetConfig.scale = scale
            collectWidgetConfig.top = q3.a(1F, context)
            collectWidgetConfig.right = q3.a(2F, context)
            collectWidgetConfig.bottom = q3.a(4F, context)
            // left is half of the width left after the doubled margin. It serves as the ring's
            // outer radius and as a vertical offset for the title.
            val margin = q3.a(6F, context) * 2
            val availableSpace = collectWidgetConfig.columns - margin
            collectWidgetConfig.left = availableSpace / 2
            // Centres the button horizontally when it is narrower than the bitmap. For example, w
            // 120 and columns 100 shift it right by 10.
            canvas.translate((abs(w - collectWidgetConfig.columns) / 2).toFloat(), 0F)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isFilterBitmap = false
            paint.style = Paint.Style.FILL
            paint.color = if (collectWidgetConfig.isYellowBlueTheme) ContextCompat.getColor(context, AndesR.color.andes_color_yellow_500) else ContextCompat.getColor(context, R.color.mp_gadgets_gadgets_tooltip_accent)
            // Two circles of radius scale cap the top and bottom. The first rectangle fills the
            // band between their centres, and the second squares off the bottom-left corner.
            canvas.drawCircle(collectWidgetConfig.scale, collectWidgetConfig.scale, collectWidgetConfig.scale, paint)
            canvas.drawCircle(collectWidgetConfig.scale, collectWidgetConfig.rows - collectWidgetConfig.scale, collectWidgetConfig.scale, paint)
            canvas.drawRect(0F, collectWidgetConfig.scale, collectWidgetConfig.columns.toFloat(), collectWidgetConfig.rows - collectWidgetConfig.scale, paint)
            canvas.drawRect(0F, collectWidgetConfig.rows - collectWidgetConfig.scale, collectWidgetConfig.scale, collectWidgetConfig.rows.toFloat(), paint)
            val paint3 = Paint()
            paint3.isAntiAlias = true
            paint3.isFilterBitmap = true
            paint3.isDither = true
            paint3.style = Paint.Style.FILL
            paint3.color = ContextCompat.getColor(context, R.color.mp_gadgets_gadgets_tooltip_icon_color)
            canvas.drawCircle(collectWidgetConfig.scale, collectWidgetConfig.scale, collectWidgetConfig.left.toFloat(), paint3)
            // This second icon-coloured circle sits lower by right, so its lower edge shows
            // beneath the ring drawn from the first one.
            canvas.drawCircle(collectWidgetConfig.scale, collectWidgetConfig.right + collectWidgetConfig.scale, collectWidgetConfig.left.toFloat(), paint3)

            // Painting white at this smaller radius over the first icon-coloured circle leaves a
            // ring of width top * 1.5.
            val radius = collectWidgetConfig.left - collectWidgetConfig.top * 1.5f
            paint3.color = Color.WHITE
            canvas.drawCircle(collectWidgetConfig.scale, collectWidgetConfig.scale, radius, paint3)

            if (collectWidgetModel.icon.isNotEmpty()) {
                // A drawable already held by the model is used as is; otherwise the icon string is
                // looked up as a drawable resource name in this package.
                var icon = collectWidgetModel.iconDrawable
                icon = if (icon == null) {
                    val imageUrl = collectWidgetModel.icon
                    val imageResId = context.resources.getIdentifier(imageUrl, "drawable", context.packageName)
                    try {
                        val res = context.resources
                        // A zero id or a null drawable is routed into the catch, which logs the
                        // problem and falls back to the library's fallback icon.
                        if (imageResId == 0) throw ButtonImageNotFoundException(imageUrl)
                        ResourcesCompat.getDrawable(res, imageResId, null) ?: throw ButtonImageNotFoundException(imageUrl)
                    } catch (e: ButtonImageNotFoundException) {
                        ErrorLogger.log(e)
                        ResourcesCompat.getDrawable(context.resources, AndesR.drawable.andes_ui_fallback_24, null)
                    }
                } else {
                    icon
                }

                // This is the side of a square inscribed in a circle of radius (radius - bottom),
                // since such a square's diagonal is the diameter. For example, 30 gives a side of
                // about 42.43.
                val baseSize = 2 * (radius - collectWidgetConfig.bottom) / Math.sqrt(2.0).toFloat()
                // With columns 100 and side 42.43, the inset is (57.57 / 2 + 0.5) = 29, so the
                // bounds run from 29 to 71 on both axes. That centres the icon on (scale, scale),
                // the ring's centre.
                val centralized = ((collectWidgetConfig.columns - baseSize) / 2 + 0.5).toInt()
                icon?.setBounds(centralized, centralized, collectWidgetConfig.columns - centralized, collectWidgetConfig.columns - centralized)
                // The tint overrides the drawable's own colours with the icon colour.
                icon?.setTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mp_gadgets_gadgets_tooltip_icon_color)))
                icon?.isFilterBitmap = true
                icon?.draw(canvas)
            }
            val paintText = Paint()

            paintText.textAlign = Paint.Align.LEFT
            paintText.isAntiAlias = true
            paintText.color = if (collectWidgetConfig.isYellowBlueTheme) Color.BLACK else Color.WHITE

            val text = context.getString(R.string.mp_gadgets_gadgets_wdg_collect_title_babelctx_widget_collect)
            val bounds = Rect()
            // The first measurement uses the paint's default size and typeface. Because text width
            // grows linearly with size, the scaling below targets a width proportional to columns.
            paintText.getTextBounds(text, 0, text.length, bounds)
            val widthCorrectionFactor = 0.6F
            val dip = 11
            // Example: columns 100 and a measured width of 66 give 0.6 * 100 * 11 / 66 = 10.
            paintText.textSize = widthCorrectionFactor * collectWidgetConfig.columns * dip / bounds.width()

            paintText.typeface = ResourcesCompat.getFont(context, AndesR.font.andes_font_semibold) ?: Typeface.DEFAULT
            // Re-measured after the size and font change, because x and y below must use the final
            // glyph bounds.
            paintText.getTextBounds(text, 0, text.length, bounds)
            val top1 = collectWidgetConfig.scale + collectWidgetConfig.left - collectWidgetConfig.right
            // Centres the text horizontally within the button, subtracting bounds.left for the
            // glyph offset, then nudges it left by top.
            val x = collectWidgetConfig.columns / 2F - bounds.width() / 2F - bounds.left - collectWidgetConfig.top
            // top1 marks a line below the ring. The baseline is placed so the text's bounds sit
            // centred between top1 and the bottom edge, rows.
            val y = (collectWidgetConfig.rows - top1) / 2 + top1 + bounds.height() / 2F - bounds.bottom
            canvas.drawText(text, x, y, paintText)

            views.setImageViewBitmap(R.id.widget_image, drawBitmap)
            // The whole layout, not only the image, fires the per-widget broadcast.
            views.setOnClickPendingIntent(R.id.widget_layout, collectWidgetConfig.pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
