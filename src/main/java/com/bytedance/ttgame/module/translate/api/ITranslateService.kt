package com.bytedance.ttgame.module.translate.api

import com.bytedance.ttgame.framework.module.spi.IService

/**
 * translate interface
 * using for a series of translating functions
 */
interface ITranslateService : IService {
    /**
     * Results arrive asynchronously through the callback; an empty list succeeds immediately with
     * no request.
     */
    fun translate(
        originTexts: List<String>,
        callback: TranslateCallback
    )

    /**
     * Reports per text whether it needs translating into the current language.
     */
    fun needTranslate(
        originTexts: List<String>,
        callback: DetectTranslateCallback
    )
}
