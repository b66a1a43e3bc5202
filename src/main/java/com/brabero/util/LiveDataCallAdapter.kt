/*
 * Retrofit reads responseType() to pick the body type to convert, then passes each Call through
 * adapt. The returned LiveData posts a single ApiResponse, built from either the HTTP response or
 * the failure, and postValue allows this from any thread.
 */
package com.brabero.util

import androidx.lifecycle.LiveData
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.ApiResponseBody
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse. The call is enqueued
 * once, when the LiveData first becomes active.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<ApiResponse<ApiResponseBody>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<ApiResponseBody>> {
        return object : LiveData<ApiResponse<ApiResponseBody>>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // compareAndSet lets only the first activation enqueue, since a Retrofit Call can
                // be enqueued once; observers that come later get the value already posted.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // Unchecked cast: the response is handled as carrying an
                            // ApiResponseBody, whatever R is.
                            @Suppress("UNCHECKED_CAST")
                            postValue(ApiResponse.create(response as Response<ApiResponseBody>))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
