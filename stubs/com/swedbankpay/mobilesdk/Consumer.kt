// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// A consumer to identify; only a type here (Configuration.postConsumers names it).
package com.swedbankpay.mobilesdk

class Consumer
