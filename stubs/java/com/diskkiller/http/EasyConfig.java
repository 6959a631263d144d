// Stand-in for com.diskkiller.http.EasyConfig (the unserved HTTP library): the server address, the
// headers sent with every request and the OkHttp client.
package com.diskkiller.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static final EasyConfig sConfig = new EasyConfig();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private String mServer;

    public static EasyConfig getInstance() {
        return sConfig;
    }

    /** The base address the api paths are resolved against, e.g. "http://host:port/" */
    public EasyConfig setServer(String server) {
        mServer = server;
        return this;
    }

    public String getServer() {
        return mServer;
    }

    /** A null value removes the header */
    public synchronized EasyConfig addHeader(String key, String value) {
        if (value == null) {
            mHeaders.remove(key);
        } else {
            mHeaders.put(key, value);
        }
        return this;
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(mHeaders);
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}
