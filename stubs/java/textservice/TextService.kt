// Stand-in for the SDK's text service: a small glossary in place of machine translation.
package textservice

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

object TextService {
    private val glossary = listOf(
        mapOf("en" to "hello", "es" to "hola", "fr" to "bonjour"),
        mapOf("en" to "world", "es" to "mundo", "fr" to "monde"),
        mapOf("en" to "friend", "es" to "amigo", "fr" to "ami"),
    )

    fun start(port: Int): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        serve(server, "translation", "origin_text", "translations") { text, lang ->
            val target = text.split(" ").joinToString(" ") { word ->
                glossary.find { row -> row.values.any { it.equals(word, true) } }?.get(lang) ?: word
            }
            JSONObject().put("origin_text", text).put("target_text", target)
        }
        serve(server, "lang_detect", "texts", "results") { text, lang ->
            text.split(" ").none { word -> glossary.any { row -> row.any { (l, w) -> l != lang && w.equals(word, true) } } }
        }
        server.start()
        return server
    }

    /** Answers each text of the form's [field] with [result], listed under [key]. */
    private fun serve(server: HttpServer, path: String, field: String, key: String, result: (String, String) -> Any) {
        server.createContext("/gsdk/text/$path") { exchange ->
            val form = exchange.requestBody.reader().readText().split("&").associate {
                decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
            }
            val lang = form["target_lang"].orEmpty()
            val reply = if (lang in glossary[0]) {
                val results = JSONArray(form[field]).map { result(it as String, lang) }
                JSONObject().put("code", 0).put("msg", "success").put("data", JSONObject().put(key, JSONArray(results)))
            } else {
                JSONObject().put("code", 2).put("msg", "unsupported target_lang: $lang")
            }
            val bytes = reply.toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    @JvmStatic
    fun main(args: Array<String>) {
        println("text service on port " + start(args.firstOrNull()?.toInt() ?: 8080).address.port)
    }
}
