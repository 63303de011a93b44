/*
 * Inflates the form layout straight into the given parent and exposes the send button, the camera
 * and gallery buttons and the text input as fields.
 */
package com.quanerex.android.assistant.chat.ui.components.form

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quanerex.android.ai_assistant_client.assistant.AssistantLayoutIds
import com.quanerex.android.ai_assistant_client.assistant.databinding.AiAssistantFormBinding

internal class FormViewBinding(context: Context, parent: ViewGroup) {

    private val binding by lazy {
        // The layout is attached to parent and then bound from parent itself, so its views become
        // parent's own children.
        LayoutInflater.from(context).run {
            inflate(AssistantLayoutIds.ai_assistant_form_view, parent)
            AiAssistantFormBinding.bind(parent)
        }
    }

    /**
     * Reading binding while the object is being built triggers the lazy inflation at construction
     * time.
     */
    val sendFab: FloatingActionButton = binding.sendFab

    val cameraButton: ImageButton = binding.cameraButton

    val galleryButton: ImageButton = binding.galleryButton

    val inputText: EditText = binding.inputText
}
