/*
 * One class serves many interfaces, and the kind given at construction picks what each override
 * does. apply turns a cursor into a list of built records or a row-present flag, or encodes an
 * event into bytes. q picks which registrar builds a component from a container, and create and
 * createBuilder choose a section view or a tracker builder. kind is the only state, so an instance
 * answers for one kind, and callers must pass the object type that kind's branch casts to.
 */
package com.google.android.datatransport.runtime

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.app_monitoring.meli_session_replay.core.thread.ThreadTask
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources.ResourceMarker
import com.quanerex.android.commons.crashtracking.CrashListener
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackBuilderFactory
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.SectionViewFactory
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.DiscountGroupView2
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderSectionView2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.on.demand.resources.core.render.FileRenderer
import java.io.ByteArrayOutputStream
import java.io.IOException

class ModuleDispatcher(@JvmField val kind: Int) : com.google.android.datatransport.runtime.scheduling.persistence.n,
    com.google.firebase.components.i, com.google.firebase.components.j, com.google.firebase.inject.a,
    com.google.android.gms.tasks.c, com.google.android.datatransport.d, com.google.android.gms.tasks.i,
    ThreadTask, ResourceMarker, io.opentelemetry.context.propagation.a, CrashListener, FileRenderer, TrackBuilderFactory,
    SectionViewFactory {
    /**
     * Each branch casts obj without checking, so a wrong type throws ClassCastException.
     */
    override fun apply(obj: Any?): Any = when (kind) {
        1 -> {
            val cursor = obj as Cursor
            val persistenceConstant = com.google.android.datatransport.runtime.scheduling.persistence.o.O
            val arrayList = ArrayList<Any?>()
            // Reads from the cursor's current position to the end, building one record per row
            // from columns 1 to 3; column 0 is not read.
            while (cursor.moveToNext()) {
                val builder = o.a()
                builder.b(cursor.getString(1))
                builder.c = com.google.android.datatransport.runtime.util.a.b(cursor.getInt(2))
                val string = cursor.getString(3)
                // Flag 0 is Base64.DEFAULT. Null text stays null, and malformed text makes decode
                // throw IllegalArgumentException.
                builder.b = if (string == null) null else Base64.decode(string, 0)
                arrayList.add(builder.a())
            }
            arrayList
        }
        2 -> {
            val cursor2 = obj as Cursor
            val persistenceConstant2 = com.google.android.datatransport.runtime.scheduling.persistence.o.O
            // True when the cursor has any row; the cursor position is not moved.
            cursor2.count > 0
        }
        15 -> {
            val event = obj as com.google.firebase.messaging.reporting.a
            val type = com.google.firebase.messaging.t.a_4
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                type.a(event, byteArrayOutputStream)
            } catch (e: IOException) {
                // Encoding errors are ignored; whatever was written is returned
            }
            byteArrayOutputStream.toByteArray()
        }
        else -> (obj as com.google.firebase.perf.v1.o).toByteArray()
    }

    override fun b(): io.opentelemetry.context.propagation.d = io.opentelemetry.extension.trace.propagation.a.c

    /**
     * !! throws NullPointerException on a null registrar.
     */
    override fun c(registrar: ComponentRegistrar?): MutableList<*> = registrar!!.components as MutableList<*>

    override fun create(context: Context): SectionView2 = when (kind) {
        // Kind 28 gives the header view; every other kind gives the discount group view.
        28 -> HeaderSectionView2(context)
        else -> DiscountGroupView2(context)
    }

    override fun createBuilder(id: String): TrackBuilder = when (kind) {
        // Kind 26 builds an event track; every other kind builds a view track.
        26 -> MeliDataTracker.trackEvent(id)
        else -> MeliDataTracker.trackView(id)
    }

    /**
     * The key is ignored and the view must be an ImageView; it always shows the fallback icon.
     */
    override fun render(view: View, key: String) {
        (view as ImageView).setImageResource(AndesDrawableIds.andes_ui_fallback_24)
    }

    /**
     * Kinds not listed, including those that apply handles, fall through to RemoteConfigRegistrar.
     */
    override fun q(container: com.google.firebase.components.v?): Any? = when (kind) {
        7 -> AbtRegistrar.a(container)
        10 -> TransportRegistrar.a(container)
        11 -> com.google.firebase.heartbeatinfo.d.a(container)
        12 -> FirebaseInstallationsRegistrar.a(container)
        14 -> FirebaseMessagingRegistrar.a(container)
        16 -> FirebasePerfRegistrar.a(container)
        18 -> {
            // !! requires a non-null container for this kind.
            val bVar = container!!.c(com.google.firebase.platforminfo.d::class.java)
            // Lazily created shared instance, double-checked under the class lock
            var instance = com.google.firebase.platforminfo.c.b
            if (instance == null) {
                synchronized(com.google.firebase.platforminfo.c::class.java) {
                    instance = com.google.firebase.platforminfo.c.b
                    if (instance == null) {
                        instance = com.google.firebase.platforminfo.c()
                        com.google.firebase.platforminfo.c.b = instance
                    }
                }
            }
            com.google.firebase.platforminfo.b(bVar, instance)
        }
        else -> RemoteConfigRegistrar.a(container)
    }

    /**
     * Returns 403 for every task, ignoring its contents.
     */
    override fun then(task: Task<*>?) = 403

    /**
     * Ignores the result and returns an already completed task whose result is null.
     */
    override fun then(result: Any?): Task<*>? =
        com.google.android.gms.tasks.Tasks.forResult(null)
}
