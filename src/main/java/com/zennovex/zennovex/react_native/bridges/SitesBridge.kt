/*
 * Forwards five site-screen actions from JavaScript (open menu, go back, return to login, log out,
 * open chat) to native code as Unit events, each on its own subject. Subscribers read the public
 * observables, which deliver on the Android main thread. Every action is logged through Timber
 * before it is emitted.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class SitesBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {

    // Observables
    private val onOpenMenuSubject = PublishSubject.create<Unit>()
    /**
     * Its type is inferred; asObservable comes after observeOn here while the other streams apply
     * it first, and both orders hide the subject.
     */
    val onOpenMenu = onOpenMenuSubject
                            .observeOn(AndroidSchedulers.mainThread())
                            .asObservable()

    private val onReturnToLoginSubject = PublishSubject.create<Unit>()
    val onReturnToLogin: Observable<Unit> = onReturnToLoginSubject
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())

    private val onLogoutSubject = PublishSubject.create<Unit>()
    val onLogout: Observable<Unit> = onLogoutSubject
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Lacks the on prefix the other subjects use; it feeds onOpenChat.
     */
    private val openChatSubject = PublishSubject.create<Unit>()
    val onOpenChat: Observable<Unit> = openChatSubject
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())

    @ReactMethod
    fun openMenu() {
        Timber.d("openMenu()")
        onOpenMenuSubject.onNext(Unit)
    }

    @ReactMethod
    fun goBack() {
        Timber.d("goBack() ")
        onGoBackSubject.onNext(Unit)
    }

    @ReactMethod
    fun returnToLogin() {
        Timber.d("returnToLogin()")
        onReturnToLoginSubject.onNext(Unit)
    }

    @ReactMethod
    fun logout() {
        Timber.d("logout()")
        onLogoutSubject.onNext(Unit)
    }

    @ReactMethod
    fun openChat() {
        Timber.d("openChat()")
        openChatSubject.onNext(Unit)
    }

    override fun getName(): String {
        return "SitesBridge"
    }
}
