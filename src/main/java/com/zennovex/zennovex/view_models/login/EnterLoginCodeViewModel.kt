/*
 * Holds the login token from the previous step and the code the user types, and turns them into a
 * login request. login() sends the token's username, the current code and the token string to
 * userService and keeps only the first result. The loading flag is cleared on that first value or
 * on an error, and the stream is wrapped with lifeCycleResumePause(this).
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.LoginToken
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class EnterLoginCodeViewModel : ViewModel() {

    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var signupService: SignupService
    @Inject protected lateinit var userService: UserService


    /**
     * Must be assigned before login() runs; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Persistent lateinit var loginToken: LoginToken
    @Persistent val code = BehaviorSubject.create("")


    fun login(): Observable<User> {
        // The flag is raised when login() is called, not when the caller subscribes.
        isLoading = true

        // Login.
        val observable =
                userService
                        .login(
                                loginToken.username,
                                code.value,
                                loginToken.token
                        )
                        .take(1)
                        .doOnNext { isLoading = false }
                        .doOnError { isLoading = false }

        return observable.lifeCycleResumePause(this)
    }
}
