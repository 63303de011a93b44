/*
 * Reads a modal configuration from JSON carried in the config query parameter of the launching
 * URI. It shows that configuration as a full-screen illustration modal inside this activity's
 * container. The JSON is parsed into a DTO with snake_case keys, mapped to a ModalConfiguration,
 * and passed to showModal, which builds the buttons, title, subtitle and remote image. Malformed
 * JSON reaches the mapper as null, and any other exception during setup finishes the activity.
 * With no URI or no config parameter, only the empty layout is shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.moneyout.databinding.NotRecognizedImageActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener

class NotRecognizedImageActivity : AppCompatActivity() {

    /**
     * Set in onCreate before showModal reads the container id; reading it earlier throws.
     */
    lateinit var binding: NotRecognizedImageActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotRecognizedImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.data?.getQueryParameter("config")?.let { jsonConfig ->
            try {
                // The naming policy matches a JSON key such as primary_button to a field named
                // primaryButton.
                val gson: Gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                // Malformed JSON is handed to the mapper as null
                val modalConfig: ModalConfigurationDTO? = try {
                    gson.fromJson(jsonConfig, object : TypeToken<ModalConfigurationDTO>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                }

                // The mapper may return null, and then no modal is shown while the activity stays
                // open.
                val modalUIModel = ModalConfigurationMapper.map(modalConfig)

                modalUIModel?.let { model ->
                    showModal(model)
                }
            } catch (e: Exception) {
                // Catches anything thrown while mapping or while building and showing the modal,
                // and closes the screen instead of crashing.
                finish()
            }
        }
    }

    fun createButton(button: ModalConfiguration.Button): AndesButton {
        // The hierarchy name is uppercased before lookup, so quiet and QUIET are looked up alike.
        // A missing hierarchy or name falls back to LOUD.
        val buttonStyle = button.hierarchy?.name?.uppercase()?.let { AndesButtonHierarchy.fromString(it) } ?: AndesButtonHierarchy.LOUD
        return AndesButton(
            context = this,
            hierarchy = buttonStyle,
            label = button.text
        ).apply {
            // The listener gets the resolved hierarchy together with this activity.
            setOnClickListener(ClickActionListener(buttonStyle, this@NotRecognizedImageActivity))
        }
    }

    fun showModal(modalUIModel: ModalConfiguration) {

        // The primary button is added before the secondary one, which fixes their order in the
        // group. Either may be absent, leaving one button or none.
        val buttons = mutableListOf<AndesButton>()

        modalUIModel.primaryButton?.let { button ->
            buttons.add(createButton(button))
        }

        modalUIModel.secondaryButton?.let { button ->
            buttons.add(createButton(button))
        }

        val modalButtonGroupFactory = ModalButtonGroupFactory(this, buttons)

        // Only the first label's text becomes the subtitle, and a null labels list gives no
        // subtitle.
        val andesModalContent = AndesModalContent(
            title = modalUIModel.title?.text,
            subtitle = modalUIModel.labels?.get(0)?.text,
            centeredImage = {
                ResourceProvider.from(this)
                    .also { resourceProvider ->
                        resourceProvider.resourceName = modalUIModel.mainAsset?.name
                    }.build().apply {
                        // centeredImage is a lambda, so this provider is built only when the modal
                        // asks for the image, loading the asset by name from a remote source only.
                        setProviderTypes(ProviderType.REMOTE)
                    }.b()
            }
        )

        // Uses the large illustration variant with full content, and the factory lays out the
        // buttons collected above.
        val modalBuilder = AndesModalFactory.fullBuilder(
            content = andesModalContent
        ).apply {
            setContentVariation(AndesModalFullContentVariation.LARGE_ILLUSTRATION)
            setFullContent(true)
            setButtonGroupCreator(modalButtonGroupFactory)
        }

        // The modal is placed in this activity's container under a fixed tag.
        modalBuilder.create()
            .show(
                activity = this,
                containerId = binding.container.id,
                tag = "NOT_RECOGNIZED_IMAGE_MODAL"
            )
    }

    companion object
}
