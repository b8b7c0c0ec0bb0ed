package app.network

import app.api.ApiService
import gr.melmerix.notificationhub.models.ErrorModel as ApiError
import com.google.gson.GsonBuilder
import gr.melmerix.data.network.serverUrl
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient {
    interface ApiCallback<T> {
        fun onSuccess(data: T)
        fun onError(exception: ApiError)
    }

    companion object {
        /**
         * BASIC level records only the request line and the response status of every call.
         */
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

        var primaryClient: Interceptor? = null
        var alternateClient: Interceptor? = null

        lateinit var httpClient: OkHttpClient

        private val retrofit: Retrofit

        /**
         * Built on the current httpClient, so a client set after start-up (App's, with the token and
         * user-agent interceptors) is the one that sends the requests, to the server set now.
         */
        val apiService: ApiService
            get() = retrofit.newBuilder().baseUrl(serverUrl("https://backend.example/")).client(httpClient).build().create(ApiService::class.java)

        /**
         * Runs once, on first use of the companion; an exception here fails the class
         * initialisation.
         */
        init {
            val baseUrl = serverUrl("https://backend.example/")
            val gson = GsonBuilder()
                .setLenient()
                .create()


            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.addInterceptor(loggingInterceptor)
            httpClient = builder.build()
            // Retrofit asks converter factories in the order added, so scalars are tried before Gson.
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl) // Set the base URL (ensure it ends with a slash)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()

        }

        // Builds an ApiError from an error body; the first entry of "ModelMessages" becomes its message.
        fun parseModelMessages(errorBody: ResponseBody?): ApiError {
            val exception = ApiError()
            try {
                // string() consumes the body; a null, unreadable or malformed body lands in the
                // catches below.
                val jsonObject = JSONObject(errorBody?.string())
                // optJSONObject gives null when the key is missing or not an object.
                exception.errorModelDecritption = jsonObject.optJSONObject("ModelMessages")

                val errorCode = jsonObject.optInt("Code", 0)
                if (exception.errorModelDecritption != null) {
                    val keys: Iterator<String> = exception.errorModelDecritption!!.keys()
                    if (keys.hasNext()) {
                        val firstKey = keys.next()
                        exception.message = exception.errorModelDecritption!!.optString(firstKey)
                    }
                }
                if (exception.message == null || exception.message == "") {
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
