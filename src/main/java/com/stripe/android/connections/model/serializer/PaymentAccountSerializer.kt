package com.stripe.android.connections.model.serializer

import com.stripe.android.connections.model.BankAccount
import com.stripe.android.connections.model.LinkedAccount
import com.stripe.android.connections.model.PaymentAccount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Selects the correct [KSerializer] to (de)serialize a [PaymentAccount]. */
internal object PaymentAccountSerializer : JsonContentPolymorphicSerializer<PaymentAccount>(
    PaymentAccount::class
) {
    /**
     * Only an "object" value of exactly "linked_account" picks the linked-account serializer; any
     * other value, or a missing field, falls back to the bank-account serializer, so unknown types
     * are read as bank accounts.
     */
    override fun selectDeserializer(element: JsonElement) = when (element.objectValue) {
        "linked_account" -> LinkedAccount.serializer()
        else -> BankAccount.serializer()
    }

    /**
     * The content of the "object" field of this [JsonElement], or null when the field is absent.
     */
    private val JsonElement.objectValue get() = this.jsonObject["object"]?.jsonPrimitive?.content
}
