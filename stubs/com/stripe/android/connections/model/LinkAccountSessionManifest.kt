// Stand-in for the Stripe connections SDK models (not served by any registry here).
// Only a type: ConnectionsRepository names it in its signatures and reads none of its members.
package com.stripe.android.connections.model

class LinkAccountSessionManifest
