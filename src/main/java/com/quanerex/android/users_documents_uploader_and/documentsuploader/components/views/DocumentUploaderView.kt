/*
 * A single-document upload card: it shows a title, a description, a file counter, an animated
 * progress bar and a right-hand button that either opens the image picker or removes the chosen
 * file. setupView binds a FileUploaderModel, and the gallery, camera and file pickers are launched
 * through the activity held by FileUploadHandler with request codes 102, 101 and 103. A
 * FileInfoModel passed to handleFileSelected is checked against the allowed extensions before it
 * becomes currentFile. That one nullable field drives the counter, the progress, the description,
 * the button asset and the card background. setupView must run before any picker, because it
 * supplies the allowed formats, and setFlox must run before errors can be shown.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.utils.setTextColorToken
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.users_documents_uploader_and.documentsuploader.R
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.handlers.FileUploadHandler
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.FileUploaderOptionsListener
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.UploaderHooks
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.listeners.UploaderSheetHost
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.FileInfoModel
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.FileUploaderModel
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.ui.UploaderSnackbars
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.utils.TextViewBinder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.databinding.CounterLayoutBinding

class DocumentUploaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UploaderSheetHost {

    /**
     * The binding inflates into this view with attachToRoot set to true, and init touches
     * btnRightAsset, so the layout is inflated during construction.
     */
    private val binding: CounterLayoutBinding by lazy {
        CounterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val titleView: AndesTextView by lazy { binding.tvTitle }
    private val descriptionView: AndesTextView by lazy { binding.tvDescription }
    private val btnRightAsset: ImageView by lazy { binding.ivRightAsset }
    private val counterText: AndesTextView by lazy { binding.tvCounter }
    private val progressIndicator: ProgressBar by lazy { binding.progressIndicator }
    /**
     * The handler owns the activity used to launch pickers, the allowed formats used for
     * validation and the pending camera Uri.
     */
    private val fileHandler by lazy { FileUploadHandler(context, this) }
    private val snackbarManager by lazy { UploaderSnackbars() }

    var model: FileUploaderModel? = null
        private set

    private var flox: Flox? = null

    private var progressAnimator: ValueAnimator? = null
    /**
     * Defaults to 1 until setupView runs; the view tracks at most one file whatever this limit is.
     */
    private var maxNumberFiles = 1
    private var fileUploadOptionListener: FileUploaderOptionsListener? = null
    private var fileUploaderListener: UploaderHooks? = null
    /**
     * This copy only decides whether the right button is enabled; format checks read fileHandler's
     * copy, and setAllowedFileFormats keeps the two in step.
     */
    private var allowedFileFormats: List<String> = emptyList()
    /**
     * Null means the empty state, and non-null means the success state that every update method
     * checks.
     */
    var currentFile: FileInfoModel? = null
        private set

    companion object {
        /**
         * Used both as the empty file count and as zero progress.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * With no model bound yet, the first update shows a count of 0 against 1 and disables the
     * button, because no formats are allowed.
     */
    init {
        btnRightAsset.setOnClickListener { openImagePicker() }
        updateCounterAndProgress()
    }

    /**
     * Works as a toggle: with no file it opens the gallery, otherwise it removes the file; the
     * options listener is notified in both cases.
     */
    fun openImagePicker() {
        fileUploadOptionListener?.onGallerySelected()
        if (currentFile == null) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            val mimeTypes = fileHandler.allowedFileFormats
                .mapNotNull { format ->
                    when (format.lowercase()) {
                        "jpg", "jpeg" -> "image/jpeg"
                        "png" -> "image/png"
                        else -> null
                    }
                }
                .toTypedArray()

            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            // 102: gallery request code
            fileHandler.activity.startActivityForResult(intent, 102)
        } else {
            removeFile()
        }
    }

    /**
     * Does nothing if no activity can handle image capture or if creating the target file throws;
     * the exception is swallowed.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(fileHandler.activity.packageManager)?.let {
            val photoFile = try {
                fileHandler.createImageFile()
            } catch (ignored: Exception) {
                null
            }
            photoFile?.let {
                val imageUri = FileProvider.getUriForFile(
                    fileHandler.activity,
                    it,
                    "${fileHandler.activity.packageName}.documentsuploader.fileprovider"
                )
                // Stored before launch, because the camera writes the full image to the
                // EXTRA_OUTPUT Uri and the result is read back later through getCurrentPhotoUri.
                fileHandler.currentPhotoUri = imageUri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // 101: camera request code
                fileHandler.activity.startActivityForResult(takePictureIntent, 101)
            }
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val mimeTypes = fileHandler.allowedFileFormats.map {
            when (it.lowercase()) {
                "pdf" -> "application/pdf"
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                else -> "*/*"
            }
        }.toTypedArray()

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // 103: document request code
        fileHandler.activity.startActivityForResult(intent, 103)
    }

    /**
     * The model is stored first because updateDescription and updateRightAsset read it;
     * updateCounterAndProgress runs again after the formats are set so the button's enabled state
     * reflects them.
     */
    fun setupView(model: FileUploaderModel) {
        this.model = model
        setTitle(model.title)
        setDescription(model.description)
        setMaxNumberFiles(model.requirements.maxNumberFiles)
        setAllowedFileFormats(model.requirements.listAllowedFileFormats)
        setRightAsset(model.uploadFileAsset, model.deleteFileAsset)
        updateCounterAndProgress()
        updateDescription()
    }

    private fun setTitle(textModel: TextModel) = TextViewBinder.bind(context, titleView, textModel)

    private fun setDescription(textModel: TextModel) = TextViewBinder.bind(context, descriptionView, textModel)

    private fun setRightAsset(nonStateAssetModel: AssetModel, stateAssetModel: AssetModel) {
        when (currentFile) {
            null -> setRightAssetResource(nonStateAssetModel)
            else -> setRightAssetResource(stateAssetModel)
        }
    }

    /**
     * The image is optional; a non-empty size string is resolved to pixels through ImageSize and
     * applied to both width and height.
     */
    private fun setRightAssetResource(assetModel: AssetModel) {
        assetModel.image?.let { btnRightAsset.loadDrawableByName(it) }
        if (!assetModel.imageSize.isNullOrEmpty()) {
            val size = ImageSize.fromString(assetModel.imageSize.toString()).getImageSize(context).toInt()
            val layoutParams = btnRightAsset.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            btnRightAsset.layoutParams = layoutParams
        }
    }

    private fun setAllowedFileFormats(fileRequireDocumentModel: List<String>) {
        allowedFileFormats = fileRequireDocumentModel
        fileHandler.setAllowedFileFormats(fileRequireDocumentModel)
    }

    private fun setMaxNumberFiles(maxFiles: Int) {
        maxNumberFiles = maxFiles
        updateCounterAndProgress()
    }

    /**
     * A name with no dot yields an empty extension; allowed entries are compared as stored, but
     * jpg and jpeg count as equal, so "Scan.JPG" passes when only "jpeg" is allowed.
     */
    fun handleFileSelected(fileInfoModel: FileInfoModel) {
        val extension = fileInfoModel.fileName.substringAfterLast(".", "").lowercase()
        val isValidFormat = fileHandler.allowedFileFormats.any { allowed ->
            extension == allowed ||
                (extension == "jpg" && allowed == "jpeg") ||
                (extension == "jpeg" && allowed == "jpg")
        }

        if (isValidFormat) {
            handleValidFile(fileInfoModel)
        } else {
            // Without a prior setFlox call, a rejected file is dropped with no message.
            flox?.let { snackbarManager.showGenericError(this@DocumentUploaderView, it) }
        }
    }

    /**
     * currentFile is assigned first, so if a later step throws, the error snackbar appears while
     * the file stays selected.
     */
    private fun handleValidFile(fileInfoModel: FileInfoModel) {
        try {
            currentFile = fileInfoModel
            // The uploaded-state title replaces the title only when the model provides one.
            model?.fileUploadedTitle?.let { setTitle(it) }
            updateCounterAndProgress()
            updateDescription()
            fileUploaderListener?.onFileSelected()
        } catch (ex: Exception) {
            flox?.let { snackbarManager.showGenericError(this@DocumentUploaderView, it) }
        }
    }

    /**
     * Progress is read before any reset so the bar can animate down from its current value.
     */
    fun removeFile() {
        val previousProgress = progressIndicator.progress

        // The listener is notified before the state is cleared, so it can still read currentFile.
        fileUploaderListener?.onFileRemoved()

        currentFile = null
        model?.title?.let {
            setTitle(it)
        }
        model?.description?.let {
            setDescription(it)
        }

        counterText.text =
            context.getString(R.string.users_documents_uploader_file_counter, DEFAULT_INDEX, maxNumberFiles)

        // Only the animator started here is stored in progressAnimator and cancelled on the next
        // removal.
        progressAnimator?.cancel()
        ValueAnimator.ofInt(previousProgress, DEFAULT_INDEX).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                progressIndicator.progress = animation.animatedValue as Int
            }
        }.also {
            it.start()
            progressAnimator = it
        }

        // With currentFile now null, this only restores the upload asset; the description text was
        // reset above.
        updateDescription()

        (binding.fileUploaderCard.getChildAt(0) as? ConstraintLayout)?.setBackgroundResource(
            R.drawable.users_documents_uploader_card_background
        )
    }

    // Updates the card background and the right asset to match the current file state
    private fun updateRightAsset() {
        // The success background is chosen whenever a file is set, and the asset switches between
        // the delete and upload icons to match.
        val background = if (currentFile != null) {
            R.drawable.users_documents_uploader_card_background_success
        } else {
            R.drawable.users_documents_uploader_card_background
        }
        (binding.fileUploaderCard.getChildAt(0) as? ConstraintLayout)?.setBackgroundResource(background)
        if (currentFile != null) {
            model?.deleteFileAsset?.let { setRightAssetResource(it) }
        } else {
            model?.uploadFileAsset?.let { setRightAssetResource(it) }
        }
    }

    /**
     * The count is 1 or 0, and progress is 100 only with a file present and a positive maximum;
     * for example, with a file and a maximum of 3 the counter gets (1, 3) and the bar animates to
     * 100.
     */
    private fun updateCounterAndProgress() {
        val currentCount = if (currentFile != null) 1 else DEFAULT_INDEX
        counterText.text =
            context.getString(R.string.users_documents_uploader_file_counter, currentCount, maxNumberFiles)

        val progress = if (maxNumberFiles > 0 && currentFile != null) 100 else DEFAULT_INDEX

        // Each call animates from the bar's current value, so repeated calls continue smoothly
        // from wherever the bar stands.
        val animator = ValueAnimator.ofInt(progressIndicator.progress, progress)
        animator.duration = 800L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            progressIndicator.progress = animation.animatedValue as Int
        }

        animator.start()

        // The button stays disabled and half transparent until at least one allowed format is
        // configured.
        btnRightAsset.isEnabled = allowedFileFormats.isNotEmpty()
        btnRightAsset.alpha = if (btnRightAsset.isEnabled) 1.0f else 0.5f

        updateDescription()

        if (progress == 100) {
            // Waits for the progress animation to finish before switching to the success state
            binding.fileUploaderCard.postDelayed(
                {
                    updateRightAsset()
                },
                800
            )
        } else {
            updateRightAsset()
        }
    }

    /**
     * The file name is shown in the primary text color; the delete asset is applied at once,
     * before the delayed background switch.
     */
    private fun updateDescription() {
        if (currentFile != null) {
            descriptionView.text = currentFile?.fileName
            val textColor = ColorTokenResolver.resolveColor(context, AndesR.attr.andesColorTextPrimary)
            descriptionView.setTextColorToken(null, textColor)
            model?.deleteFileAsset?.let { setRightAssetResource(it) }
        } else {
            model?.uploadFileAsset?.let { setRightAssetResource(it) }
        }
    }

    /**
     * Null until openCamera has prepared a photo Uri.
     */
    fun getCurrentPhotoUri(): Uri? {
        return fileHandler.currentPhotoUri
    }

    /**
     * Mirrors the counter: one when a file is selected, otherwise zero.
     */
    fun getFileCount(): Int {
        return if (currentFile != null) 1 else 0
    }

    fun getMaxFiles(): Int {
        return maxNumberFiles
    }

    fun setFileUploadOptionListener(listener: FileUploaderOptionsListener) {
        fileUploadOptionListener = listener
    }

    fun setFileUploaderListener(listener: UploaderHooks) {
        fileUploaderListener = listener
    }

    /**
     * Needed for the error snackbars in handleFileSelected and handleValidFile.
     */
    fun setFlox(flox: Flox) {
        this.flox = flox
    }
}
