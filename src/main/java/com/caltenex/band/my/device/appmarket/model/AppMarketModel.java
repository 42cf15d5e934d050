/*
 * Each request appends a path to the base URL, reads the whole response body as UTF-8 text on an
 * IO thread, parses it with Gson and delivers it on the main thread as a one-item Observable. The
 * three request methods differ only in path and target type. A failure to connect, read or parse
 * reaches the subscriber as onError.
 */
package com.caltenex.band.my.device.appmarket.model;

import android.content.Context;

import com.caltenex.band.squirrelhealth.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.AppContext;

/**
 * Reads the app market service over HTTP. Its address is the app_market_base_url setting, which
 * defaults to the app_market_base_url string.
 */
public class AppMarketModel {

    public static final String SETTINGS = "server_settings";
    public static final String KEY_BASE_URL = "app_market_base_url";

    private final Gson gson = new Gson();

    /**
     * The setting is read on every request, so a changed value applies to the next call; paths are
     * appended directly, so the base URL needs its trailing slash.
     */
    public static String getBaseUrl() {
        Context context = AppContext.get();
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.app_market_base_url));
    }

    public Observable<AppMarketMixResp> requestAppMarketMixMsg(String tag) {
        // A null tag requests mix with no query, and any other tag text is appended as it is.
        return request("mix" + (tag == null ? "" : "?tag=" + tag), AppMarketMixResp.class);
    }

    public Observable<List<AppMarketAppDetailResp.AppBean>> requestAllAppList() {
        // The anonymous TypeToken subclass keeps the generic List type for Gson, which a plain
        // class literal cannot carry.
        return Observable.fromCallable(() -> gson.<List<AppMarketAppDetailResp.AppBean>>fromJson(
                        read("apps"), new TypeToken<List<AppMarketAppDetailResp.AppBean>>() {}.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AppMarketAppDetailResp> requestAppDetail(int versionId) {
        return request("versions/" + versionId, AppMarketAppDetailResp.class);
    }

    private <T> Observable<T> request(String path, Class<T> type) {
        return Observable.fromCallable(() -> gson.fromJson(read(path), type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String read(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the body in chunks of up to 4096 bytes until read reports the end of the
            // stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
