/*
 * Lets the app plug transformations into every network call. Request mappers run inside an OkHttp
 * interceptor before each request proceeds. Observable mappers run on each Observable that the
 * RxJava call adapter creates for Retrofit. Both lists are read at the moment a call runs, so
 * mappers added later still apply to later calls, and mappers are applied in list order.
 */
package com.zennovex.zennovex.utils

import java.lang.reflect.Type
import java.util.ArrayList

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NetworkHooks {

    val requestMappers = ArrayList<(Request)->Request>()
    val observableMappers = ArrayList<(Observable<*>)->Observable<*>>()

    fun createOkHttpInterceptor(): Interceptor = MappingInterceptor()

    fun createRetrofitCallAdapterFactory(): CallAdapter.Factory = MappingCallAdapterFactory()

    private inner class MappingInterceptor: Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            for (mapper in requestMappers) {
                request = mapper(request)
            }
            return chain.proceed(request)
        }
    }

    private inner class MappingCallAdapter<R>(private val adapter: CallAdapter<R, *>): CallAdapter<R, Any> {
        override fun responseType(): Type {
            return adapter.responseType()
        }

        /**
         * Subscribes on the io scheduler before the mappers run and switches to the main thread
         * after them. Mappers therefore see the background stream, and subscribers receive results
         * on the main thread. Results that are not Observables pass through unchanged.
         */
        override fun adapt(call: Call<R>): Any {
            return adapter.adapt(call)?.let {
                when (it) {
                    is Observable<*> -> {
                        var o = it.subscribeOn(Schedulers.io())
                        for (mapper in observableMappers) {
                            o = mapper(o)
                        }
                        o.observeOn(AndroidSchedulers.mainThread())
                    }
                    else -> it
                }
            }!!
        }

    }

    private inner class MappingCallAdapterFactory: CallAdapter.Factory() {

        private val rxFactory = RxJavaCallAdapterFactory.create()

        override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null when the RxJava factory cannot handle the return type lets Retrofit
            // try its other adapter factories.
            val adapter = rxFactory.get(type, annotations, retrofit) as CallAdapter<Any, *>? ?: return null
            return MappingCallAdapter(adapter)
        }
    }
}
