package app.media;

import android.content.Context;

import java.util.Objects;

import app.config.ServerConfig;
import n8.z_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientBuilder {
    private static Retrofit retrofit;

    /**
     * Builds the client once and reuses it afterwards. The context argument is not read.
     */
    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {

            z_2.a httpClientBuilder = new z_2.a();
            // attach the project id header to every request
            httpClientBuilder.a(chain -> chain.a(chain.request().h()
                    .b("projectId", "YOUR_PROJECT_ID")
                    .a()));
            z_2 client = httpClientBuilder.b();

            // requireNonNull throws NullPointerException when no base URL is configured. Later
            // base URL changes are not seen after the first build.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Objects.requireNonNull(ServerConfig.INSTANCE.getBaseUrl()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        }
        return retrofit;
    }
}
