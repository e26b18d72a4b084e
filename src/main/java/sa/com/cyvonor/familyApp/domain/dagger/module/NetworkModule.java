/*
 * Builds the app's HTTP stack for Dagger: an interceptor adds authentication headers, a singleton
 * OkHttpClient joins it with certificate pinning, a disk cache and 60-second timeouts, and
 * Retrofit wraps that client with Gson and RxJava2 to create the API service interfaces. Because
 * the client and cache are singletons, every service built here shares them.
 */
package sa.com.cyvonor.familyApp.domain.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.moczul.ok2curl.CurlInterceptor;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sa.com.cyvonor.familyApp.domain.analytics.AnalyticsHelper;
import sa.com.cyvonor.familyApp.domain.network.retrofit.HealthService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.LoginService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.OffersService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.RegistrationService;
import sa.com.cyvonor.familyApp.domain.network.retrofit.UserService;
import sa.com.cyvonor.familyApp.domain.network.util.ApiUtil;
import sa.com.cyvonor.familyApp.util.LocaleUtil;
import sa.com.cyvonor.familyApp.util.NetworkUtil;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {

    //region CONSTANTS
    private static final int CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * Qualifier value that links the interceptor provider to the client's parameter; both sides
     * must use this same constant or Dagger cannot match them.
     */
    private static final String NAME_AUTH_INTERCEPTOR = "NAME_AUTH_INTERCEPTOR";

    private static final String HEADER_CACHE_CONTROL = "Cache-Control";

    private static final String DOMAIN = "mobile-api.example";
    //endregion

    @Provides
    @Named(NAME_AUTH_INTERCEPTOR)
    static Interceptor providesOkHttpAuthInterceptor(final Context context) {
        return chain -> {
            Request request = chain.request();
            Response response;

            // Login and OTP requests go out unchanged, because headers are only added on the path
            // below; their responses are still logged to analytics.
            if (ApiUtil.isLoginOrOTPRequest(request)){
                response = chain.proceed(request);

                AnalyticsHelper.logWebRequest(response);

                return response;
            }

            // Every other request gets authentication headers built with the active locale, read
            // from the context on each request, so a locale change applies to the next call.
            request = ApiUtil.addAuthenticationHeaders(chain.request(), LocaleUtil.getActiveLocale(context));

            response = chain.proceed(request);

            AnalyticsHelper.logWebRequest(response);

            return response;
        };
    }

    @Provides
    @Singleton
    static OkHttpClient providesOkHttpClient(@Named(NAME_AUTH_INTERCEPTOR)
                                              final Interceptor authInterceptor,
                                              final Cache cache) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // At level NONE this interceptor writes nothing; a higher level would send its output to
        // Timber as warnings.
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Timber::w);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Connections to DOMAIN succeed only if the server's certificate chain matches at least
        // one of these three SHA-256 pins; otherwise OkHttp fails the call with
        // SSLPeerUnverifiedException.
        final CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(DOMAIN, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add(DOMAIN, "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                .add(DOMAIN, "sha256/h5NSFqVEnQWlb6Qd1vkjBax1RUqmatn2CL+j4eoxlhk=")
                .build();

        // Application interceptors run in the order added, so the logging and curl interceptors
        // see each request after the auth headers are attached.
        return builder.certificatePinner(certificatePinner)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new CurlInterceptor(message -> {}))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .build();
    }

    @Provides
    static Gson providesGson() {
        // Dates are read and written with a literal T, millisecond precision and no time-zone
        // field.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
    }

    @Provides
    static Retrofit providesRetrofit(final OkHttpClient okHttpClient, final Gson gson) {
        // Unscoped, so each service injection builds a new Retrofit, but all of them share the
        // singleton client and cache.
        return new Retrofit.Builder().baseUrl(NetworkUtil.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    static LoginService providesLoginService(final Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Provides
    static UserService providesUserService(final Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    static OffersService provideOffersService(final Retrofit retrofit) {
        return retrofit.create(OffersService.class);
    }

    @Provides
    static HealthService provideHealthService(final Retrofit retrofit) {
        return retrofit.create(HealthService.class);
    }

    @Provides
    static RegistrationService provideRegistrationService(final Retrofit retrofit) {
        return retrofit.create(RegistrationService.class);
    }

    @Provides
    @Singleton
    Cache providesCache(final Context context) {
        // CACHE_SIZE is 50 * 1024 * 1024 = 52,428,800 bytes, the most the cache keeps under the
        // app's cache directory before it evicts entries.
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }
}
