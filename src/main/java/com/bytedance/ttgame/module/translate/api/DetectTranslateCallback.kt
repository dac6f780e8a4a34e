/*
 * Receives detection results as a list of flags, or failure details.
 */
package com.bytedance.ttgame.module.translate.api

interface DetectTranslateCallback {

    fun onSuccess(result: List<Boolean>)

    fun onFail(code: Int = 1, message: String = "network error")
}
