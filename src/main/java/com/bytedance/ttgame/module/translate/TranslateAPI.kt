/*
 * Declares the two form-encoded POST endpoints that TranslateService calls, one for text
 * translation and one for language detection. Each takes the texts as one string field plus a
 * target language.
 */
package com.bytedance.ttgame.module.translate

import app.optional.translate.DetectTranslateResponse
import app.optional.translate.TranslateResponse
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST

internal interface TranslateAPI {
    /**
     * origin_lang defaults to an empty string, so callers may leave it out.
     */
    @FormUrlEncoded
    @POST("gsdk/text/translation")
    fun translate(
        @Field("origin_text") originText: String,
        @Field("origin_lang") originLang: String = "",
        @Field("target_lang") targetLang: String,
    ): Call<TranslateResponse>

    /**
     * The texts field receives the same JSON array string that translate sends as origin_text.
     */
    @FormUrlEncoded
    @POST("gsdk/text/lang_detect")
    fun detectTranslate(
        @Field("texts") originText: String,
        @Field("target_lang") targetLang: String,
    ): Call<DetectTranslateResponse>
}
