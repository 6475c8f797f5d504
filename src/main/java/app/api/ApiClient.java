/*
 * Builds one shared Retrofit-backed JsonApi on the first getInstance call and hands it out through
 * getApi. The OkHttp client passes every request through intercept. The base URL comes from
 * decrypting a stored string with keyBytes. Retrofit callbacks are posted to the main looper.
 */
package app.api;

import com.jalvibex.hadith.retrofit.JsonApi;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.CryptoUtils;

public class ApiClient {

    // Key placeholder
    private final static byte[] keyBytes = new byte[32];

    /**
     * Created lazily under the class lock in getInstance, so concurrent first calls build only one
     * client.
     */
    private static ApiClient instance = null;
    private final JsonApi api;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ApiClient::intercept)
                .build();

        this.api = new Retrofit.Builder()
                .client(client)
                .baseUrl(resolveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as Retrofit does by itself only where the VM
                // reports itself as Dalvik.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(JsonApi.class);
    }

    // The base URL is stored encrypted and decrypted with keyBytes.
    private String resolveBaseUrl() {
        String encryptedUrl = "2356a3a42ba5781f80a72dad3f90aeee8ba93c7637aaf218a8b8c18c";
        String url = "";
        try {
            // On GeneralSecurityException the stack trace is printed, and the initial empty string
            // is returned and passed to baseUrl.
            url = CryptoUtils.Companion.decrypt(encryptedUrl, keyBytes);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return url;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }
    private static Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder url = original.newBuilder();
        // Copies the incoming request through a builder without changes and forwards it down the
        // chain.
        Request request = url.build();
        return chain.proceed(request);
    }

    public JsonApi getApi() {
        return api;
    }
}
