package com.brabero.model

/**
 * The outcome of a request: its data, or the server's message and code.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val message: String?, val code: Int? = null) : Result<Nothing>()
}
