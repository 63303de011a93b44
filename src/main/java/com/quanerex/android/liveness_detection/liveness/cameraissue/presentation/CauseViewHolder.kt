/*
 * Holds a cause card's view binding so the adapter can fill its views, with rootCard serving as
 * the item view.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.presentation

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.liveness_detection.liveness.databinding.CauseCardBinding

class CauseViewHolder(val binding: CauseCardBinding) : RecyclerView.ViewHolder(binding.rootCard)
