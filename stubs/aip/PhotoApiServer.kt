/*
 * Stands in for the photo web API at https://aip.baidubce.com, which cannot be reached here: the
 * OAuth client-credentials token call, the image-process endpoints the photo screens call, and face
 * attribute editing. An HTTP server on the loopback address; app.utils.HttpUtil and
 * baidu.BaiduTokenHelper reach it when the system property HttpUtil.HOST_PROPERTY holds start()'s URL.
 * The image-process results are computed from the uploaded picture; face editing has no face model
 * here and returns a plainly transformed copy in the face API's reply shape.
 */
package aip

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

object PhotoApiServer {
    /** Token lifetime in seconds (30 days), as the real token call answers. */
    const val EXPIRES_IN = 30L * 24 * 3600
    private const val IMAGE_PROCESS = "/rest/2.0/image-process/v1/"

    private var server: HttpServer? = null
    /**
     * Tokens live only in this in-memory map. A token cached from an earlier JVM run gets error
     * 110 here, whereas the real service keeps honouring a token until its 30 days pass.
     */
    private val tokens = ConcurrentHashMap<String, Long>()

    /** Starts the server once on a free loopback port and returns its base URL ("http://127.0.0.1:port"). */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            System.setProperty("java.awt.headless", "true")
            it.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "photo-api").apply { isDaemon = true } }
            it.start()
            server = it
        }
        return "http://${running.address.address.hostAddress}:${running.address.port}"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val params = form(exchange.requestURI.rawQuery) + form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val path = exchange.requestURI.path
        val (status, reply) = if (path == "/oauth/2.0/token") token(params) else 200 to api(path, params)
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate {
            val value = it.substringAfter('=', "")
            it.substringBefore('=') to runCatching { URLDecoder.decode(value, "UTF-8") }.getOrDefault(value)
        }

    private fun token(params: Map<String, String>): Pair<Int, JsonObject> {
        if (params["grant_type"] != "client_credentials") {
            return 400 to json("error" to "unsupported_grant_type", "error_description" to "unsupported grant type")
        }
        // Any non-empty client_id and client_secret earn a token here. The real token call accepts
        // only keys issued to a registered application.
        if (params["client_id"].isNullOrEmpty() || params["client_secret"].isNullOrEmpty()) {
            return 401 to json("error" to "invalid_client", "error_description" to "unknown client id")
        }
        val token = "24." + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = System.currentTimeMillis() + EXPIRES_IN * 1000
        return 200 to json("access_token" to token, "expires_in" to EXPIRES_IN, "scope" to "public brain_all_scope")
    }

    private fun api(path: String, params: Map<String, String>): JsonObject {
        val expiry = tokens[params["access_token"]]
        if (expiry == null) return error(110, "Access token invalid or no longer valid")
        if (expiry < System.currentTimeMillis()) return error(111, "Access token expired")
        val face = path == "/rest/2.0/face/v1/editattr"
        if (!face && !path.startsWith(IMAGE_PROCESS)) return error(3, "Unsupported openapi method")
        val bytes = try {
            Base64.getMimeDecoder().decode(params["image"].orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }
        if (bytes == null || bytes.isEmpty()) {
            return if (face) error(222203, "image check fail") else error(216200, "read image file error")
        }
        val image = ImageIO.read(ByteArrayInputStream(bytes))?.let { Pixels.of(it) }
            ?: return if (face) error(222203, "image check fail") else error(216201, "unsupported image format")
        val result = (if (face) editFace(image, params["action_type"], params["target"]?.toIntOrNull())
        else when (path.removePrefix(IMAGE_PROCESS)) {
            "image_definition_enhance" -> image.median().sharpen(1.0)
            "stretch_restore" -> restoreAspect(image)
            "style_trans" -> params["option"]?.let { style(image, it) }
            "image_quality_enhance" -> image.scale(image.w * 2, image.h * 2).sharpen(0.5)
            "color_enhance" -> image.autoLevels().saturate(1.3)
            "colourize" -> colourize(image)
            else -> return error(3, "Unsupported openapi method")
        }) ?: return error(100, "Invalid parameter")
        val encoded = Base64.getEncoder().encodeToString(result.png())
        val logId = json("log_id" to System.nanoTime())
        if (!face) return logId.apply { addProperty("image", encoded) }
        return logId.apply {
            addProperty("error_code", 0)
            addProperty("error_msg", "SUCCESS")
            add("result", json("image" to encoded))
        }
    }

    private fun error(code: Int, msg: String) = json("error_code" to code, "error_msg" to msg, "log_id" to System.nanoTime())

    private fun json(vararg fields: Pair<String, Any>) = JsonObject().apply {
        fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /**
     * A stretched picture has weaker gradients along the stretched axis: the mean horizontal and
     * vertical luminance differences estimate the stretch, which is undone by scaling that axis.
     */
    private fun restoreAspect(p: Pixels): Pixels {
        var gx = 0.0
        var gy = 0.0
        for (y in 0 until p.h - 1) for (x in 0 until p.w - 1) {
            gx += abs(p.luma(x + 1, y) - p.luma(x, y))
            gy += abs(p.luma(x, y + 1) - p.luma(x, y))
        }
        val ratio = if (gx == 0.0 || gy == 0.0) 1.0 else (gx / gy).coerceIn(0.5, 2.0)
        if (abs(ratio - 1) < 0.03) return p
        return if (ratio < 1) p.scale((p.w * ratio).roundToInt().coerceAtLeast(1), p.h)
        else p.scale(p.w, (p.h / ratio).roundToInt().coerceAtLeast(1))
    }

    private val tints = mapOf(
        "warm" to 0xFFAA5A, "wave" to 0x2F5FC8, "lavender" to 0xAA82DC, "mononoke" to 0x5AA05A,
        "scream" to 0xF06E28, "gothic" to 0x3C3246
    )

    private fun style(p: Pixels, option: String): Pixels? {
        val edges = p.edges()
        // These styles are fixed pixel filters (median, posterize, Sobel edges, colour tints), not
        // a learned style transfer. For example, cartoon darkens each pixel whose edge magnitude
        // exceeds 90 by mixing 80% black into it.
        return when (option) {
            "cartoon" -> p.median().posterize(5).map { i, c -> if (edges[i] > 90) mix(c, 0, 0.8) else c }
            "pencil" -> p.map { i, _ -> gray(255 - edges[i].coerceAtMost(255)) }
            "color_pencil" -> p.map { i, c -> mix(mix(c, 0xFFFFFF, 0.45), 0x202020, edges[i].coerceAtMost(255) / 255.0) }
            else -> tints[option]?.let { tint ->
                p.median().posterize(6).map { i, c -> mix(c, scaleRgb(tint, lumaOf(c) / 160.0), 0.45) }
            }
        }
    }

    private fun colourize(p: Pixels): Pixels = p.map { _, c ->
        val l = lumaOf(c) / 255.0
        val hue = if (l < 0.5) mix(0x28406E, 0xC8966E, l * 2) else mix(0xC8966E, 0xFFF0DC, l * 2 - 1)
        scaleRgb(hue, lumaOf(c) / lumaOf(hue).coerceAtLeast(1.0))
    }

    private fun editFace(p: Pixels, action: String?, target: Int?): Pixels? = when {
        action == "V2_GENDER" && target == 1 -> p.median().map { _, c -> mix(c, 0xFF9EC0, 0.2) }
        action == "V2_GENDER" && target == 0 -> p.sharpen(0.8).map { _, c -> mix(c, 0x5A7896, 0.2) }
        action == "V2_AGE" && target != null && target in 1..85 -> p.map { _, c ->
            // older: faded towards sepia; younger: lighter
            if (target >= 30) mix(c, scaleRgb(0xE6C8A0, lumaOf(c) / 200.0), (target - 20) / 80.0)
            else mix(c, 0xFFFFFF, (30 - target) / 100.0)
        }
        else -> null
    }

    private fun lumaOf(c: Int) = 0.299 * (c shr 16 and 255) + 0.587 * (c shr 8 and 255) + 0.114 * (c and 255)
    private fun gray(v: Int) = v shl 16 or (v shl 8) or v
    private fun rgb(r: Double, g: Double, b: Double) =
        (r.roundToInt().coerceIn(0, 255) shl 16) or (g.roundToInt().coerceIn(0, 255) shl 8) or b.roundToInt().coerceIn(0, 255)

    private fun scaleRgb(c: Int, f: Double) = rgb((c shr 16 and 255) * f, (c shr 8 and 255) * f, (c and 255) * f)
    private fun mix(a: Int, b: Int, t: Double) = rgb(
        (a shr 16 and 255) * (1 - t) + (b shr 16 and 255) * t,
        (a shr 8 and 255) * (1 - t) + (b shr 8 and 255) * t,
        (a and 255) * (1 - t) + (b and 255) * t
    )

    /** An RGB picture as packed ints, with the few operations the endpoints combine. */
    private class Pixels(val w: Int, val h: Int, val px: IntArray) {
        fun at(x: Int, y: Int) = px[y.coerceIn(0, h - 1) * w + x.coerceIn(0, w - 1)]
        fun luma(x: Int, y: Int) = lumaOf(at(x, y))
        fun map(f: (Int, Int) -> Int) = Pixels(w, h, IntArray(px.size) { f(it, px[it]) })

        /** Each channel's median over the 3x3 neighbourhood: removes speckle noise, keeps edges. */
        fun median(): Pixels {
            val r = IntArray(9); val g = IntArray(9); val b = IntArray(9)
            return map { i, _ ->
                var k = 0
                for (dy in -1..1) for (dx in -1..1) {
                    val c = at(i % w + dx, i / w + dy)
                    r[k] = c shr 16 and 255; g[k] = c shr 8 and 255; b[k++] = c and 255
                }
                r.sort(); g.sort(); b.sort()
                r[4] shl 16 or (g[4] shl 8) or b[4]
            }
        }

        /** Unsharp mask: adds amount times the difference from the 3x3 box blur. */
        fun sharpen(amount: Double) = map { i, c ->
            var sr = 0; var sg = 0; var sb = 0
            for (dy in -1..1) for (dx in -1..1) {
                val n = at(i % w + dx, i / w + dy)
                sr += n shr 16 and 255; sg += n shr 8 and 255; sb += n and 255
            }
            val r = c shr 16 and 255; val g = c shr 8 and 255; val b = c and 255
            rgb(r + amount * (r - sr / 9.0), g + amount * (g - sg / 9.0), b + amount * (b - sb / 9.0))
        }

        /** Sobel gradient magnitude of the luminance, per pixel. */
        fun edges() = IntArray(px.size) { i ->
            val x = i % w; val y = i / w
            val gx = luma(x + 1, y - 1) + 2 * luma(x + 1, y) + luma(x + 1, y + 1) -
                luma(x - 1, y - 1) - 2 * luma(x - 1, y) - luma(x - 1, y + 1)
            val gy = luma(x - 1, y + 1) + 2 * luma(x, y + 1) + luma(x + 1, y + 1) -
                luma(x - 1, y - 1) - 2 * luma(x, y - 1) - luma(x + 1, y - 1)
            sqrt(gx * gx + gy * gy).toInt()
        }

        fun posterize(levels: Int) = map { _, c ->
            val step = 255.0 / (levels - 1)
            fun q(v: Int) = (v / step).roundToInt() * step
            rgb(q(c shr 16 and 255), q(c shr 8 and 255), q(c and 255))
        }

        /** Stretches the levels so that the darkest and the brightest 1% of channel values reach 0 and 255. */
        fun autoLevels(): Pixels {
            val hist = IntArray(256)
            px.forEach { c -> hist[c shr 16 and 255]++; hist[c shr 8 and 255]++; hist[c and 255]++ }
            var lo = 0; var hi = 255; var n = 0
            while (lo < 255 && n + hist[lo] <= px.size * 3 / 100) n += hist[lo++]
            n = 0
            while (hi > lo && n + hist[hi] <= px.size * 3 / 100) n += hist[hi--]
            val f = 255.0 / maxOf(hi - lo, 1)
            return map { _, c -> rgb(((c shr 16 and 255) - lo) * f, ((c shr 8 and 255) - lo) * f, ((c and 255) - lo) * f) }
        }

        fun saturate(f: Double) = map { _, c ->
            val l = lumaOf(c)
            rgb(l + f * ((c shr 16 and 255) - l), l + f * ((c shr 8 and 255) - l), l + f * ((c and 255) - l))
        }

        fun scale(nw: Int, nh: Int): Pixels {
            val out = BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB)
            out.createGraphics().apply {
                setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
                drawImage(image(), 0, 0, nw, nh, null)
                dispose()
            }
            return of(out)
        }

        fun image() = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, w, h, px, 0, w) }

        fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(image(), "png", it) }.toByteArray()

        companion object {
            fun of(img: BufferedImage) =
                Pixels(img.width, img.height, img.getRGB(0, 0, img.width, img.height, null, 0, img.width).map { it and 0xFFFFFF }.toIntArray())
        }
    }
}
