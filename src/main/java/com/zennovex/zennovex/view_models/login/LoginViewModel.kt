/*
 * Backs the login screen. It keeps the username in step with the email held by signupService: the
 * email is copied in on each resume and the username is written back on each pause. It also
 * refreshes the try-without-sign-in flag from config, and requestLoginCode() asks userService for
 * a login token for the current username.
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class LoginViewModel : ViewModel() {

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var signupService: SignupService
    @Inject protected lateinit var userService: UserService


    // Model.
    @Persistent val username = BehaviorSubject.create("")
    /**
     * Re-read from config on every resume, so a changed setting shows up the next time the screen
     * comes back.
     */
    @Persistent val allowTryWithoutSignIn = BehaviorSubject.create(false)


    // Android.
    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()

        // Prefill the username with the email from signup, if any.
        if (!signupService.userDetailsModel.email.value.isNullOrBlank()) {
            // A null or blank signup email leaves the username as it is.
            username.onNext(signupService.userDetailsModel.email.value)
        }

        allowTryWithoutSignIn.onNext(config.allowTryWithoutSignIn)
    }

    override fun onPause() {
        super.onPause()
        // Written back even when blank, so clearing the username also clears the shared signup
        // email.
        signupService.userDetailsModel.email.onNext(username.value)
    }


    // Actions.
    fun requestLoginCode(): Observable<LoginToken> {
        isLoading = true
        // checkNotNull throws IllegalStateException only if null was pushed; the subject starts as
        // "", so a blank username is still sent.
        val observable =
                userService.requestLoginCode(checkNotNull(username.value))
                        .take(1)
                        .doOnNext { isLoading = false }
                        .doOnError { isLoading = false }
        return observable.lifeCycleResumePause(this)
    }
}
