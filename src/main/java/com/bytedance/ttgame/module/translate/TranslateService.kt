/*
 * Sends lists of texts to the server for translation or language detection and hands the results
 * to the caller's callbacks. Both methods follow the same path. An empty list succeeds at once
 * with an empty result. Otherwise the list is serialized as a JSON array, a new Retrofit client
 * for the SDK server builds TranslateAPI, and the engine's current language becomes the target.
 * The request runs asynchronously through enqueue, and a response handler turns the reply into
 * onSuccess or onFail.
 */
package com.bytedance.ttgame.module.translate

import android.support.annotation.NonNull
import com.bytedance.ttgame.core.ISdkEngineService
import com.bytedance.ttgame.framework.module.network.IRetrofitService
import com.bytedance.ttgame.framework.module.spi.ServiceManager
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback
import com.bytedance.ttgame.module.translate.api.ITranslateService
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.sdk.module.core.internal.ChannelConstants
import org.json.JSONArray

class TranslateService : ITranslateService {


    override fun translate(
        @NonNull originTexts: List<String>,
        @NonNull callback: TranslateCallback
    ) {
        // Returning here means no request is made for empty input.
        if (originTexts.isEmpty()) {
            callback.onSuccess(emptyList())
            return
        }
        val json = JSONArray(originTexts)
        val api = ServiceManager.get().getService(IRetrofitService::class.java)
            .createNewRetrofit(ChannelConstants.GSDK_SERVER_URL)
            .create(TranslateAPI::class.java)
        val language = ServiceManager.get().getService(ISdkEngineService::class.java)
            .language
        // origin_lang keeps its default, so only the target language is sent.
        api.translate(json.toString(), targetLang = language).enqueue(TranslateResponseHandler(callback))
    }

    override fun needTranslate(
        originTexts: List<String>,
        callback: DetectTranslateCallback
    ) {
        if (originTexts.isEmpty()) {
            callback.onSuccess(emptyList())
            return
        }
        val json = JSONArray(originTexts)
        val api = ServiceManager.get().getService(IRetrofitService::class.java)
            .createNewRetrofit(ChannelConstants.GSDK_SERVER_URL)
            .create(TranslateAPI::class.java)
        val language = ServiceManager.get().getService(ISdkEngineService::class.java)
            .language
        // The detection endpoint takes the same JSON text array and target language.
        api.detectTranslate(json.toString(), language).enqueue(DetectTranslateResponseHandler(callback))

    }
}
