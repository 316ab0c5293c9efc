// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// The answer to postConsumers: holds the consumer identification link it is given.
package com.swedbankpay.mobilesdk

class ViewConsumerIdentificationInfo(val viewConsumerIdentification: String)
