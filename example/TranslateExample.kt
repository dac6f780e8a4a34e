/*
 * Looks up the translate service the way a game would, then runs translate and then needTranslate
 * on the command-line arguments and prints each answer. Each job goes through await, which blocks
 * main until that job's callback fires. So the second request starts only after the first has
 * answered, and the program cannot exit while a reply is still pending.
 */
import com.bytedance.ttgame.framework.module.spi.ServiceManager
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback
import com.bytedance.ttgame.module.translate.api.ITranslateService
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.module.translate.api.TranslateModel
import java.util.concurrent.CountDownLatch

/** Does the host's part: gets the module as a game does and runs both jobs on the arguments. */
fun main(args: Array<String>) {
    val service = ServiceManager.get().getService(ITranslateService::class.java)
    val texts = args.toList()
    await { done ->
        service.translate(texts, object : TranslateCallback {
            override fun onSuccess(result: List<TranslateModel>) = done("translate: $result")
            override fun onFail(code: Int, message: String) = done("translate failed: $code $message")
        })
    }
    await { done ->
        service.needTranslate(texts, object : DetectTranslateCallback {
            override fun onSuccess(result: List<Boolean>) = done("needTranslate: $result")
            override fun onFail(code: Int, message: String) = done("needTranslate failed: $code $message")
        })
    }
}

/**
 * Hands job a completion function that prints its message and releases a one-count latch, then
 * blocks until that happens; there is no timeout, so a callback that never fires keeps main
 * waiting.
 */
private fun await(job: ((String) -> Unit) -> Unit) {
    val latch = CountDownLatch(1)
    job { println(it); latch.countDown() }
    latch.await()
}
