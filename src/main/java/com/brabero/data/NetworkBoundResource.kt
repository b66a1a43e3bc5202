/*
 * Starts one API request as soon as it is constructed and turns the reply into a LiveData of
 * Result. A subclass supplies the request through createCall. Callers observe asLiveData.
 */
package com.brabero.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brabero.data.api.ApiEmptyResponse
import com.brabero.data.api.ApiErrorResponse
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.ApiResponseBody
import com.brabero.data.api.ApiSuccessResponse
import com.brabero.model.Result
import com.brabero.util.NetworkUtils
import timber.log.Timber

abstract class NetworkBoundResource<RequestType : ApiResponseBody>(private val networkUtils: NetworkUtils) {
    private val result = MediatorLiveData<Result<RequestType>>()

    init {
        // Running this from the constructor means createCall executes before a subclass's own
        // property initializers have run.
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        if (!networkUtils.hasNetworkConnection()) {
            // Without a connection an error is posted at once and createCall is never invoked.
            result.postValue(Result.Error(message = "Network not connected"))
            Timber.d("Network not connected")
            return
        }

        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            when (response) {
                is ApiSuccessResponse -> {
                    result.postValue(Result.Success(response.data))
                }
                is ApiEmptyResponse<*> -> {
                    // An empty body is reported as an error with a null message.
                    result.postValue(Result.Error(null))
                }
                is ApiErrorResponse<*> -> {
                    Timber.tag("NetworkBoundResource").e(response.serverMessage.toString())
                    result.postValue(Result.Error(message = response.serverMessage, code = response.messageCode))
                }
            }
        }
    }

    /**
     * The upcast keeps callers from posting into the mediator.
     */
    fun asLiveData() = result as LiveData<Result<RequestType>>

    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
