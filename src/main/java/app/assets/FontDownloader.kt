/*
 * Loads a Typeface for one font name, reusing a cached file when it parses and otherwise
 * downloading into the same path. The path comes from fontFile. A cached file that cannot be used
 * is deleted before downloadFontTo runs, and the new file is then checked the same way. Every
 * failure ends in null.
 */
package app.assets

import android.content.Context
import android.graphics.Typeface
import app.coroutines.AppLogger
import java.io.File

internal class FontDownloader(
    private val context: Context,
    private val fontName: String
) {

    suspend fun download(): Typeface? {
        return try {
            val fontFile = fontFile(context, fontName)

            // A file counts as usable only if it exists, is non-empty and Typeface.createFromFile
            // does not throw; a zero-length file is never parsed.
            val typeface = if (fontFile.exists() && fontFile.length() > 0) {
                runCatching { Typeface.createFromFile(fontFile) }.getOrNull()
            } else {
                null
            }

            if (typeface != null) {
                AppLogger.logFontInfo("Using cached font: ${fontFile.absolutePath}")
                typeface
            } else {
                if (fontFile.exists()) {
                    AppLogger.log(
                        4,
                        "FontManager",
                        "Cached font invalid. Deleting: ${fontFile.absolutePath}",
                        null,
                        false
                    )
                    // Deleting here means downloadFontTo is called with nothing at the target
                    // path.
                    fontFile.delete()
                }

                downloadFontTo(fontFile, fontName)

                val downloadedTypeface = if (fontFile.exists() && fontFile.length() > 0) {
                    runCatching { Typeface.createFromFile(fontFile) }.getOrNull()
                } else {
                    null
                }

                if (downloadedTypeface == null) {
                    AppLogger.logCmpError(
                        tag = "FontManager",
                        message = "Downloaded font invalid. Deleting: ${fontFile.absolutePath}"
                    )
                    // Removing the rejected download keeps an unusable file from staying at the
                    // cached path.
                    fontFile.delete()
                    null
                } else {
                    AppLogger.logFontInfo("Downloaded & cached font OK: $fontName")
                    downloadedTypeface
                }
            }

        } catch (e: Exception) {
            // Any exception from the path lookup, download or parsing is logged and turned into a
            // null result.
            AppLogger.logCmpError(
                tag = "FontManager",
                message = "Font download failed: ${e.message}"
            )
            null
        }
    }
}
