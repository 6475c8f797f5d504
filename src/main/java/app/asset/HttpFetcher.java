/*
 * Opens a plain GET connection to a URL and hands it to Lottie's result wrapper for reading.
 */
package app.asset;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP/HTTPS asset fetcher implementation using standard
 * {@link HttpURLConnection}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpFetcher implements LottieNetworkFetcher {

    /**
     * Connection failures surface as IOException from connect. The returned result holds the
     * still-open connection, so closing it is left to the caller.
     */
    @NonNull
    @Override
    public LottieFetchResult fetchSync(@NonNull String path) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(path).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new DefaultLottieFetchResult(urlConnection);
    }
}
