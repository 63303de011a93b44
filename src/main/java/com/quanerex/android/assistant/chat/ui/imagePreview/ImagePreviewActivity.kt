/*
 * Shows an image preview configured entirely by Intent extras, which the two companion factories
 * write under private keys. onCreate inflates the layout and reads every extra. It stops with an
 * IllegalArgumentException when no image path is present, before touching the preview view. Extras
 * that are absent fall back to false for booleans and null for strings.
 */
package com.quanerex.android.assistant.chat.ui.imagePreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.ai_assistant_client.assistant.databinding.ActivityImagePreviewBinding
import com.quanerex.android.commons.core.AbstractActivity

internal class ImagePreviewActivity : AbstractActivity() {
    /**
     * Being lazy, the binding is first inflated in onCreate, where the activity's layoutInflater
     * is available.
     */
    private val binding by lazy { ActivityImagePreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val imageUrl = intent.getStringExtra(IMG_PATH_KEY)
        val showFooter = intent.getBooleanExtra(SHOW_FOOTER_KEY, false)
        val textContent = intent.getStringExtra(TEXT_KEY)
        val placeholder = intent.getStringExtra(PLACEHOLDER_KEY)
        val isImageFromMobile = intent.getBooleanExtra(IS_IMAGE_FROM_MOBILE_KEY, false)

        // Both factories always put a path, so this only throws for intents built without them.
        imageUrl ?: throw IllegalArgumentException("Image for preview not found")
        
        binding.aiAssistantImagePreview.run {
            TODO("chage to everest canvas")
        }
    }

    /**
     * The keys are private, so callers outside this class have to build intents through the
     * factory methods.
     */
    companion object {
        private const val IMG_PATH_KEY = "image_preview_path"
        private const val SHOW_FOOTER_KEY = "show_footer"
        private const val TEXT_KEY = "text_content"
        private const val PLACEHOLDER_KEY = "input_placeholder"
        private const val IS_IMAGE_FROM_MOBILE_KEY = "from_picked_image"

        /**
         * Full variant: textContent and placeholder may be null and are then read back as null.
         */
        fun createIntent(
            context: Context,
            imagePath: String,
            showFooter: Boolean,
            isImageFromMobile: Boolean,
            textContent: String?,
            placeholder: String?,
        ): Intent =
            Intent(context, ImagePreviewActivity::class.java).putExtras(
                Bundle().apply {
                    putString(IMG_PATH_KEY, imagePath)
                    putBoolean(SHOW_FOOTER_KEY, showFooter)
                    putBoolean(IS_IMAGE_FROM_MOBILE_KEY, isImageFromMobile)
                    putString(TEXT_KEY, textContent)
                    putString(PLACEHOLDER_KEY, placeholder)
                },
            )

        /**
         * Minimal variant: the footer is off, no text or placeholder is set, and the mobile flag
         * is absent, so it reads as false.
         */
        fun createImagePreviewIntent(url: String, context: Context): Intent =
            Intent(context, ImagePreviewActivity::class.java).putExtras(
                Bundle().apply {
                    putString(IMG_PATH_KEY, url)
                    putBoolean(SHOW_FOOTER_KEY, false)
                },
            )
    }
}
