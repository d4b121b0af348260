package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.widget.ImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads an image from a URL into an ImageView, decoded near the asked size and cached in memory.
 * A view keeps the last URL it was asked for, so a late answer for an older one is dropped.
 */
object ImageLoader {
    private val client = OkHttpClient()
    private val cache = LruCache<String, Bitmap>(32)

    @JvmStatic
    fun load(url: String?, view: ImageView, width: Int, height: Int) {
        view.tag = url
        if (url.isNullOrEmpty()) return
        cache.get(url)?.let { view.setImageBitmap(it); return }
        Observable.fromCallable { fetch(url, width, height) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                cache.put(url, bitmap)
                if (view.tag == url) view.setImageBitmap(bitmap)
            }, { })
    }

    @JvmStatic
    fun loadImage(url: String?, view: ImageView?, width: Int, height: Int) {
        if (view != null) load(url, view, width, height)
    }

    /** The image server's blurred thumbnail of url at width x height (the image server reads the query). */
    @JvmStatic
    fun getQiNiuUrlWidthBlur(url: String?, width: Int, height: Int): String? =
        if (url.isNullOrEmpty()) url else "$url?imageMogr2/thumbnail/${width}x$height/blur/30x20"

    @JvmStatic
    fun loadResource(res: Int, view: ImageView) {
        view.tag = null
        view.setImageResource(res)
    }

    private fun fetch(url: String, width: Int, height: Int): Bitmap {
        val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalStateException("not an image: $url")
    }
}
