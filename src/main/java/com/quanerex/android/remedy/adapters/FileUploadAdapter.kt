/*
 * Lists the given file Uris, showing each file's name from the content resolver and an icon chosen
 * by iconName. When an Action is supplied, every row also shows an option label. Clicking it
 * creates a FileOptionClickListener with that action, this adapter and the row's Uri. There is
 * only one row layout and holder type.
 */
package com.quanerex.android.remedy.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utils.FileUtils

class FileUploadAdapter(
        private val uris: List<Uri>,
        private val fileUpdater: ItemTypeMarker,
        private val action: Action?,
        private val iconName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileUploadViewHolder).apply {
            // The same Uri feeds both the displayed name and the option click, so the click acts
            // on the file shown in this row.
            val uri = uris[position]
            c5.f(itemView.context, iconName, icon)
            nameView.text = FileUtils.getFileName(itemView.context.contentResolver, uri)
            // With a null action the option view is neither shown nor wired here.
            action?.let {
                itemView.findViewById<TextView>(RemedyResourceIds.remedy_item_fileupload_option).apply {
                    text = action.label
                    visibility = View.VISIBLE
                    // The first argument is 0, and the Uri is captured per bind so each row's
                    // option targets its own file.
                    setOnClickListener(FileOptionClickListener(0, action, this@FileUploadAdapter, uri))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored because every row uses FileUploadViewHolder.
        return FileUploadViewHolder(inflater, parent, iconName)
    }

    override fun getItemCount(): Int = uris.size

    /**
     * The icon and name views are looked up once when the holder is created, so bind does not
     * repeat findViewById for them. Bind uses the adapter's iconName rather than this field.
     */
    class FileUploadViewHolder(inflater: LayoutInflater,
                               parent: ViewGroup,
                               val iconName: String) : RecyclerView.ViewHolder(
            inflater.inflate(
                    Layout2.remedy_item_fileupload,
                    parent, false)) {
        val icon: ImageView = itemView.findViewById(RemedyResourceIds.remedy_item_fileupload_icon)
        val nameView: TextView = itemView.findViewById(RemedyResourceIds.remedy_item_fileupload_name)
    }
}
