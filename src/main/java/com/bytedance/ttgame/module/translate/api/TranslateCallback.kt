/*
 * Receives translated pairs on success, or a code and message.
 */
package com.bytedance.ttgame.module.translate.api

interface TranslateCallback {

    fun onSuccess(result: List<TranslateModel>)

    fun onFail(code: Int = 1, message: String = "network error")
}
