/*
 * Turns a value into a Retrofit request body by writing it as JSON with a Moshi adapter.
 */
package app.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

internal class JsonRequestBodyConverter<T> internal constructor(private val serializer: JsonAdapter<T>) :
    Converter<T, RequestBody> {

    companion object {
        private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }

    /**
     * The adapter writes into an in-memory buffer. Its whole content is then read out as bytes and
     * wrapped with the UTF-8 JSON media type.
     */
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        serializer.toJson(writer, value)
        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }
}
