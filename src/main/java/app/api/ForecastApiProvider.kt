package app.api

import android.content.Context
import com.daldelor.R
import com.daldelor.feature.forecast.compose.NativeForecast
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The native forecast API; its address is the app's `forecast_api_url` setting. */
class ForecastApiProvider(context: Context) {
    val api: ForecastApi by lazy {
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.forecast_api_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ForecastApi::class.java)
    }
}

interface ForecastApi {
    // Resumes off the main thread, so the start's blocking refresh of the saved places can wait for it.
    @SkipCallbackExecutor
    @GET("forecast")
    suspend fun fetch(@QueryMap params: Map<String, String>): Response<NativeForecast>
}
