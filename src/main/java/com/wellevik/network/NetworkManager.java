/*
 * Builds the HTTP stack for this module when it is attached to the controller. The device manager
 * supplies an application key, a limited API key and a base URL, which feed an OkHttp client and a
 * Retrofit instance with a Gson converter; Retrofit then produces the three resource interfaces.
 * Every call made through those resources passes the private interceptor, which adds basic-auth
 * and JSON headers and, when network debugging is allowed, writes the request and response text to
 * the log manager and the logger. Detaching clears all four fields, so the getters return null
 * before attach and after detach. A static connectivity check is also offered, with an instance
 * form that uses the controller's application context.
 */
package com.wellevik.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.wellevik.AbstractModuleManager;
import com.wellevik.WelleVikController;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.utils.JsonParser;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager extends AbstractModuleManager {

    private ChannelsResource mChannelsResource;
    private DevicesResource mDevicesResource;
    private SendingsResource mSendingsResource;
    private Retrofit mRetrofit;

    @Override
    public void onAttach(WelleVikController controller) {
        super.onAttach(controller);
        final String applicationKey = controller
            .getDeviceManager()
            .getApplicationKey();

        final String limitedApiKey = controller
            .getDeviceManager()
            .getLimitedApiKey();

        final String baseApiUrl = controller
            .getDeviceManager()
            .getBaseApiUrl();

        // The interceptor is registered with addInterceptor, so it runs once per call and sees the
        // application-level request and final response rather than each redirect or retry.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor(applicationKey, limitedApiKey))
            .build();

        // Retrofit's baseUrl rejects a URL whose path does not end with a slash, so the value from
        // the device manager must end with one.
        this.mRetrofit = new Retrofit.Builder()
            .baseUrl(baseApiUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(JsonParser.getGson()))
            .build();

        // Each create call returns a proxy built from the annotated interface, and all three share
        // the client, interceptor and converter configured above.
        this.mChannelsResource = mRetrofit.create(ChannelsResource.class);
        this.mDevicesResource = mRetrofit.create(DevicesResource.class);
        this.mSendingsResource = mRetrofit.create(SendingsResource.class);
    }

    @Override
    public void onDetach(WelleVikController controller) {
        // After this, getChannelsResource, getDevicesResource and getSendingsResource return null
        // until onAttach runs again.
        super.onDetach(controller);
        this.mChannelsResource = null;
        this.mDevicesResource = null;
        this.mSendingsResource = null;
        this.mRetrofit = null;
    }

    public ChannelsResource getChannelsResource() {
        return this.mChannelsResource;
    }

    public DevicesResource getDevicesResource() {
        return this.mDevicesResource;
    }

    public SendingsResource getSendingsResource() {
        return this.mSendingsResource;
    }

    /**
     * Walks every network that ConnectivityManager reports and returns true at the first one that
     * is connected and of mobile or Wi-Fi type. Connected networks of other types, such as
     * Ethernet, are ignored, so a device on only those gets false, and an empty array also gives
     * false.
     */
    public static boolean isConnectedToInternet(Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfoArray = manager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfoArray) {
            if (networkInfo.isConnected()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        return true;
                    case ConnectivityManager.TYPE_WIFI:
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the application context through the controller held by the base class, so it relies on
     * the module being attached.
     */
    public boolean isConnectedToInternet() {
        return isConnectedToInternet(getController().getApplicationContext());
    }

    /**
     * Kept as an inner class so that its logging methods can reach the enclosing manager's
     * getController().
     */
    private class RequestInterceptor implements Interceptor {

        private String mCredentials;

        /**
         * Builds the HTTP Basic value once, with the application key as user name and the limited
         * key as password. If either key is null or empty, mCredentials stays null.
         */
        public RequestInterceptor(String applicationKey, String limitedApiKey) {
            if (!TextUtils.isEmpty(applicationKey) && !TextUtils.isEmpty(limitedApiKey)) {
                this.mCredentials = Credentials.basic(applicationKey, limitedApiKey);
            }
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Logging runs on the original request, before the headers below are added, so a
            // logged request shows no Authorization header.
            if (Logger.isDebugNetworkAllowed()) {
                logRequest(request);
            }

            // addHeader appends rather than replaces, so a header with the same name set by a
            // Retrofit annotation is sent twice.
            request = request.newBuilder()
                .addHeader("Authorization", mCredentials)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Charset", "UTF-8")
                .build();

            // Sends the request on down the chain; an IOException from the network passes straight
            // up to the Retrofit call.
            Response response = chain.proceed(request);

            if (Logger.isDebugNetworkAllowed()) {
                // The content type is taken before the body is read, so the rebuilt body below
                // keeps it, for example application/json with its charset.
                MediaType mediaType = response.body().contentType();
                String content = "";
                try {
                    // string() reads the whole body into memory and closes the stream. If it
                    // fails, content stays an empty string, and an empty body is rebuilt below.
                    content = response.body().string();
                } catch (IOException e) {
                    Logger.log(Tag.NETWORK, "Could not parse Response's Body as String.", e);
                }
                logResponse(response, content);

                // The body was consumed for logging, so it is rebuilt from the read content.
                ResponseBody wrappedBody = ResponseBody.create(mediaType, content);
                response = response.newBuilder().body(wrappedBody).build();
            }

            return response;
        }

        /**
         * Builds a three-line message with the method, the URL and the body pretty-printed as
         * JSON, or <Empty> when there is no body or it could not be read. For example, a GET with
         * no body gives "Request (GET):", then "Url=[...]", then "Content=[<Empty>]".
         */
        private void logRequest(Request request) {
            if (request == null) {
                return;
            }
            String requestMethod = request.method();
            String requestUrl = request.url().toString();
            String requestBodyContent = null;
            if (request.body() != null) {
                requestBodyContent = bodyToString(request);
            }
            String requestBodyPrettyContent = TextUtils.isEmpty(requestBodyContent)
                ? "<Empty>"
                : JsonParser.toPrettyJson(requestBodyContent);
            String lineSeparator = System.getProperty("line.separator");
            final String message = "Request (" + requestMethod + "):" + lineSeparator +
                "Url=[" + requestUrl + "]" + lineSeparator +
                "Content=[" + requestBodyPrettyContent + "]";
            // The log manager is reached only when the controller is initialized, while the logger
            // call below runs either way.
            if (WelleVikController.isInitialized()) {
                getController().getLogManager().addNetworkLog(message);
            }
            Logger.i(Tag.NETWORK, message);
        }

        /**
         * Writes the request body into an Okio buffer and reads it back as UTF-8. It returns null
         * on IOException, which logRequest then shows as <Empty>.
         */
        private String bodyToString(final Request request) {
            try {
                final Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                return buffer.readUtf8();
            } catch (final IOException e) {
                Logger.log(Tag.NETWORK, "Could not parse Request's Body as String.", e);
                return null;
            }
        }

        /**
         * Uses the same format as logRequest, with the code and reason phrase in the heading, for
         * example "Response (200 OK):". The body text arrives already read, since intercept can
         * consume the response stream only once.
         */
        private void logResponse(Response response, String responseBody) {
            if (response == null) {
                return;
            }
            String responseCode = response.code() + " " + response.message();
            String responseUrl = response.request().url().toString();
            String responseBodyPrettyContent =
                TextUtils.isEmpty(responseBody) ?
                    "<Empty>" :
                    JsonParser.toPrettyJson(responseBody);
            String lineSeparator = System.getProperty("line.separator");
            final String message = "Response (" + responseCode + "):" + lineSeparator +
                "Url=[" + responseUrl + "]" + lineSeparator +
                "Content=[" + responseBodyPrettyContent + "]";
            if (WelleVikController.isInitialized()) {
                getController().getLogManager().addNetworkLog(message);
            }
            Logger.i(Tag.NETWORK, message);
        }
    }
}
