/*
 * Keeps the shared Retrofit instance in a public static field that other code fills, and resolves
 * the base address anew each time baseUrl is called.
 */
package app.api;

import retrofit2.Retrofit;

/**
 * The holiday calendar web API's client: one Retrofit instance for the process. The base address
 * is a setting: the system property "calendar.api.base_url", else the address the caller names.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "calendar.api.base_url";
    public static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * With the property unset, baseUrl(x) returns x unchanged; when the property is set, its value
     * wins.
     */
    public static String baseUrl(String defaultUrl) {
        return System.getProperty(BASE_URL_PROPERTY, defaultUrl);
    }
}
