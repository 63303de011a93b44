/*
 * Binds an order notification to its row: a shipping tracking bar, a picture, text and a bullet
 * list, each hidden when its content is missing. additionalActions must run before bindValues,
 * because it creates the tracking bar that bindValues fills and the bullet rows that bindValues
 * updates. bindValues stores a string of the content on the container and a joined segment string
 * on the bar, so binding unchanged content again skips rebuilding the segments. A click publishes
 * a picture-open event on the notification center topic.
 */
package com.quanerex.notificationcenter.mvp.view.viewholders

import android.text.TextUtils
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.shippingtrackingbar.ResourceIds
import com.quanerex.android.shippingtrackingbar.view.SegmentRenderer
import com.quanerex.android.shippingtrackingbar.view.ShippingTrackingBar
import com.quanerex.android.shippingtrackingbar.view.ShippingTrackingPreDrawListener
import com.quanerex.android.shippingtrackingbar.view.SegmentHolder
import com.quanerex.notificationcenter.NotificationCenterIds
import com.quanerex.notificationcenter.events.NotificationCenterPictureOpen
import com.quanerex.notificationcenter.mvp.model.NotifDto
import com.quanerex.notificationcenter.mvp.model.purchase.NotifOrderContentData
import com.quanerex.notificationcenter.mvp.view.NotifCenterPictureView

@Keep
open class NotifOrderViewHolder(view: View?) :
    NotifAbstractViewHolder(view), View.OnClickListener {
    private val shippingContainer: FrameLayout =
        view!!.findViewById(NotificationCenterIds.notifcenter_purchase_shipping)
    private val text: TextView = view!!.findViewById(NotificationCenterIds.notifcenter_text)
    private val image: CanvasImageView = view!!.findViewById(NotificationCenterIds.notifcenter_banner)
    private val resource: NotifCenterPictureView =
        view!!.findViewById(NotificationCenterIds.notifcenter_resources)
    private val bulletsLayout: LinearLayout =
        view!!.findViewById(NotificationCenterIds.notifcenter_bullets_layout)
    /**
     * Set only in additionalActions; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shippingTracking: ShippingTrackingBar

    override fun additionalActions(data: String) {
        super.additionalActions(data)
        // The new bar fills the whole shipping container through MATCH_PARENT in both directions.
        shippingTracking = ShippingTrackingBar(shippingContainer.context)
        shippingContainer.addView(
            shippingTracking,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // For "x,3", dataStrings[1] is "3", so three bullet rows are built. A string with no comma
        // throws IndexOutOfBoundsException, and a non-numeric second field throws
        // NumberFormatException.
        val dataStrings = data.split(",")
        ViewBuilder.createBulletList(bulletsLayout, dataStrings[1].toInt())
    }

    override fun bindValues(data: NotifDto) {
        super.bindValues(data)
        // Null content throws NullPointerException, and content of another type throws
        // ClassCastException.
        val orderContentData = (data.contentData as NotifOrderContentData?)!!
        if (orderContentData.shippingTracking.isEmpty()) {
            shippingContainer.visibility = View.GONE
        } else if (shippingContainer.getTag(NotificationCenterIds.notifcenter_trackingsegments_dto) == null || shippingContainer.getTag(
                NotificationCenterIds.notifcenter_trackingsegments_dto
            ) != orderContentData.toString()
        ) {
            // Rebuild the tracking bar only when the content changed
            shippingContainer.visibility = View.VISIBLE
            // The tag is set before rebuilding, so the next bind with an equal content string
            // skips this branch.
            shippingContainer.setTag(
                NotificationCenterIds.notifcenter_trackingsegments_dto,
                orderContentData.toString()
            )
            val segmentsDTO = orderContentData.shippingTracking
            if (segmentsDTO != null && !segmentsDTO.isEmpty()) {
                // This is a second cache on the bar itself. When the joined segment string
                // matches, the existing segment views are kept.
                val oldSegments = shippingTracking.getTag(ResourceIds.ui_components_shippingtrackingbar_trackingsegments_dto) as String?
                if (!ShippingTrackingBar.joinSegments(segmentsDTO).equals(oldSegments)) {
                    if (shippingTracking.childCount > 0) {
                        shippingTracking.removeAllViews()
                    }
                    val svhs: MutableList<SegmentHolder> = ArrayList()
                    // Each segment accepts a renderer tied to the bar, and the renderer's holder
                    // is collected for the listener.
                    for (segmentDTO in segmentsDTO) {
                        val segmentRenderer = SegmentRenderer(shippingTracking)
                        segmentDTO.accept(segmentRenderer)
                        svhs.add(segmentRenderer.holder)
                    }
                    val segments = ShippingTrackingBar.joinSegments(segmentsDTO)
                    shippingTracking.setTag(ResourceIds.ui_components_shippingtrackingbar_trackingsegments_dto, segments)
                    // Final arrangement waits for a pre-draw listener that gets the bar and all
                    // holders, so it runs just before the next draw.
                    shippingTracking.viewTreeObserver.addOnPreDrawListener(
                        ShippingTrackingPreDrawListener(
                            shippingTracking,
                            svhs
                        )
                    )
                }
            }
        }
        // With no picture, both the banner and the resource views are hidden.
        if (orderContentData.picture == null) {
            image.visibility = View.GONE
            resource.visibility = View.GONE
        } else {
            ViewBuilder.buildPictureLayout(image, resource, data, this)
        }
        // Text is hidden when it is missing or its value is empty.
        if (orderContentData.text == null || TextUtils.isEmpty(orderContentData.text!!.value)) {
            text.visibility = View.GONE
        } else {
            text.visibility = View.VISIBLE
            ViewBuilder.buildStandadLayout(text, orderContentData.text)
        }
        if (orderContentData.bullets.isEmpty()) {
            bulletsLayout.visibility = View.GONE
        } else {
            bulletsLayout.visibility = View.VISIBLE
            // This updates the rows created in additionalActions, so their count must already
            // match the bullets.
            ViewBuilder.updateBulletList(bulletsLayout, orderContentData.bullets)
        }
    }

    override fun onClick(v: View) {
        // The clicked view's tag must hold a NotifDto; any other tag throws ClassCastException.
        val notifDto = v.tag as NotifDto
        val pictureOpen: NotificationCenterPictureOpen = NotificationCenterPictureOpen(
            v.context,
            notifDto
        )
        val data = Bundle()
        // The event is stored under an action key, so subscribers to the topic can tell it apart
        // from other payloads.
        data.putSerializable(
            "notification_center_action_picture_open",
            pictureOpen
        )
        DataDispatcher.publish(
            "notification_center_topic",
            data
        )
    }

    companion object {
        private const val SHIPPING_TRACKING_PARAM = "shipping_tracking"
    }
}
