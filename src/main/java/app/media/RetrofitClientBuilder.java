package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.config.ServerConfig;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientBuilder {
    private static Retrofit retrofit;

    /**
     * Builds the client once and reuses it afterwards. The context argument is not read.
     */
    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {

            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // attach the project id header to every request
            httpClientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .addHeader("projectId", "YOUR_PROJECT_ID")
                    .build()));
            OkHttpClient client = httpClientBuilder.build();

            // requireNonNull throws NullPointerException when no base URL is configured. Later
            // base URL changes are not seen after the first build.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Objects.requireNonNull(ServerConfig.INSTANCE.getBaseUrl()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    // Callbacks on the main thread, as Retrofit does by itself only where the VM
                    // reports itself as Dalvik.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();

        }
        return retrofit;
    }
}
