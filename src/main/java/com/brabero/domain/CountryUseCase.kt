/*
 * Fetches the country list for an Int from CountryRepository and republishes Success and Error
 * results on the inherited result LiveData.
 */
package com.brabero.domain

import com.brabero.data.repository.CountryRepository
import com.brabero.model.Result
import com.brabero.model.api.CountryResponse

import javax.inject.Inject

class CountryUseCase @Inject constructor(private val countryRepository: CountryRepository)
    :UseCase<Int, CountryResponse>() {

    override fun execute(parameters: Int) {
        val countryList = countryRepository.getCountryList(parameters)
        // Detaching first lets the same LiveData be re-added with the new lambda.
        result.removeSource(countryList)
        result.addSource(countryList) {
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
