/*
 * Loader that performs one HTTP request with OkHttp and wraps the outcome in a RESTResponse. The
 * constructor fixes the verb, the path, optional parameters and the RData kind. loadInBackground
 * resolves the path through Static.serverURL, attaches the parameters as a query string or a form
 * body depending on the verb, and parses a successful body into ResponseData. The last response is
 * redelivered on restart when its URL matches. A new request runs when there is no response, the
 * content changed, or ten minutes passed since the previous start.
 */
package gr.melmerix.network;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

import gr.melmerix.Static;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;

public class RESTLoader extends AsyncTaskLoader<RESTLoader.RESTResponse> {
    private final static String TAG = RESTLoader.class.getSimpleName();
    private static final boolean debug = false;

    /**
     * 1000 × 60 × 10 = 600000 ms.
     */
    private static final long STALE_DELTA = 1000 * 60 * 10;// Ten Min
    private HTTPVerb mVerb;
    private Uri mAction;
    private Bundle mParams;
    private RESTResponse mRestResponse;
    private long mLastLoad;
    /**
     * Null unless the RData constructor was used, in which case ResponseData parses nothing.
     */
    private RData mResponseType;

    public enum HTTPVerb {
        GET, POST, PUT, DELETE
    }

    public enum RData {
        FEED_JSON, FEED_ATOM, TVEVENTS, LIVES, LIVE_EXTRAS
    }

    public RESTLoader(Context context) {
        super(context);
    }

    public RESTLoader(Context context, HTTPVerb verb, Uri action) {
        super(context);
        this.mVerb = verb;
        this.mAction = action;
    }

    public RESTLoader(Context context, HTTPVerb verb, Uri action, Bundle params) {
        super(context);
        this.mVerb = verb;
        this.mAction = action;
        this.mParams = params;
    }

    public RESTLoader(Context context, HTTPVerb verb, Uri action, RData requestedData) {
        super(context);
        this.mVerb = verb;
        this.mAction = action;
        this.mResponseType = requestedData;
    }

    private static void attachUriWithQuery(HttpRequestBase request, Uri uri, Bundle params) {
        try {
            if (params == null) {
                request.setURI(new URI(uri.toString()));
            } else {
                Uri.Builder uriBuilder = uri.buildUpon();
                for (BasicNameValuePair newParam : paramsToList(params)) {
                    uriBuilder.appendQueryParameter(newParam.getName(), newParam.getValue());
                }
                uri = uriBuilder.build();
                request.setURI(new URI(uri.toString()));
            }
        } catch (URISyntaxException e) {
        }
    }

    /**
     * Any failure is swallowed and leaves the builder without a URL, including HttpUrl.parse
     * returning null for an unparsable URL. request.build() in loadInBackground then throws inside
     * its try, and the caller gets an empty RESTResponse.
     */
    private static void attachUriWithQuery(Request.Builder request, Uri uri, Bundle params) {
        try {
            if (params == null) {
                request.url(uri.toString());
            } else {
                HttpUrl.Builder uriBuilder = HttpUrl.parse(uri.toString()).newBuilder();
                for (BasicNameValuePair newParam : paramsToList(params)) {
                    uriBuilder.addQueryParameter(newParam.getName(), newParam.getValue());
                }
                request.url(uriBuilder.build().toString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * With null params only the URL is set and no body is attached, so the builder keeps its
     * default GET method.
     */
    private static void attachUriWithPost(Request.Builder request, Uri uri, Bundle params) {
        try {
            request.url(uri.toString());
            if (params != null) {
                FormBody.Builder formBuilder = new FormBody.Builder();

                for (BasicNameValuePair newParam : paramsToList(params)) {
                    formBuilder.add(newParam.getName(), newParam.getValue());
                }
                request.post(formBuilder.build());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as attachUriWithPost, but the form body is sent with PUT; with null params no PUT is
     * set.
     */
    private static void attachUriWithPut(Request.Builder request, Uri uri, Bundle params) {
        try {
            request.url(uri.toString());
            if (params != null) {
                FormBody.Builder formBuilder = new FormBody.Builder();

                for (BasicNameValuePair newParam : paramsToList(params)) {
                    formBuilder.add(newParam.getName(), newParam.getValue());
                }
                request.put(formBuilder.build());
            }
        } catch (Exception e) {
        }
    }

    private static String verbToString(HTTPVerb verb) {
        String verbString = "";
        switch (verb) {
            case GET:
                verbString = "GET";
                break;

            case POST:
                verbString = "POST";
                break;

            case PUT:
                verbString = "PUT";
                break;

            case DELETE:
                verbString = "DELETE";
                break;
        }
        return verbString;
    }

    /**
     * Turns every Bundle entry into a name/value pair via toString and drops null values: {page=2,
     * q=null} gives the single pair page="2".
     */
    private static List<BasicNameValuePair> paramsToList(Bundle params) {
        ArrayList<BasicNameValuePair> formList = new ArrayList<BasicNameValuePair>(params.size());
        for (String key : params.keySet()) {
            Object value = params.get(key);
            // Allow the filtering of null values.
            if (value != null) {
                formList.add(new BasicNameValuePair(key, value.toString()));
            }
        }
        return formList;
    }

    private void animLoadStart() {
        loadingAnim(true);
    }

    private void animLoadStop() {
        loadingAnim(false);
    }

    @Override
    public RESTResponse loadInBackground() {
        // No path means no request: the result is an empty response with null data and code 0.
        if (mAction == null) return new RESTResponse();
        Response response = null;

        // A new client is built for every load, with 60-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        Request.Builder request = new Request.Builder();

        // The server setting stands for the URL's server.
        Uri action = Uri.parse(Static.serverURL(mAction.toString()));
        switch (mVerb) {
            case GET:
                attachUriWithQuery(request, action, mParams);
                break;

            case POST:
                attachUriWithPost(request, action, mParams);
                break;

            case PUT:
                attachUriWithPut(request, action, mParams);
                break;

            case DELETE:
                // DELETE reuses the query-string path and then switches the builder's method, so
                // the parameters travel in the URL.
                attachUriWithQuery(request, action, mParams);
                request.delete();
                break;
        }

        RESTResponse resp = null;
        try {
            response = client.newCall(request.build()).execute();

            int statusCode = response.code();

            if (response.isSuccessful()) {
                if (response.body() == null) {
                    resp = new RESTResponse(null, statusCode);
                } else {
                    // ResponseData parses the whole stream in its constructor, so the body is
                    // consumed before the finally block closes the response.
                    InputStream inputStream = response.body().byteStream();

                    ResponseData jsonData = new ResponseData(inputStream, mResponseType);
                    // The unresolved mAction string is stored here, which is what onStartLoading
                    // compares against mAction to reuse this response.
                    jsonData.setURL(mAction.toString());
                    jsonData.setLenght(response.body().contentLength());
                    resp = new RESTResponse(jsonData, statusCode);
                }
            } else {
                // Non-2xx codes are thrown and caught below, so callers get an empty response with
                // code 0, not the real status.
                throw (new IllegalStateException("Request was not successful [Code=" + statusCode + "]"));
            }
        } catch (Exception e) {
            resp = new RESTResponse();
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return resp;
    }


    @Override
    public void deliverResult(RESTResponse data) {
        animLoadStop();
        // A result that arrives after reset is destroyed and replaced by null, so a reset loader
        // neither keeps nor hands out its data.
        if (isReset()) {
            if (data != null) {
                data.destroy();
            }
            data = null;
        }

        mRestResponse = data;

        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        animLoadStart();
        // Redelivers the kept response at once when it was fetched for the same path; the age and
        // change checks below may still start a reload.
        if (mRestResponse != null && mRestResponse.mData != null && mAction.toString().equals(mRestResponse.mData.connectionURL)) {
            animLoadStop();
            super.deliverResult(mRestResponse); /* already have data for this URL */
        }
        if (mRestResponse == null || takeContentChanged() || (System.currentTimeMillis() - mLastLoad) >= RESTLoader.STALE_DELTA) {
            forceLoad();
        }
        // Stamped on every start, even when no load was forced, so the ten-minute window counts
        // from the latest start. Example: starts at 0, 9 and 15 minutes; 15 − 9 = 6 < 10, so the
        // third start does not reload.
        mLastLoad = System.currentTimeMillis();
    }

    @Override
    protected void onStopLoading() {
        animLoadStop();
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Ensure the loader is stopped
        onStopLoading();

        // Frees the parsed data and zeroes mLastLoad, so the next start always issues a request.
        if (mRestResponse != null) {
            mRestResponse.destroy();
        }
        mRestResponse = null;

        mLastLoad = 0;
    }


    // Loading indicator is disabled
    private void loadingAnim(boolean on) {
        return;
    }


    /**
     * Holds the parsed data and the HTTP status; the no-arg form is the error result, with null
     * data and code 0.
     */
    public class RESTResponse {
        private ResponseData mData;
        private int mCode;

        public RESTResponse() {

        }

        public RESTResponse(ResponseData data, int code) {
            this.mData = data;
            this.mCode = code;
        }

        public ResponseData getData() {
            return mData;
        }

        public int getCode() {
            return mCode;
        }

        /**
         * Empties the collections inside ResponseData, not just this reference; called on reset
         * and for results that arrive after reset.
         */
        public void destroy() {
            if (mData != null)
                mData.destroy();
            mData = null;
        }

        /**
         * The flag is not read; returns "null" or the ResponseData summary.
         */
        public String toString(boolean debug) {
            return mData == null ? "null" : mData.toString(true);
        }
    }
}
