/*
 * Declares no methods; it only receives the service and the network helper by injection, as a
 * singleton.
 */
package com.brabero.data.repository

import com.brabero.data.api.BrabeRoServices
import com.brabero.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val brabeRoServices: BrabeRoServices,
    private val networkUtils: NetworkUtils
) {


}
