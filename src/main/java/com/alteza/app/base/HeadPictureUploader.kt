package com.alteza.app.base

import com.alteza.app.AltezaApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import upload.UploadEvent
import java.io.File

/** Uploads a picture file to the server; the events arrive on the main thread. */
object HeadPictureUploader {
    @JvmStatic
    fun upload(path: String): Observable<UploadEvent> {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        // Subscribers first get UploadEvent(0, null); a reply code of 0 then gives
        // UploadEvent(100, data), and any other code ends the stream with an error carrying the
        // server's msg.
        return AltezaApplication.getInstance().commonApi.uploadImage(part)
            .map { rsp ->
                if (rsp.code != 0) throw IllegalStateException(rsp.msg)
                UploadEvent(100, rsp.data)
            }
            .startWith(UploadEvent(0, null))
            .observeOn(AndroidSchedulers.mainThread())
    }
}
