/*
 * Receives sign-up screen actions from JavaScript and republishes them as main-thread Rx events:
 * going back, starting the demo, and logging in with a token pair.
 */
package com.zennovex.zennovex.react_native.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.zennovex.zennovex.models.Tokens
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class SignupBridge(reactContext: ReactApplicationContext) : BridgeBase(reactContext) {
    // Observables
    private val onTryDemoSubject = PublishSubject.create<Unit>()
    val onTryDemo: Observable<Unit> = onTryDemoSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * PublishSubject replays nothing, so only subscribers attached before login is called get the
     * tokens.
     */
    private val onLoginSubject = PublishSubject.create<Tokens>()
    val onLogin: Observable<Tokens> = onLoginSubject.observeOn(AndroidSchedulers.mainThread())

    @ReactMethod
    fun goBack() {
        Timber.d("goBack() ")
        onGoBackSubject.onNext(Unit)
    }

    @ReactMethod
    fun login(accessToken: String, refreshToken: String) {
        // The access token is stored as Tokens.jwtToken; both strings are passed on as given.
        onLoginSubject.onNext(Tokens(jwtToken = accessToken, refreshToken = refreshToken))
    }

    @ReactMethod
    fun tryDemo() {
        onTryDemoSubject.onNext(Unit)
    }

    override fun getName(): String {
        return "SignupBridge"
    }
}
