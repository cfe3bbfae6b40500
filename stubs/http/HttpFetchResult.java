/* Stand-in for an unidentified library internal that app/ads/sdk/EdgeTreatment.java (an R8-merged class) returns for a GET: the opened connection; no file starts it. */
package http;

import java.net.HttpURLConnection;

public final class HttpFetchResult {
    public final HttpURLConnection connection;

    public HttpFetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
