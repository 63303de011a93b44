/*
 * Builds the grouped rows of a settings list for a RecyclerView. setItems filters each option, and
 * the rows inside it, by comma-separated access rules and a stored preference flag, then passes
 * the non-empty groups to updateGroups. A row's type string maps to a HolderType, whose ordinal
 * becomes the view type; that ordinal is later turned back into a holder class and layout, and the
 * holder is built by reflection. Permissions and the click listener are adapter state, so set them
 * before setItems and before holders are created.
 */
package com.mercadopago.mpos.fcu.setting.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.px.internal.callbacks.AdapterCallback
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter.Group
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter.Item
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter.Position
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption
import com.mercadopago.mpos.fcu.setting.viewholder.ActionViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.IntegrationSwitchViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.ItemViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.ObjectValueBinder
import com.mercadopago.mpos.fcu.setting.viewholder.PaddedViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.RemediesViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.RowViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.SectionTitleViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.SleepModeViewHolder
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.util.Locale

@KeepName
class SettingCollectionAdapter(private val mActivity: AppCompatActivity) : GroupedAdapter() {

    private var mOnClickListener: MyAccountOptionClickListener? = null

    /**
     * Granted permission names; setPermissions only appends, so repeated calls accumulate and
     * duplicates are kept.
     */
    private val permissions = mutableListOf<String>()

    @Suppress("ComplexMethod")
    private fun hasPermission(accessType: String, context: Context): Boolean {
        if (TextUtils.isEmpty(accessType)) return true
        // For example "admin,ignite=flagA" splits into two entries; entries are not trimmed, so "
        // admin" would not match "admin".
        val permissionsFromAccessType: List<String> = accessType.split(",")

        permissionsFromAccessType.forEach { permission ->
            if (permission.startsWith(IGNITE_PREFIX)) {
                // For "ignite=flagA", indexOf("=") is 6 and substring(7) gives "flagA"; the first
                // enabled flag grants access at once, and an unknown flag counts as disabled.
                val featureId = permission.substring(permission.indexOf(EQUAL_SIGN) + 1)
                if(FeatureFlagChecker.isFeatureEnabled(context, featureId, false)) return true
            }
        }

        // Otherwise at least one entry must exactly equal a granted permission; with no
        // permissions set this is false.
        return permissions.any { permissionsFromAccessType.contains(it) }
    }

    private fun mustShowRow(rowName: String): Boolean {
        var isFcmEnabled: Boolean = true
        // Only the two integration rows are gated; every other row id is shown.
        when (rowName.uppercase(Locale.getDefault())) {
            "MPOINT_INTEGRATION_MODE", "MPOINT_INTEGRATION_NAME" -> {
                // The casts require ServiceLocator to hold these concrete implementations, or a
                // ClassCastException is thrown here.
                val dataSource = (ServiceLocator.resolve(ReceiptRepo::class.java) as ReceiptRepositoryImpl).dataSource
                isFcmEnabled = (dataSource as PreferencesDataSourceImpl).getBoolean("fcm_enabled", false)
            }
        }
        return isFcmEnabled
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position] as Item<*>
        // Negative group ids are used directly as view types
        if (-2 == item.groupId || -1 == item.groupId) return item.groupId
        return try {
            // A type such as "switch" uppercases to SWITCH, giving ordinal 1.
            HolderType.getOrdinal((item.content as MyAccountOption.Row).type)
        } catch (e: IllegalArgumentException) {
            // valueOf throws for an unknown type string, so such rows fall back to DEFAULT,
            // ordinal 0.
            MposLogger.logWarning()
            HolderType.DEFAULT.ordinal
        }
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Position, item: Any?, groupId: Int) {
        // A holder that is not an ObjectValueBinder, such as ErrorViewHolder, throws a
        // ClassCastException that is logged and skipped; content that is not a Row binds as null.
        try {
            (holder as ObjectValueBinder).bindObjectValue(item as? MyAccountOption.Row, position)
        } catch (e: ClassCastException) {
            MposLogger.logDebug()
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Position, label: String, groupId: Int) {
        (holder as SectionTitleViewHolder).bindObjectValue(label)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Position, item: Any?) {}

    fun onClick(view: View, row: MyAccountOption.Row) {
        // The listener must also implement AdapterCallback for this cast to succeed.
        if(mOnClickListener != null) (mOnClickListener as AdapterCallback).onClickAction(view, row)
    }

    override fun onCreateContentViewHolder(context: Context, parent: ViewGroup, groupId: Int): RecyclerView.ViewHolder {
        // The value is read as a HolderType ordinal, for example 2 gives INFO; this lookup sits
        // outside the try block.
        val holderType = HolderType.getType(groupId)
        val layout = holderType.layout
        var holder: RecyclerView.ViewHolder
        try {
            val inflatedView = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            val arguments = arrayOf<Any?>(inflatedView, mOnClickListener)
            // Each holder class needs a (View, MyAccountOptionClickListener) constructor; any
            // inflation or reflection failure yields an ErrorViewHolder around an empty View.
            holder = holderType.holderClass
                .getDeclaredConstructor(View::class.java, MyAccountOptionClickListener::class.java)
                .newInstance(*arguments) as RecyclerView.ViewHolder
        } catch (exception: Exception) {
            // The listener passed in is whatever was set when the holder is created; holders
            // created earlier keep null.
            holder = ErrorViewHolder(View(context))
        }
        return holder
    }

    override fun onCreateHeaderViewHolder(context: Context, parent: ViewGroup, groupId: Int): RowViewHolder {
        // groupId is ignored, so all headers share one layout.
        val inflatedView = LayoutInflater.from(parent.context).inflate(FcuLayoutRes.mpos_fcu_view_setting_header, parent, false)
        return SectionTitleViewHolder(inflatedView)
    }

    override fun onCreateFooterViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // The footer is a bare View with nothing bound to it.
        return FooterViewHolder(View(context))
    }

    fun setItems(options: List<MyAccountOption>, context: Context) {
        val groups: MutableList<Group<*>> = mutableListOf()
        for (option in options) {
            if (hasPermission(option.accessType, context)) {
                // Remove rows without permissions or that must not be shown
                val rowsToRemove: MutableList<MyAccountOption.Row?> = ArrayList()
                for (row in option.rows) {
                    if (!hasPermission(row.accessType, context)
                        || !mustShowRow(row.id)) {
                        rowsToRemove.add(row)
                    }
                }
                // Rows are removed from option.rows in place, so the caller's options are changed
                // and stay filtered if passed in again.
                option.rows.removeAll(rowsToRemove)

                // The label is shown only when hideLabel is false.
                val group = Group(option.groupName, option.groupId, option.rows, !option.hideLabel)
                // Options whose rows were all filtered out add no group.
                if (option.rows.isNotEmpty()) {
                    groups.add(group)
                }
            }
        }
        super.updateGroups(groups)
    }

    fun setOnClickListener(onClickListener: MyAccountOptionClickListener) {
        mOnClickListener = onClickListener
    }

    class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setPermissions(vararg permissions: String) {
        this.permissions.addAll(permissions.toList())
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    enum class HolderType (val holderClass: Class<*>, val layout: Int) {
        DEFAULT(ItemViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_default),
        SWITCH(SleepModeViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_switch),
        INFO(ActionViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_info),
        INTEGRATION_SWITCH(IntegrationSwitchViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_switch),
        LOGOUT(PaddedViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_logout),
        CUSTOM(RemediesViewHolder::class.java, FcuLayoutRes.mpos_fcu_view_setting_custom);

        /**
         * For example "integration_switch"; getOrdinal does not use it and uppercases its input
         * instead.
         */
        val rowType: String = this.name.lowercase(Locale.getDefault())

        companion object {
            fun getOrdinal(rowType: String): Int {
                return valueOf(rowType.uppercase(Locale.getDefault())).ordinal

            }
            fun getType(ordinal: Int): HolderType {
                // An ordinal outside 0..5 throws ArrayIndexOutOfBoundsException.
                return values()[ordinal]
            }
        }
    }

    companion object {
        private const val EQUAL_SIGN = "="
        /**
         * The prefix includes the equals sign, so only entries written as "ignite=<id>" are
         * checked as feature flags.
         */
        private const val IGNITE_PREFIX = "ignite="
    }
}
