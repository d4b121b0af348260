/*
 * Carries a login result: an ack code from the three companion constants, defaulting to success,
 * plus three text fields.
 */
package com.alteza.app.data.event

class AltezaEventYandexLoginInfo(
    var ack: Int = YANDEX_LOGIN_SUCCESS,
    var access_token: String = "",
    var access_denied: String = "",
    var error: String = ""
) {

    companion object{
        const val YANDEX_LOGIN_SUCCESS = 0
        const val YANDEX_LOGIN_ERROR = 1
        const val YANDEX_LOGIN_DENIED = 2

    }
}
