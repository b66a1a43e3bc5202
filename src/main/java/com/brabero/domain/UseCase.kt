/*
 * Base for use cases: subclasses' execute feeds results into the one MediatorLiveData that observe
 * returns.
 */
package com.brabero.domain

import androidx.lifecycle.MediatorLiveData

import com.brabero.model.Result

abstract class UseCase<in P, R> {

    protected val result = MediatorLiveData<Result<R>>()

    open fun observe(): MediatorLiveData<Result<R>> {
        return result
    }

    abstract fun execute(parameters: P)

}
