/*
 * Checks the translate service end to end against a local text service, which is started once
 * before all tests and whose URL is published in sdk.server.url. Each request wraps its callback
 * so that success or failure completes a CompletableFuture<String>. Tests can then compare answers
 * as plain strings and choose between waiting with a timeout and checking at once. Tests that
 * change the target language set sdk.language, and the @After hook clears it so the next test sees
 * the default again.
 */
package com.bytedance.ttgame.module.translate

import com.bytedance.ttgame.framework.module.spi.ServiceManager
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback
import com.bytedance.ttgame.module.translate.api.ITranslateService
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.module.translate.api.TranslateModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import textservice.TextService
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS

// Each answer is recorded as its result list, or as "CODE MESSAGE" on failure.
class TranslateServiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startTextService() {
            // Port 0 lets the OS choose a free port; the real port is read back from the started
            // server's address.
            System.setProperty("sdk.server.url", "http://127.0.0.1:${TextService.start(0).address.port}/")
        }
    }

    private val service = ServiceManager.get().getService(ITranslateService::class.java)

    private fun translateCallback(answer: CompletableFuture<String>) = object : TranslateCallback {
        override fun onSuccess(result: List<TranslateModel>) { answer.complete("$result") }
        override fun onFail(code: Int, message: String) { answer.complete("$code $message") }
    }

    private fun detectCallback(answer: CompletableFuture<String>) = object : DetectTranslateCallback {
        override fun onSuccess(result: List<Boolean>) { answer.complete("$result") }
        override fun onFail(code: Int, message: String) { answer.complete("$code $message") }
    }

    /**
     * Returns the future as soon as the request is started; only the callback completes it, so
     * get(5, SECONDS) waits and getNow(null) shows whether it already ran.
     */
    private fun translate(vararg texts: String) =
        CompletableFuture<String>().also { service.translate(texts.toList(), translateCallback(it)) }

    private fun needTranslate(vararg texts: String) =
        CompletableFuture<String>().also { service.needTranslate(texts.toList(), detectCallback(it)) }

    @After
    fun resetLanguage() {
        System.clearProperty("sdk.language")
    }

    @Test
    fun translateAnswersEachTextInOrder() {
        // Each word is looked up in the glossary: "hola mundo" becomes "hello world", and "hello"
        // is already English, so it comes back unchanged.
        assertEquals("[(hola mundo,hello world), (hello,hello)]", translate("hola mundo", "hello").get(5, SECONDS))
    }

    @Test
    fun needTranslateIsTrueForTextsNotInTheTargetLanguage() {
        // Every word of "hello" is in English, so the result is false; "hola" is the es entry, a
        // language other than en, so the result is true.
        assertEquals("[false, true]", needTranslate("hello", "hola").get(5, SECONDS))
    }

    @Test
    fun emptyListAnswersAtOnceWithoutARequest() {
        System.setProperty("sdk.language", "xx") // a request sent would fail
        // getNow(null) gives null unless the callback has already run, so "[]" proves that the
        // answer arrived during the call itself.
        assertEquals("[]", translate().getNow(null))
        assertEquals("[]", needTranslate().getNow(null))
    }

    @Test
    fun nonZeroBodyCodeFailsWithTheBodysCodeAndMessage() {
        System.setProperty("sdk.language", "xx")
        // The glossary has no "xx" language, so the text service replies with code 2 and this
        // message, which onFail must pass through as is.
        assertEquals("2 unsupported target_lang: xx", translate("hello").get(5, SECONDS))
        assertEquals("2 unsupported target_lang: xx", needTranslate("hello").get(5, SECONDS))
    }

    @Test
    fun transportFailureAndNullResponseGiveTheDefaults() {
        // Calls the handlers directly, with no server involved. Because the handlers run
        // synchronously, getNow can read each answer. A transport exception and a null response
        // must both give code 1 and "network error".
        val answers = List(4) { CompletableFuture<String>() }
        TranslateResponseHandler(translateCallback(answers[0])).onFailure(null, IOException())
        TranslateResponseHandler(translateCallback(answers[1])).onResponse(null, null)
        DetectTranslateResponseHandler(detectCallback(answers[2])).onFailure(null, IOException())
        DetectTranslateResponseHandler(detectCallback(answers[3])).onResponse(null, null)
        answers.forEach { assertEquals("1 network error", it.getNow(null)) }
    }
}
