/*
 * Downloads an image into a cache directory and returns the cached file. It skips the network when
 * a JSON sidecar records the same URL. New bytes are buffered in memory, written to a temp file,
 * checked against Content-Length and bounds-decoded, then moved over the data file before the
 * sidecar is rewritten. Every return hands back the data file path.
 */
package app.assets

import android.content.Context
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

internal class LogoImageLoader(
    private val context: Context,
    private val url: String
) {

    private val cacheKeyPrefix = "inmobi_branding_logo"

    suspend operator fun invoke(): File {

        val dataDir = File(context.cacheDir, "im_cmp_image_cache").apply { mkdirs() }
        val dataFile = File(dataDir, "$cacheKeyPrefix.bin")

        val metaDir = File(context.cacheDir, "im_cmp_image_cache").apply { mkdirs() }
        val metaFile = File(metaDir, "$cacheKeyPrefix.meta")

        // Reuse the cached image when the metadata records the same source URL
        val cachedUrl = runCatching {
            // If either file is missing, the result is null, which never equals url, so a download
            // follows.
            if (!metaFile.exists() || !dataFile.exists()) null
            else {
                val jsonString = metaFile.inputStream().reader(Charsets.UTF_8).use { it.readText() }
                JSONObject(jsonString).optString("url")
            }
        }.getOrNull()

        if (cachedUrl == url) return dataFile

        val tempFile = File(dataFile.parentFile, "${dataFile.name}.downloading")
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 10_000
            readTimeout = 15_000
            instanceFollowRedirects = true
            useCaches = true
        }

        val (bytes, expectedLength) = connection.inputStream.use { inputStream ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val read = inputStream.read(buffer)
                // A read of -1 at end of stream, or 0, stops the loop.
                if (read <= 0) break
                out.write(buffer, 0, read)
            }
            val contentLength = try {
                connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L
            } catch (e: Exception) {
                -1L
            }
            out.toByteArray() to contentLength
        }

        tempFile.outputStream().use { it.write(bytes) }
        val isValidImage =
            if (expectedLength > 0 && bytes.size.toLong() != expectedLength) {
                false
            } else {
                // Bounds-only decoding reads dimensions without allocating a bitmap, and
                // undecodable bytes leave width and height non-positive.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                options.outWidth > 0 && options.outHeight > 0
            }

        if (!isValidImage) {
            tempFile.delete()
            return dataFile
        }

        // renameTo reports failure by returning false, so the bytes are written directly as a
        // fallback.
        if (!tempFile.renameTo(dataFile)) {
            dataFile.outputStream().use { it.write(bytes) }
            tempFile.delete()
        }

        // Escaping backslashes and quotes keeps the URL a valid JSON string value, e.g. a"b
        // becomes a\"b.
        val escapedUrl = buildString(url.length + 16) {
            url.forEach { ch ->
                when (ch) {
                    '\\' -> append("\\\\")
                    '"' -> append("\\\"")
                    else -> append(ch)
                }
            }
        }

        val metaString = "{\"url\":\"${escapedUrl}\"}"

        // The sidecar is written only after the data file holds the new bytes.
        metaFile.outputStream().writer(Charsets.UTF_8)
            .use { it.write(metaString) }

        return dataFile
    }
}
