/*
 * Shows a list of already chosen users, each as a short name, an avatar and an action view whose
 * visibility follows hideDivider. onCreateViewHolder inflates and binds one row layout per holder,
 * and onBindViewHolder fills it from the user at that position. The list is only read here.
 */
package com.mercadopago.android.multiplayer.commons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.SelectedPlainContactBinding
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader

class SelectedContactAdapter(private val contacts: List<User>,
                             private val hideDivider: Boolean
) : RecyclerView.Adapter<SelectedContactAdapter.ContactViewHolder>() {

    override fun getItemCount(): Int =
            contacts.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        contact.firstName.let {
            // The label is the first word of firstName, so "Ana Maria" becomes "Ana"; when
            // firstName is null, the phone number is shown instead.
            holder.binding.cName.text = if (it == null) contact.phoneNumber else it.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }
        // When hideDivider is true, cAction is hidden on every row.
        val arrow = if (hideDivider) View.GONE else View.VISIBLE
        holder.binding.cAction.visibility = arrow
        AvatarImageLoader.getInstance()
            .load(
                Avatar(null,
                        null,
                        contact.avatarUrl,
                        null,
                        null,
                        InitialsUtils.getInitials((contact.fullName ?: "")),
                        null
                ), holder.binding.contactImage)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContactViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        binding = SelectedPlainContactBinding.bind(
                    layoutInflater.inflate(LayoutResources.multiplayer_commons_selected_plain_contact,
                            viewGroup,
                            false))
        return ContactViewHolder(binding)
    }

    /**
     * Holds only the most recently inflated row binding; each holder keeps its own, and binding
     * reads the holder's copy, not this field.
     */
    lateinit var binding: SelectedPlainContactBinding

    inner class ContactViewHolder(val binding: SelectedPlainContactBinding) : RecyclerView.ViewHolder(binding.root)

}
