/*
 * Joins the products from plans and paygProducts for one site into a single list via zip, plans
 * first.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.Product

import rx.Observable
import rx.functions.Func2

fun ProductService.plansAndPaygProducts(siteId: Int): Observable<List<Product>> =
        Observable.zip(plans(siteId), paygProducts(siteId), Func2 { l1: List<Product>, l2: List<Product> ->
            l1 + l2
        })
