// Stand-in for firebase-dynamic-links-ktx (not served by any registry here).
// Firebase.dynamicLinks hands on to the served firebase-dynamic-links FirebaseDynamicLinks.getInstance().
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
