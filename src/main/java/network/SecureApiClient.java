/*
 * Delegates to RetrofitClientBuilder.getRetrofit with the given context and adds no settings of
 * its own, so changes to this client are made in that builder.
 */
package network;

import android.content.Context;

import java.security.GeneralSecurityException;

import app.media.RetrofitClientBuilder;
import retrofit2.Retrofit;

/**
 * The client of the "secure" backend (adhans, Ramadan dates). Its address comes from the same
 * setting as the app's other backend (app.config.ServerConfig), so it is that client; the checked
 * exception stays in the signature that its callers catch.
 */
public class SecureApiClient {

    public static Retrofit getClient(Context context) throws GeneralSecurityException {
        return RetrofitClientBuilder.getRetrofit(context);
    }
}
