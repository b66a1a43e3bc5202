/*
 * Holds the user profile fields returned by the API. Extending ApiResponseBody lets it serve as a
 * NetworkBoundResource RequestType.
 */
package com.melvolio.app.model.api

import com.brabero.data.api.ApiResponseBody

data class UserResponse(
        var id: Int,
        var isPremium: Int,
        var name: String,
        var email: String,
        var birthDay: String,
        var birthTime: String,
        var birthPlace: String,
        var gender: Int,
        var job: Int,
        var relationship: Int
    ) : ApiResponseBody()
