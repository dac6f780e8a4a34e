/*
 * Adapts the network callback of a language-detection request to a DetectTranslateCallback. A
 * successful reply whose body code is 0 becomes a list of flags, and any other outcome becomes
 * onFail.
 */
package com.bytedance.ttgame.module.translate

import app.optional.translate.DetectTranslateResponse
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback

internal class DetectTranslateResponseHandler(
    private val callback: DetectTranslateCallback
) : Callback<DetectTranslateResponse> {
    override fun onResponse(
        call: Call<DetectTranslateResponse>?,
        response: SsResponse<DetectTranslateResponse>?
    ) {
        if (response != null && response.isSuccessful && response.body().code() == 0) {
            // Each flag from the server is negated before delivery. Missing data or results yields
            // an empty list.
            callback.onSuccess(response.body().data()?.results()?.map { !it } ?: emptyList())
        } else if (response?.body() != null) {
            callback.onFail(response.body().code(), response.body().msg())
        } else {
            // With no response or no body, onFail uses its defaults: code 1 and "network error".
            callback.onFail()
        }
    }

    override fun onFailure(call: Call<DetectTranslateResponse>?, t: Throwable?) {
        callback.onFail()
    }
}
