// The replacement backend's reading of a multipart/form-data upload (see AltezaServer.kt).
package server

import okhttp3.mockwebserver.RecordedRequest

object MultipartBody {
    /** The bytes of the first part that carries a file. */
    fun file(request: RecordedRequest): ByteArray {
        val type = request.getHeader("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw ApiError(ApiError.BAD_PARAM, "not a multipart upload")
        val body = request.body.clone().readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        var at = text.indexOf(delimiter)
        while (at >= 0) {
            val headersEnd = text.indexOf("\r\n\r\n", at)
            if (headersEnd < 0) break
            val next = text.indexOf("\r\n$delimiter", headersEnd)
            if (next < 0) break
            if (text.substring(at, headersEnd).contains("filename=")) {
                return body.copyOfRange(headersEnd + 4, next)
            }
            at = next + 2
        }
        throw ApiError(ApiError.BAD_PARAM, "no file in upload")
    }
}
