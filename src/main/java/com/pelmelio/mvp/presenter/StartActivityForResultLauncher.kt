/*
 * Wraps an activity-result launch as a suspending call: it registers the contract under the
 * request key, runs the given function, launches with the stored input, and resumes the caller
 * with the callback's result.
 */
package com.pelmelio.mvp.presenter

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

import com.pelmelio.utils.ActivityResultLifecycle

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StartActivityForResultLauncher<I,O>(private val presenter:HomePresenter,private val requestKey:String,private val contract: ActivityResultContract<I, O>,private val input:I) {

    suspend operator fun invoke(activityResultLifecycle: ActivityResultLifecycle,function: () -> Unit):O = suspendCoroutine {

        // Resumes the suspended caller with the activity result
        val launcher = (presenter.mContext as AppCompatActivity).activityResultRegistry.register(requestKey,
            activityResultLifecycle,
            contract,
            ActivityResultCallback { result -> it.resume(result) })

        // Runs after registration but before launch, so its setup happens before the result screen
        // opens.
        function.invoke()
        launcher.launch(input)
    }
}
