package app.network

import T4.k_2
import Z3.v_2
import app.api.ApiService
import app.network.model.ApiError
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    interface ApiCallback<T> {
        fun onSuccess(data: T)
        fun onError(exception: ApiError)
    }

    companion object {
        /**
         * BODY level records headers and full bodies of every request and response.
         */
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

        var primaryClient: v_2? = null
        var alternateClient: v_2? = null

        lateinit var httpClient: OkHttpClient

        val apiService: ApiService

        /**
         * Runs once, on first use of the companion; an exception here fails the class
         * initialisation.
         */
        init {
            val baseUrl = "https://backend.example/"
            val gson = GsonBuilder()
                .apply { j = true }
                .create()


            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.c(30, TimeUnit.SECONDS)
            builder.b(30, TimeUnit.SECONDS)
            builder.a(loggingInterceptor)
            httpClient = builder.build()
            // Retrofit asks converter factories in the order added, so k_2 is tried before Gson.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl) // Set the base URL (ensure it ends with a slash)
                .addConverterFactory(k_2())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()

            apiService = retrofit.create(ApiService::class.java)

        }

        // Builds an ApiError from an error body; the first entry of "ModelMessages" becomes its message.
        fun parseModelMessages(errorBody: ResponseBody?): ApiError {
            val exception = ApiError()
            try {
                // string() consumes the body; a null, unreadable or malformed body lands in the
                // catches below.
                val jsonObject = JSONObject(errorBody?.string())
                // optJSONObject gives null when the key is missing or not an object.
                exception.modelMessages = jsonObject.optJSONObject("ModelMessages")

                val errorCode = jsonObject.optInt("Code", 0)
                if (exception.modelMessages != null) {
                    val keys: Iterator<String> = exception.modelMessages!!.keys()
                    if (keys.hasNext()) {
                        val firstKey = keys.next()
                        exception.errorMessage = exception.modelMessages!!.optString(firstKey)
                    }
                }
                if (exception.errorMessage == null || exception.errorMessage == "") {
                }

                if (jsonObject.has("error_description") && jsonObject.optString(
                        "error_description",
                        ""
                    )== "User is inactive.") {
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // Always returns an ApiError, filled only as far as parsing got.
            return exception
        }
    }
}
