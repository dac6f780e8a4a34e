/*
 * Adapts the network callback of a translation request to a TranslateCallback. A successful reply
 * whose body code is 0 is turned into a list of TranslateModel pairs. Every other reply, transport
 * failure, or missing body ends in onFail.
 */
package com.bytedance.ttgame.module.translate

import app.optional.translate.TranslateResponse
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.module.translate.api.TranslateModel

internal class TranslateResponseHandler(
    private val callback: TranslateCallback
) : Callback<TranslateResponse> {
    override fun onResponse(
        call: Call<TranslateResponse>?,
        response: SsResponse<TranslateResponse>?
    ) {
        if (response != null && response.isSuccessful && response.body().code() == 0) {
            // If data or translations is null, onSuccess still runs, with an empty list.
            callback.onSuccess(
                response.body().data()?.translations()?.map {
                    TranslateModel(it.originText(), it.targetText())
                } ?: emptyList()
            )
        } else if (response?.body() != null) {
            // A response with a body that is not a success reports the body's own code and message.
            callback.onFail(response.body().code(), response.body().msg())
        } else {
            // Reached when the response or its body is null, so onFail falls back to code 1 and
            // "network error".
            callback.onFail()
        }
    }

    /**
     * The throwable is not passed on, so a transport error looks the same as an empty response.
     */
    override fun onFailure(call: Call<TranslateResponse>?, t: Throwable?) {
        callback.onFail()
    }
}
