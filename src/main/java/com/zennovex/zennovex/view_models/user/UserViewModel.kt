/*
 * Backs a user form with one persistent BehaviorSubject per field, plus edit-mode and validity
 * flags. Any edit to the names, email or phone reruns validation, which publishes to isValid.
 * setUser loads an existing user into the subjects. getUser builds a customer User from their
 * current values, and createUser or removeUser then sends it through the user service.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.extensions.context.currentLocale
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.User
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class UserViewModel : ViewModel() {
    @Inject
    protected lateinit var userService: UserService

    @Persistent
    val isEditMode = BehaviorSubject.create(false)

    @Persistent
    val isValid = BehaviorSubject.create(false)

    @Persistent
    val id = BehaviorSubject.create(0)

    @Persistent
    val firstName = BehaviorSubject.create("")

    @Persistent
    val lastName = BehaviorSubject.create("")

    @Persistent
    val email = BehaviorSubject.create("")

    @Persistent
    val phoneNumber = BehaviorSubject.create("")

    /**
     * BehaviorSubjects replay their current value on subscribe, so validate also runs once per
     * field here during construction, not only after later edits.
     */
    init {
        Observable.merge(firstName, lastName, email, phoneNumber).lifeCycleCreateDestroy(this).subscribe { validate() }
    }

    fun getUser(): User {
        val locale = context.currentLocale()
        val email = email.value
        val firstName = firstName.value
        val lastName = lastName.value
        // For example, language "en" and country "US" give "en_US".
        val lang = "${locale.language}_${locale.country}"
        // Throws IllegalStateException when there is no session or session user, so call only
        // while logged in.
        val custId = checkNotNull(userService.session?.user?.customerId)
        val role = Role.Customer
        val mobile = phoneNumber.value
        return User(customerId = custId, username = email, firstName = firstName, lastName = lastName, phoneNumber = mobile, role = role, locale = lang)
    }

    fun setUser(user: User) {
        // Throws if the user has no id, so only saved users may be loaded.
        id.onNext(user.id!!)
        firstName.onNext(user.firstName)
        lastName.onNext(user.lastName)
        email.onNext(user.username)
        phoneNumber.onNext(user.phoneNumber)
    }

    fun createUser(): Observable<User> {
        // Set before the request and cleared on the first emitted user or on an error; take(1)
        // ends the stream after that one user.
        isLoading = true
        return userService.createUser(getUser()).take(1)
            .doOnNext { isLoading = false }
            .doOnError { isLoading = false  }
            .lifeCycleResumePause(this)
    }

    fun removeUser(): Observable<Any> {
        return userService.removeUser(id.value).take(1)
    }

    private fun validate() {
        // Phone number is not required; blank means empty or whitespace only.
        isValid.onNext(firstName.value.isNotBlank() && lastName.value.isNotBlank() && email.value.isNotBlank())
    }
}
