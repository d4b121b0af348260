/*
 * Collects an avatar and a nickname for the profile and copies them to AltezaFillProfileActivity
 * on submit. Tapping the photo opens an action sheet that starts either a camera or a gallery
 * screen. The resulting file path arrives in onActivityResult, is uploaded in the background, and
 * the returned HttpImage is kept in headImage and shown. The submit button is selected only while
 * headImage is set and the nickname field is non-empty. The skip button reaches submitProfile()
 * without that check.
 */
package app.ui.fillprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alteza.app.R
import com.alteza.app.base.ImageSelectorLauncher
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.HeadPictureUploader
import com.alteza.app.ui.login.AltezaFillProfileActivity
import com.alteza.http.model.HttpImage
import app.binding.FragmentFillUserInfoBinding
import image.ImageLoader
import util.ToastUtils
import com.bigkoo.alertview.AlertView
import upload.UploadCallback
import upload.UploadEvent
import io.reactivex.schedulers.Schedulers

class FillUserInfoFragment : AltezaBindingFragment<FragmentFillUserInfoBinding>() {

    private var cameraUri: Uri? = null
    /**
     * Set only by a successful upload. Until then the default icon stays and submit stays
     * unselected.
     */
    private var headImage: HttpImage? = null
    private var actionSheet: AlertView? = null

    private fun onSubmitClick(view: View) {
        if(binding.fillInfoSubmit.isSelected) {
            submitProfile()
        }
    }

    private fun onCloseClick(view: View) {
        activity?.apply {
            if(this is AltezaFillProfileActivity) {
                onBackPressed()
            }
        }
    }

    private fun submitProfile() {
        // Works only under AltezaFillProfileActivity. The avatar is always written, even when
        // null. The nickname is written only when the field holds text, so an empty field keeps
        // the activity's existing value. Both are set before the final submit call.
        activity?.apply {
            if(this is AltezaFillProfileActivity) {
                avatar = headImage
                binding.fillInfoNickname.text?.apply {
                    if(!TextUtils.isEmpty(this.toString())) {
                        nickname = this.toString()
                    }
                }
                submitProfile()
            }
        }
    }

    private fun showPhotoSheet() {
        actionSheet = AlertView(
            null,
            null,
            getString(R.string.alteza_string_cancel),
            arrayOf(
                getString(R.string.alteza_string_take_photo),
                getString(R.string.alteza_string_select_from_library)
            ),
            null,
            context,
            AlertView.Style.ActionSheet,
            { o: Any?, i: Int -> onPhotoSourceSelected(o, i) }
            )
        actionSheet?.show()
    }

    private fun onPhotoSourceSelected(o: Any?, i: Int) {
        // Index 0 is the camera and index 1 is the gallery. Any other index, such as the cancel
        // button, does nothing.
        when(i) {
            0 -> {
                ImageSelectorLauncher.openCameraFragment(this, REQUEST_CODE_CAMERA, cameraUri)
            }
            1 -> {
                ImageSelectorLauncher.openImageSelectorFragmentSingle(this, REQUEST_CODE_GALLERY, false)
            }
        }
    }

    private fun showHeadImage() {
        // Loads the image URL into a 163dp by 163dp square. Submit is recomputed even when no
        // image is set.
        headImage?.let {
            ImageLoader.loadImage(it.url, binding.fillInfoAvatar, dpToPx(163F), dpToPx(163F))
        }
        updateSubmitEnabled()
    }

    private fun uploadHeadPicture(imagePath: String) {
        // The loading indicator shown here is hidden in onEnd(). The subscription goes to
        // addDisposable and runs on the io scheduler.
        showLoading()
        addDisposable(HeadPictureUploader.upload(imagePath)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object:UploadCallback(){
                override fun onProgress(event: UploadEvent) {
                    super.onProgress(event)
                }

                override fun onSuccess(event: UploadEvent) {
                    // Storing the result before showHeadImage() lets that call see the new image
                    // and select submit if a nickname exists.
                    headImage = event.result()
                    showHeadImage()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results skip both branches and go straight to super.
        if(Activity.RESULT_OK == resultCode) {
            when(requestCode) {
                REQUEST_CODE_CAMERA -> {
                    val imagePath = data?.getStringExtra("SELECTED_FILE_PATH_PARAM")
                    // A missing camera path shows a failure toast and returns early, which also
                    // skips the super call below.
                    if (TextUtils.isEmpty(imagePath)) {
                        ToastUtils.show(getString(R.string.alteza_string_operate_failure))
                        return
                    } else {
                        if(!TextUtils.isEmpty(imagePath)) {
                            uploadHeadPicture(imagePath!!)
                        }
                    }
                }
                REQUEST_CODE_GALLERY -> {
                    data?.apply {
                        // The gallery is opened for a single image, so only the first entry of the
                        // list is uploaded. A missing or empty list does nothing.
                        val images = data.getStringArrayListExtra("select_result")
                        if(!images.isNullOrEmpty()) {
                            val image = images[0]
                            uploadHeadPicture(image)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The two codes differ so onActivityResult can tell camera results from gallery results.
         */
        private const val REQUEST_CODE_CAMERA = 3012
        private const val REQUEST_CODE_GALLERY = 3013
    }

    override fun initView() {
        ImageLoader.loadResource(
            R.drawable.alteza_drawable_defalut_user_icon,
            binding.fillInfoAvatar
        )
        binding.fillInfoSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        binding.fillInfoClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.fillInfoSkip.setOnClickListener {
            // This button submits without checking the selected state of binding.fillInfoSubmit.
            onSubmitButtonClick(it)
        }
        binding.fillInfoPhoto.setOnClickListener {
            onPhotoClick(it)
        }
        binding.fillInfoNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputes submit after each edit. For example, clearing the nickname unselects
            // submit even with an avatar present.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun updateSubmitEnabled() {
        // Both conditions are required. An uploaded avatar with an empty nickname leaves submit
        // unselected, and onSubmitClick then ignores taps.
        binding.fillInfoSubmit.isSelected = headImage != null && !TextUtils.isEmpty(binding.fillInfoNickname.text)
    }

    private fun onSubmitButtonClick(view: View) {
        submitProfile()
    }

    private fun onPhotoClick(view: View) {
        showPhotoSheet()
    }

}
