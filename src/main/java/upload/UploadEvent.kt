package upload

import com.alteza.http.model.HttpImage

/** A step of an upload: how far it got (0-100) and, at the end, the stored image. */
class UploadEvent(private val progress: Int, private val result: HttpImage?) {
    fun progress(): Int = progress

    fun result(): HttpImage? = result
}
